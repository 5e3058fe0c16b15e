package com.ixvonix.lib;

import android.view.View;

/**
 * The store banner's periodic refresh, run on a Timer thread: asks the banner to redraw on the
 * main thread.
 */
public final class BannerRefreshTask extends java.util.TimerTask {
    public final View banner;

    public BannerRefreshTask(View banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.postInvalidate();
    }
}
