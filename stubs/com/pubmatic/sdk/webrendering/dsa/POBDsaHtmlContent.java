// Stand-in for PubMatic's internal class com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.pubmatic.sdk.webrendering.dsa;

public final class POBDsaHtmlContent {
    public interface OnContentListener {
    }

    public static void c(String html, POBDsaHtmlContent content, OnContentListener listener) {
    }

    public static void b(android.content.Context context, POBDsaHtmlContent content, OnContentListener listener) {
    }
}
