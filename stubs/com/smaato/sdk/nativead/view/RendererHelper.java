// Stand-in for Smaato's internal class com.smaato.sdk.nativead.view.RendererHelper (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.nativead.view;

import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RendererHelper {
    public static void a(View view, RichMediaAdContentView contentView) {
    }

    public static void b(View view, Runnable action) {
        action.run();
    }
}
