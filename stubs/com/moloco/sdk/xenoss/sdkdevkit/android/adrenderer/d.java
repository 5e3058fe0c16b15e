// Stand-in for Moloco's ad renderer callback com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.d
// (obfuscated name, in no served library).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface d {
    void a();
}
