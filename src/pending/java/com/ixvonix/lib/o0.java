/*
 * Runs only while b.i still refers to this object, then passes v0.h(c) to v0.n.k and calls v0.e(b,
 * false) if k returns true.
 */
package com.ixvonix.lib;

public final class o0 implements Runnable {
    public final v0 b;
    public final ef2 c;

    public o0(v0 b, ef2 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        if (b.i != this) {
            return;
        }
        Object o = v0.h(c);
        if (v0.n.k(b, this, o)) {
            v0.e(b, false);
        }
    }
}
