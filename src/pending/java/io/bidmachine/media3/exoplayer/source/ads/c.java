/*
 * Runnable that keeps a selector and two untyped objects until it runs. Selector 0 passes them as
 * an AdPrepareListener and a MediaPeriodId to AdPrepareListener.a; any other value passes them as
 * a ComponentListener and an AdPlaybackState to ComponentListener.a.
 */
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.exoplayer.source.MediaSource;

public final class c implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public c(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Object obj = this.d;
        Object obj2 = this.c;
        // The first constructor object is always passed first, so swapping the arguments fails at
        // the cast.
        switch (i) {
            case 0:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) obj2,
                        (MediaSource.MediaPeriodId) obj);
                return;
            default:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) obj2, (AdPlaybackState) obj);
                return;
        }
    }
}
