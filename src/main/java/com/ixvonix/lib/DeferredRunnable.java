/*
 * Packs a handler and a payload into a Runnable; run passes both to one of three static methods
 * picked by type.
 */
package com.ixvonix.lib;

import com.ironsource.zr;

public final class DeferredRunnable implements Runnable {
    public final int type;
    public final com.ironsource.lr handler;
    public final com.ironsource.rr payload;

    /**
     * Fixes type 2, which run sends to the default branch.
     */
    public DeferredRunnable(com.ironsource.lr handler, com.ironsource.rr payload) {
        this.type = 2;
        this.handler = handler;
        this.payload = payload;
    }

    /**
     * Takes the payload before the handler, unlike the other constructor.
     */
    public DeferredRunnable(com.ironsource.rr payload, com.ironsource.lr handler, int type) {
        this.type = type;
        this.payload = payload;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int i = this.type;
        com.ironsource.rr payload = this.payload;
        com.ironsource.lr handler = this.handler;
        // 0 calls yr.h, 1 calls zr.b, and any other value calls zr.a.b, always with the handler
        // first.
        switch (i) {
            case 0:
                com.ironsource.yr.h(handler, payload);
                return;
            case 1:
                zr.b(handler, payload);
                return;
            default:
                com.ironsource.zr.a.b(handler, payload);
                return;
        }
    }
}
