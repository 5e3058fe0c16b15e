// Stand-in for Smaato's internal class com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.mvvm.viewmodel;

public class SmaatoSdkViewModel {
    public static void b(SmaatoSdkViewModel viewModel) {
    }

    public void onExecuteCtaLinkSuccess() {
    }

    public void onAdExpired() {
    }
}
