/*
 * Runnable that, when run, passes the stored listener to one of five static el methods chosen by
 * type.
 */
package com.ixvonix.lib;

public final class IronSourceTask implements Runnable {
    public final int $type;
    public final com.ironsource.el $iSBannerListener;

    public IronSourceTask(com.ironsource.el listener, int type) {
        this.$type = type;
        $iSBannerListener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 3 each pick a fixed method. Any other value, including a negative one, falls
        // through to p.
        switch($type) {
            case 0:
                com.ironsource.el.f($iSBannerListener);
                break;
            case 1:
                com.ironsource.el.g($iSBannerListener);
                break;
            case 2:
                com.ironsource.el.r($iSBannerListener);
                break;
            case 3:
                com.ironsource.el.i($iSBannerListener);
                break;
            default:
                com.ironsource.el.p($iSBannerListener);
                break;
        }

    }
}
