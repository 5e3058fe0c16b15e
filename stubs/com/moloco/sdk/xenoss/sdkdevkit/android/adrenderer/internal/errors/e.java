// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/**
 * Switch positions of the error kinds: 6-9 the fullscreen forms, 10 the timeout, 11-14 the banner
 * forms (1-5 are generic WebView errors this stand-in does not have).
 */
public final class e {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d =
            {6, 7, 8, 9, 10, 11, 12, 13, 14};

    private e() {
    }
}
