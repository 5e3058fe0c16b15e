// Stand-in for the BidMachine SDK's io.bidmachine.nativead.view.NativeAdOverlayContainer: the click hook of its privacy button.
// The ad SDK is absent, so there is no privacy sheet to open.
package io.bidmachine.nativead.view;

import android.view.View;

import io.bidmachine.PrivacySheetData;

public class NativeAdOverlayContainer {
    public static void a(PrivacySheetData data, View view) {
    }
}
