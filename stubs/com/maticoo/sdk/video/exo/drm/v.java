// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.drm.v (obfuscated name, in no served library): a DRM event.
package com.maticoo.sdk.video.exo.drm;

public final class v {
}
