// Stand-in for SafeDK's com.safedk.android.analytics.brandsafety.DetectTouchUtils (touch tracking for ad clicks).
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
