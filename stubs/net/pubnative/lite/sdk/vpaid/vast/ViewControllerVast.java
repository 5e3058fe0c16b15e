// Stand-in for the HyBid SDK's VAST view controller net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast.
// No video ad is shown here, so c() (the action after an invalid call-to-action) does nothing.
package net.pubnative.lite.sdk.vpaid.vast;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;

public class ViewControllerVast {
    public static void c(ViewControllerVast controller, InterstitialActionBehaviour behaviour) {
    }
}
