package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Reloads a banner every intervalSec seconds while its screen is started: the view posts
 * runnable on start and removes it on stop; each run reloads the banner and posts the next one.
 */
public final class RefreshTimer {
    public final long intervalSec;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RefreshCallback callback;
    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            RefreshCallback refresh = callback;
            if (refresh != null) {
                BannerAdView view = refresh.viewModel;
                view.loadBannerAd(view.getContext(), true);
            }
            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(intervalSec));
        }
    };

    public RefreshTimer(long intervalSec) {
        this.intervalSec = intervalSec;
    }
}
