/*
 * Wraps one of three SDK calls in a Runnable. Kinds 0 and 1 forward the stored values to two
 * static helpers, and any other kind forwards them to TpatSender.c. The fields are untyped and
 * cast inside run, so the values supplied at construction must match the types that the chosen
 * kind expects.
 */
package com.ixvonix.lib;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.vungle.ads.internal.network.GenericTpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class DispatchRunnable13 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * Always builds kind 2, the TpatSender path, and keeps the URL, request and cache directory in
     * the order that call takes them.
     */
    public DispatchRunnable13(TpatSender sender, String tpatUrl, GenericTpatRequest tpatRequest, String assetCacheDir, boolean performCacheBustMacro) {
        this.kind = 2;
        this.first = sender;
        this.second = tpatUrl;
        this.third = tpatRequest;
        this.fourth = assetCacheDir;
        this.flag = performCacheBustMacro;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b) this.first, (MaxAd) this.second, this.flag, (com.applovin.impl.t2) this.third, (MaxError) this.fourth);
                break;
            case 1:
                com.inmobi.media.h2.a((String) this.first, (Map) this.second, this.flag, (N4) this.third, (L1) this.fourth);
                break;
            default:
                TpatSender.c((TpatSender) this.first, (String) this.second, (GenericTpatRequest) this.third, (String) this.fourth, this.flag);
        }
    }

    /**
     * General form: the argument order first, second, flag, third, fourth matches the parameter
     * order of the kind 0 and kind 1 helper calls.
     */
    public DispatchRunnable13(Object first, Object second, boolean flag, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }
}
