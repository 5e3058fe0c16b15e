/*
 * Scan-completion callback that passes the scanned file's Uri and path, in that order, to
 * MRAIDNativeFeatureProvider.b.
 */
package com.ixvonix.lib;

import android.media.MediaScannerConnection;
import android.net.Uri;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        MRAIDNativeFeatureProvider.b(uri, path);
    }
}
