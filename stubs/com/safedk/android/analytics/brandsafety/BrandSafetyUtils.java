// Stand-in for SafeDK's com.safedk.android.analytics.brandsafety.BrandSafetyUtils (ad click and WebView tracking).
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Each hook is empty here, so nothing is tracked, unlike SafeDK.
 */
public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void onWebViewPageStarted(String sdkPackage, WebView view, String url) {
    }

    public static void onWebViewPageFinished(String sdkPackage, WebView view, String url) {
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, String url, boolean overridden) {
    }
}
