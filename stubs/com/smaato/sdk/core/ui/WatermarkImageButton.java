// Stand-in for Smaato's internal com.smaato.sdk.core.ui.WatermarkImageButton (in no served library): the click hook the project's listener calls.
// The ad SDK is absent, so the click has no ad to act on.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    public static void a(WatermarkImageButton button, View view) {
    }
}
