/*
 * Defers one of two static calls on a controller to whatever thread runs this Runnable: type 0
 * invokes a(controller), and any other type, negatives included, invokes b(controller).
 */
package com.ixvonix.lib;

public final class AdRunnable2 implements Runnable {
    public final int type;
    public final com.applovin.impl.sdk.d adController;

    public AdRunnable2(com.applovin.impl.sdk.d controller, int type) {
        this.type = type;
        this.adController = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        com.applovin.impl.sdk.d controller = this.adController;
        switch (type) {
            case 0:
                com.applovin.impl.sdk.d.a(controller);
                break;
            default:
                com.applovin.impl.sdk.d.b(controller);
                break;
        }
    }
}
