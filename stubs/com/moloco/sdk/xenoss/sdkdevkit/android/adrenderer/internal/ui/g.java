// Stand-in for Moloco's internal class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g
// (obfuscated name, in no served library): the log tag and the url opener the project's click
// dispatcher uses. The ad SDK is absent, so the stand-in has no opener set and nothing is opened.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class g {
    public static int e;

    public UrlOpener b;

    public interface UrlOpener {
        void a(String url);
    }
}
