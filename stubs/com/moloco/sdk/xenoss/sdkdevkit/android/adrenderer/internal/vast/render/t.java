// Stand-in for Moloco's VAST renderer com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t
// (obfuscated name, in no served library): destroy releases it. Nothing is rendered here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public interface t {
    void destroy();
}
