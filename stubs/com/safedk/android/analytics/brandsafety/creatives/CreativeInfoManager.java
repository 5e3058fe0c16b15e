// Stand-in for SafeDK's com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager (WebView resource tracking).
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Neither hook records anything here, unlike SafeDK, which tracks WebView resources.
 */
public class CreativeInfoManager {
    public static void onResourceLoaded(String sdkPackage, WebView view, String url) {
    }

    /** Hands the response through unchanged. */
    public static WebResourceResponse onWebViewResponseWithHeaders(String sdkPackage, WebView view,
            WebResourceRequest request, WebResourceResponse response) {
        return response;
    }
}
