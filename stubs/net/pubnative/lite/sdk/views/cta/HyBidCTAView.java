// Stand-in for Pubnative HyBid's call-to-action view net.pubnative.lite.sdk.views.cta.HyBidCTAView: the view
// and the two click steps the project's listener calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package net.pubnative.lite.sdk.views.cta;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class HyBidCTAView extends FrameLayout {
    public HyBidCTAView(Context context) {
        super(context);
    }

    public static void a(HyBidCTAView cta, View view) {
    }

    public static void b(HyBidCTAView cta, View view) {
    }
}
