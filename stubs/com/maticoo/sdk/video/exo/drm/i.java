// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.drm.i (obfuscated name, in no
// served library): c is a posted DRM session action; no DRM here, so it does nothing.
package com.maticoo.sdk.video.exo.drm;

public class i {
    public void c() {
    }

    public void b(com.maticoo.sdk.video.exo.M format) {
    }
}
