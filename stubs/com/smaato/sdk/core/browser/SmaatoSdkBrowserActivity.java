// Stand-in for the Smaato SDK's com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity (in no served library): the
// members the project's consumer calls. The ad SDK is absent, so there is no browser and each step does nothing.
package com.smaato.sdk.core.browser;

import android.view.View;

public class SmaatoSdkBrowserActivity {
    public static void f(View view, boolean flag) {
    }

    public static void d(View view, boolean flag) {
    }
}
