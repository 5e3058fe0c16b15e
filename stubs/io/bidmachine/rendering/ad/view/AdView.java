// Stand-in for the BidMachine SDK's banner view io.bidmachine.rendering.ad.view.AdView. No ad is
// rendered here; w() (show the privacy sheet) does nothing.
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.PrivacySheetParams;

public class AdView {
    public static void w(AdView adView, PrivacySheetParams params, AdViewListener listener) {
    }
}
