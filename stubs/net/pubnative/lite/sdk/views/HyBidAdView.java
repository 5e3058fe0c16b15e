// Stand-in for Pubnative HyBid's banner view net.pubnative.lite.sdk.views.HyBidAdView: the view and the two
// internal steps the project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class HyBidAdView extends RelativeLayout {
    public HyBidAdView(Context context) {
        super(context);
    }

    public static void a(HyBidAdView view) {
    }

    public static void b(HyBidAdView view) {
    }
}
