// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m1 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** An ad renderer; adShowListener hears the show errors. */
public class m1 {
    public ShowErrorListener adShowListener;

    public interface ShowErrorListener {
        void a(Object error);
    }
}
