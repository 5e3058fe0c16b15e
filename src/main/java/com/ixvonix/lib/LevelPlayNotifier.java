/*
 * Runnable that holds a com.ironsource.pl listener and a LevelPlayAdInfo. When run, it passes both
 * to static method i for type 0, or to h for every other type value.
 */
package com.ixvonix.lib;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayNotifier implements Runnable {

    public final int type;
    public final com.ironsource.pl listener;
    public final LevelPlayAdInfo adInfo;

    public LevelPlayNotifier(com.ironsource.pl listener, LevelPlayAdInfo adInfo, int type) {
        this.type = type;
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        int type = this.type;
        LevelPlayAdInfo adInfo = this.adInfo;
        com.ironsource.pl listener = this.listener;
        switch (type) {
            case 0:
                com.ironsource.pl.i(listener, adInfo);
                break;
            default:
                com.ironsource.pl.h(listener, adInfo);
                break;
        }
    }
}
