// Stand-in for the Smaato SDK's internal com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmAdLoader {
    public void loadAd() {
    }

    public static void b(String key, java.util.Map values) {
    }
}
