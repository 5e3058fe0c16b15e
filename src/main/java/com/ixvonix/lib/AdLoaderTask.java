/*
 * Runnable that passes one stored listener to an ad loader's static b method when run. The loader
 * is picked by loaderIndex, fixed at construction: 0 is the banner loader, 1 the interstitial
 * loader, and any other value the rewarded loader.
 */
package com.ixvonix.lib;

import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderTask implements Runnable {
    public final int loaderIndex;
    public final com.ironsource.cm listener;

    public AdLoaderTask(com.ironsource.cm listener, int loaderIndex) {
        this.loaderIndex = loaderIndex;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int loaderIndex = this.loaderIndex;
        com.ironsource.cm listener = this.listener;
        switch (loaderIndex) {
            case 0:
                BannerAdLoader.b(listener);
                return;
            case 1:
                InterstitialAdLoader.b(listener);
                return;
            // Every index other than 0 and 1, negatives included, ends here.
            default:
                RewardedAdLoader.b(listener);
                return;
        }
    }
}
