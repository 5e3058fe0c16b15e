// Stand-in for Smaato's internal com.smaato.sdk.nativead.view.NativeAdRendererImpl (in no served library): the click hook the project's listener calls.
// The ad SDK is absent, so the click has no ad to act on.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    public static void a(NativeAdRendererImpl renderer, View view) {
    }

    /** Hands the rendered rich-media content to the renderer; no ad here, so nothing happens. */
    public static void c(NativeAdRendererImpl renderer, com.smaato.sdk.richmedia.widget.RichMediaAdContentView view) {
    }

    /** The other rich-media content step; no ad here, so nothing happens. */
    public static void b(NativeAdRendererImpl renderer, com.smaato.sdk.richmedia.widget.RichMediaAdContentView view) {
    }
}
