// Stands in for AppLovin's internal class com.applovin.impl.v1 (only the member the app code calls): a touch
// handler. The SDK is absent, so touches are not consumed.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public final class v1 {
    public static boolean G(MotionEvent event, View view) {
        return false;
    }
}
