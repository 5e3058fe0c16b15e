// Stand-in for Moloco's internal VAST companion state com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b
// (obfuscated name, in no served library).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public enum b {
    a
}
