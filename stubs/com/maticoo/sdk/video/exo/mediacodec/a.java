// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.mediacodec.a (obfuscated name, in no served library): the
// codec-adapter factories the project's suppliers call. The ad SDK is absent, so there is no codec to build.
package com.maticoo.sdk.video.exo.mediacodec;

public class a {
    public static Object a(int trackType) {
        return null;
    }

    public static Object b(int trackType) {
        return null;
    }
}
