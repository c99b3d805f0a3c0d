package com.amap.api.col.n3;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Thin wrapper that forwards scrolling calls to a platform {@link Scroller}.
 */
public final class ll {
    a b = new b();
    Object a;

    public static ll a(Context context, Interpolator interpolator) {
        return new ll(context, interpolator);
    }

    private ll(Context context, Interpolator interpolator) {
        this(context, interpolator, (byte) 0);
    }

    private ll(Context context, Interpolator interpolator, byte b1) {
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

    public final void a(int i, int i1, int i2, int i3, int i4) {
        b.a(a, i, i1, i2, i3, i4);
    }

    public final void g() {
        b.e(a);
    }

    static final class b implements a {
        @Override
        public final Object a(Context context, Interpolator interpolator) {
            return interpolator != null ? new Scroller(context, interpolator) : new Scroller(context);
        }

        @Override
        public final boolean a(Object o) {
            return ((Scroller) o).isFinished();
        }

        @Override
        public final int b(Object o) {
            return ((Scroller) o).getCurrX();
        }

        @Override
        public final int c(Object o) {
            return ((Scroller) o).getCurrY();
        }

        @Override
        public final boolean d(Object o) {
            return ((Scroller) o).computeScrollOffset();
        }

        @Override
        public final void a(Object o, int i, int i1, int i2, int i3, int i4) {
            ((Scroller) o).startScroll(i, i1, i2, i3, i4);
        }

        @Override
        public final void e(Object o) {
            ((Scroller) o).abortAnimation();
        }

        @Override
        public final int f(Object o) {
            return ((Scroller) o).getFinalX();
        }

        @Override
        public final int g(Object o) {
            return ((Scroller) o).getFinalY();
        }
    }

    interface a {
        Object a(Context p0, Interpolator p1);

        void a(Object p0, int p1, int p2, int p3, int p4, int p5);

        boolean a(Object p0);

        int b(Object p0);

        int c(Object p0);

        boolean d(Object p0);

        void e(Object p0);

        int f(Object p0);

        int g(Object p0);
    }
}
