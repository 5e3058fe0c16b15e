/*
 * Runnable holding a selector and three untyped objects, which are cast only when it runs.
 * Selector 0 treats them as an AdPrepareListener, a MediaPeriodId and an IOException for
 * AdPrepareListener.b. Any other value treats them as a ServerSideAdInsertionMediaSource, AdStates
 * and Timeline for ServerSideAdInsertionMediaSource.a.
 */
package io.bidmachine.media3.exoplayer.source.ads;

import com.ixvonix.lib.AdStates;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.MediaSource;

import java.io.IOException;

public final class b implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public b(int i, Object obj, Object obj2, Object obj3) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Object obj = this.e;
        Object obj2 = this.d;
        Object obj3 = this.c;
        // The objects must be passed to the constructor in the order the selector expects, or the
        // casts throw ClassCastException.
        switch (i) {
            case 0:
                AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener) obj3,
                        (MediaSource.MediaPeriodId) obj2, (IOException) obj);
                return;
            default:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) obj3, (AdStates) obj2,
                        (Timeline) obj);
                return;
        }
    }
}
