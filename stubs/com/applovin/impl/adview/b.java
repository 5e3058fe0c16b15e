// Stands in for AppLovin's internal class com.applovin.impl.adview.b (only the member the app code calls):
// the ad view's touch handler. The SDK is absent, so touches are not consumed.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public final class b {
    public static boolean b(MotionEvent event, View view) {
        return false;
    }
}
