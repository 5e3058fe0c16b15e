package com.ixvonix.lib;

import android.media.browse.MediaBrowser;

/**
 * The framework connection callback that a media browser connection is built with; it hands each
 * connection event on to the {@link BaseIndicator} that created it.
 */
public final class IndicatorCallback extends MediaBrowser.ConnectionCallback {
    public final BaseIndicator owner;

    public IndicatorCallback(BaseIndicator owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected() {
        owner.start();
    }

    @Override
    public void onConnectionSuspended() {
        owner.stop();
    }

    @Override
    public void onConnectionFailed() {
        owner.update();
    }
}
