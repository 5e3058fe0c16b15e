// Stand-in for the Smaato SDK's internal com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate (in no served
// library): the members the project's consumer calls. The ad SDK is absent, so each step does nothing.
package com.smaato.sdk.interstitial.view;

import android.widget.ImageButton;

public class InterstitialAdBaseDelegate {
    public static void f(InterstitialAdBaseDelegate delegate, ImageButton closeButton) {
    }

    public static void k(InterstitialAdBaseDelegate delegate, ImageButton closeButton) {
    }
}
