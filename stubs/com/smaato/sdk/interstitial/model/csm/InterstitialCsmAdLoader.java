// Stand-in for the Smaato SDK's internal com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmAdLoader {
    public void loadAd() {
    }

    public static void a(String key, java.util.Map values) {
    }
}
