// Stand-in for the BidMachine SDK's full-screen ad io.bidmachine.rendering.ad.fullscreen.FullScreenAd.
// No ad is rendered here; m() (show the privacy sheet) does nothing.
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.model.PrivacySheetParams;

public class FullScreenAd {
    public static void m(FullScreenAd ad, PrivacySheetParams params, FullScreenAdListener listener) {
    }
}
