/*
 * Posts one of two ad events to a BridgeEventHandler as a Runnable, so either event can be queued
 * or run later on any executor. The type number chosen at construction decides which event is
 * sent.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

public final class BridgeEventRunnable implements Runnable {
    public final int type;
    public final BridgeEventHandler handler;

    public BridgeEventRunnable(BridgeEventHandler bridgeEventHandler, int i) {
        this.type = i;
        this.handler = bridgeEventHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        BridgeEventHandler bridgeEventHandler = this.handler;
        // Type 0 reports the ad as skipped. Any other value, not just 1, reports it as stopped.
        switch (i) {
            case 0:
                bridgeEventHandler.onAdSkipped();
                return;
            default:
                bridgeEventHandler.onAdStopped();
                return;
        }
    }
}
