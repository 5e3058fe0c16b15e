// Stand-in for Smaato's internal com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate (in no served library): the click hook the project's listener calls.
// The ad SDK is absent, so the click has no ad to act on.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class SmaatoSdkViewDelegate {
    public static void b(SmaatoSdkViewDelegate delegate, View view) {
    }

    public static void d(SmaatoSdkViewDelegate delegate, boolean flag, String value, com.smaato.sdk.core.ui.AdContentView contentView) {
    }
}
