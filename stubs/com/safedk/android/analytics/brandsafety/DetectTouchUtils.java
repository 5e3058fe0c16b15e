// Stand-in for SafeDK's com.safedk.android.analytics.brandsafety.DetectTouchUtils (ad brand-safety
// touch reporting). The SDK is not part of this build: touches are not reported anywhere.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
