/*
 * Runnable that defers one call into an ad or media library, picked by a type code from 0 to 11.
 * It holds the object to call on and one argument; run casts both to the types that code needs and
 * passes them to a static method of the target's class. Because target and argument are plain
 * Objects, the caller must pair each code with matching types, or the cast throws
 * ClassCastException when the runnable runs.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.PlayerView;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.PrivacySheetParams;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;
import net.pubnative.lite.sdk.viewability.ViewabilityManager;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class ViewDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is type code, then target, then argument.
     */
    public ViewDispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Codes 0 to 3 take media views and ads with a surface texture, bitmap or privacy sheet
        // parameters; 4 to 10 take reporting, MRAID, advertising-id, bitmap-download and
        // viewability objects; any code from 11 up goes to HyBidEndCardView.
        switch (i) {
            case 0:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) obj2, (SurfaceTexture) obj);
                return;
            case 1:
                PlayerView.a((PlayerView) obj2, (Bitmap) obj);
                return;
            case 2:
                // Codes 2 and 3 both carry PrivacySheetParams but cast the target to different
                // classes, FullScreenAd and AdView.
                FullScreenAd.o((FullScreenAd) obj2, (PrivacySheetParams) obj);
                return;
            case 3:
                AdView.p((AdView) obj2, (PrivacySheetParams) obj);
                return;
            case 4:
                // Codes 4 and 5 both call on a ReportingController, one with a tracker and one
                // with an event.
                ReportingController.a((ReportingController) obj2, (ReportingTracker) obj);
                return;
            case 5:
                ReportingController.b((ReportingController) obj2, (ReportingEvent) obj);
                return;
            case 6:
                MRAIDNativeFeatureProvider.a((MRAIDNativeFeatureProvider) obj2, (String) obj);
                return;
            case 7:
                HyBidAdvertisingId.b((HyBidAdvertisingId) obj2, (HyBidAdvertisingId.Listener) obj);
                return;
            case 8:
                // Codes 8 and 9 both target PNBitmapDownloader, one carrying an Exception and the
                // other a Bitmap.
                PNBitmapDownloader.b((PNBitmapDownloader) obj2, (Exception) obj);
                return;
            case 9:
                PNBitmapDownloader.a((PNBitmapDownloader) obj2, (Bitmap) obj);
                return;
            case 10:
                ViewabilityManager.a((ViewabilityManager) obj2, (Application) obj);
                return;
            default:
                HyBidEndCardView.c((HyBidEndCardView) obj2, (CloseButtonListener) obj);
                return;
        }
    }
}
