/*
 * Tests the ll scroller on Robolectric's main looper clock. Each scroll starts with a(x, y, dx,
 * dy, ms), f() updates the position read by b() and c(), and a() reports finished.
 */
package com.amap.api.col.n3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.animation.LinearInterpolator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class llTest {

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scrollRunsFromStartToItsFinalPosition() {
        ll scroller = ll.a(RuntimeEnvironment.getApplication(), new LinearInterpolator());
        scroller.a(10, 20, 100, 200, 1000);
        assertFalse(scroller.a());
        // End = start + delta: 10+100 = 110 and 20+200 = 220.
        assertEquals(110, scroller.d());
        assertEquals(220, scroller.e());
        advance(500);
        assertTrue(scroller.f());
        // With a linear interpolator, 500 of 1000 ms covers half of 100,200, so the position is
        // 10+50, 20+100.
        assertEquals(60, scroller.b());
        assertEquals(120, scroller.c());
        advance(600);
        // 1100 ms is past the 1000 ms duration, so f() settles on the end and a() turns true.
        scroller.f();
        assertTrue(scroller.a());
        assertEquals(110, scroller.b());
        assertEquals(220, scroller.c());
    }

    @Test
    public void abortFinishesAScrollWithoutInterpolator() {
        ll scroller = ll.a(RuntimeEnvironment.getApplication(), null);
        scroller.a(0, 0, 50, -50, 1000);
        scroller.g();
        assertTrue(scroller.a());
        assertEquals(50, scroller.b());
        assertEquals(-50, scroller.c());
        // After the abort, f() reports that nothing is running.
        assertFalse(scroller.f());
    }
}
