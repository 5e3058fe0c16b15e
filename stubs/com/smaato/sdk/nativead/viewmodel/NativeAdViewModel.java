// Stand-in for the Smaato SDK's internal com.smaato.sdk.nativead.viewmodel.NativeAdViewModel (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public void launchPrivacyUrl() {
    }
}
