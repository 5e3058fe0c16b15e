/*
 * Runnable that holds a LevelPlayInitRequest, its listener and three helper objects, so one init
 * call can be handed to an executor and run later. The variant picks which of two static entry
 * points receives all five values, in the same order.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class LevelPlayInitTask implements Runnable {
    public final int variant;
    public final Context context;
    public final com.ironsource.ib listenerHandler;
    public final LevelPlayInitListener listener;
    public final LevelPlayInitRequest request;
    public final com.ironsource.lr requestHandler;

    /**
     * Parameter order differs from the run call, which passes request, request handler, context,
     * listener handler and listener in that order.
     */
    public LevelPlayInitTask(LevelPlayInitRequest levelPlayInitRequest, com.ironsource.lr lrVar, Context context, com.ironsource.ib ibVar, LevelPlayInitListener levelPlayInitListener, int i) {
        this.variant = i;
        this.request = levelPlayInitRequest;
        this.requestHandler = lrVar;
        this.context = context;
        this.listenerHandler = ibVar;
        this.listener = levelPlayInitListener;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Context context = this.context;
        com.ironsource.lr lrVar = this.requestHandler;
        LevelPlayInitRequest levelPlayInitRequest = this.request;
        LevelPlayInitListener levelPlayInitListener = this.listener;
        com.ironsource.ib ibVar = this.listenerHandler;
        switch (i) {
            case 0:
                com.ironsource.vl.a.c(levelPlayInitRequest, lrVar, context, ibVar, levelPlayInitListener);
                return;
            // Any variant other than 0 goes here.
            default:
                com.ironsource.vl.b.b(levelPlayInitRequest, lrVar, context, ibVar, levelPlayInitListener);
                return;
        }
    }
}
