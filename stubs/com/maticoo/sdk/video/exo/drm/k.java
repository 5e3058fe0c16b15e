// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.drm.k (obfuscated name, in no
// served library): a is a posted DRM action; no DRM here, so it does nothing.
package com.maticoo.sdk.video.exo.drm;

public final class k {
    public static void a(e session) {
    }
}
