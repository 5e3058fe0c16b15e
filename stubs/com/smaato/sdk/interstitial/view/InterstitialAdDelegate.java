// Stand-in for Smaato's com.smaato.sdk.interstitial.view.InterstitialAdDelegate (the SDK is not
// served): the member the project's runnable calls. The ad SDK is absent, so the step does nothing.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;

public class InterstitialAdDelegate {
    public static void n(InterstitialAdDelegate delegate, Activity activity, int code) {
    }
}
