/*
 * Wraps a platform android.widget.Scroller behind an Object field and a strategy interface, so
 * every scroll call goes through the nested implementation b, which casts the stored object back
 * to Scroller. Callers get an instance from the static factory and start a scroll with the
 * five-int method. They then call f() once per frame and read b() and c() for the current position
 * until f() returns false. g() stops the animation early.
 */
package com.amap.api.col.n3;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Thin wrapper that forwards scrolling calls to a platform {@link Scroller}.
 */
public final class ll {
    /**
     * Initialised as a field so it exists before the constructor body runs, which uses it to build
     * the scroller.
     */
    a b = new b();
    /**
     * Typed as Object and read only through the strategy, which casts it back to Scroller.
     */
    Object a;

    public static ll a(Context context, Interpolator interpolator) {
        return new ll(context, interpolator);
    }

    private ll(Context context, Interpolator interpolator) {
        // The byte argument only selects the second constructor; its value is not used.
        this(context, interpolator, (byte) 0);
    }

    private ll(Context context, Interpolator interpolator, byte unused) {
        a = b.a(context, interpolator);
    }

    /**
     * Returns whether the scroller has finished scrolling.
     */
    public final boolean a() {
        return b.a(a);
    }

    /**
     * Returns the current X offset in the scroll.
     */
    public final int b() {
        return b.b(a);
    }

    /**
     * Returns the current Y offset in the scroll.
     */
    public final int c() {
        return b.c(a);
    }

    /**
     * Returns the final X offset in the scroll.
     */
    public final int d() {
        return b.f(a);
    }

    /**
     * Returns the final Y offset in the scroll.
     */
    public final int e() {
        return b.g(a);
    }

    /**
     * Advances the animation; returns true while it is not yet finished.
     */
    public final boolean f() {
        return b.d(a);
    }

    /**
     * Delegates to Scroller.startScroll: the end point is start plus delta. For example, startX
     * 100 with dx -40 ends at 40, reached after duration milliseconds.
     */
    public final void a(int startX, int startY, int dx, int dy, int duration) {
        b.a(a, startX, startY, dx, dy, duration);
    }

    public final void g() {
        b.e(a);
    }

    static final class b implements a {
        @Override
        public final Object a(Context context, Interpolator interpolator) {
            // A null interpolator falls back to the Scroller's default one instead of being passed
            // through.
            return interpolator != null ? new Scroller(context, interpolator) : new Scroller(context);
        }

        @Override
        public final boolean a(Object scroller) {
            return ((Scroller) scroller).isFinished();
        }

        @Override
        public final int b(Object scroller) {
            return ((Scroller) scroller).getCurrX();
        }

        @Override
        public final int c(Object scroller) {
            return ((Scroller) scroller).getCurrY();
        }

        @Override
        public final boolean d(Object scroller) {
            return ((Scroller) scroller).computeScrollOffset();
        }

        @Override
        public final void a(Object scroller, int startX, int startY, int dx, int dy, int duration) {
            ((Scroller) scroller).startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public final void e(Object scroller) {
            ((Scroller) scroller).abortAnimation();
        }

        @Override
        public final int f(Object scroller) {
            return ((Scroller) scroller).getFinalX();
        }

        @Override
        public final int g(Object scroller) {
            return ((Scroller) scroller).getFinalY();
        }
    }

    interface a {
        Object a(Context context, Interpolator interpolator);

        void a(Object scroller, int startX, int startY, int dx, int dy, int duration);

        boolean a(Object scroller);

        int b(Object scroller);

        int c(Object scroller);

        boolean d(Object scroller);

        void e(Object scroller);

        int f(Object scroller);

        int g(Object scroller);
    }
}
