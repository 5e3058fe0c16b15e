// Stand-in for Moloco's ad renderer contract com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j
// (obfuscated name, in no served library): a renderer that can be destroyed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface j {
    void destroy();
}
