// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.drm.e (obfuscated name, in no
// served library); the code only passes it on.
package com.maticoo.sdk.video.exo.drm;

public class e {

    public static void a(int windowIndex, u listener) {
    }
}
