/*
 * Defers one of five static y1 operations on a stored media object, to be run later as a Runnable.
 */
package com.ixvonix.lib;

public final class MediaActionRunnable implements Runnable {
    public final int action;
    public final com.inmobi.media.y1 media;

    public MediaActionRunnable(com.inmobi.media.y1 media, int action) {
        this.action = action;
        this.media = media;
    }

    @Override
    public void run() {
        // Actions 0 to 3 call d, g, c and e; any other value, including a negative one, falls
        // through to f.
        switch(this.action) {
            case 0:
                com.inmobi.media.y1.d(this.media);
                return;
            case 1:
                com.inmobi.media.y1.g(this.media);
                return;
            case 2:
                com.inmobi.media.y1.c(this.media);
                return;
            case 3:
                com.inmobi.media.y1.e(this.media);
                return;
            default:
                com.inmobi.media.y1.f(this.media);
                return;
        }
    }
}
