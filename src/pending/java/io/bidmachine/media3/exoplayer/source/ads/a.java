/*
 * Runnable that holds an AdsMediaSource and its ComponentListener and, when run, passes both to a
 * static AdsMediaSource method: selector 0 calls c, and any other value calls b.
 */
package io.bidmachine.media3.exoplayer.source.ads;

public final class a implements Runnable {
    public final int b;
    public final AdsMediaSource c;
    public final AdsMediaSource.ComponentListener d;

    public a(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int i) {
        this.b = i;
        this.c = adsMediaSource;
        this.d = componentListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AdsMediaSource.c(this.c, this.d);
                return;
            default:
                AdsMediaSource.b(this.c, this.d);
                return;
        }
    }
}
