/*
 * Runnable that routes one call on a y3 object by kind. Kinds 0 through 9 each select a different
 * static y3 method, and every other value, negative ones included, goes to y3.q.
 */
package com.ixvonix.lib;

public final class AdDispatchRunnable2 implements Runnable {
    public final int kind;
    public final com.applovin.impl.y3 adObject;

    public AdDispatchRunnable2(com.applovin.impl.y3 adObject, int kind) {
        this.kind = kind;
        this.adObject = adObject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.y3 adObject = this.adObject;
        // The mapping is fixed: 0 to k, 1 to s, 2 to p, 3 to i, 4 to t, 5 to m, 6 to o, 7 to n, 8
        // to r and 9 to u, so an instance built with kind 4 calls y3.t when run.
        switch (kind) {
            case 0:
                com.applovin.impl.y3.k(adObject);
                return;
            case 1:
                com.applovin.impl.y3.s(adObject);
                return;
            case 2:
                com.applovin.impl.y3.p(adObject);
                return;
            case 3:
                com.applovin.impl.y3.i(adObject);
                return;
            case 4:
                com.applovin.impl.y3.t(adObject);
                return;
            case 5:
                com.applovin.impl.y3.m(adObject);
                return;
            case 6:
                com.applovin.impl.y3.o(adObject);
                return;
            case 7:
                com.applovin.impl.y3.n(adObject);
                return;
            case 8:
                com.applovin.impl.y3.r(adObject);
                return;
            case 9:
                com.applovin.impl.y3.u(adObject);
                return;
            default:
                com.applovin.impl.y3.q(adObject);
                return;
        }
    }
}
