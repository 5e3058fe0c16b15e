// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.source.N (obfuscated name, in no served library). The ad
// SDK is absent, so a() (tell a source listener) does nothing.
package com.maticoo.sdk.video.exo.source;

public final class N {
    private N() {
    }

    public static void a(M listener) {
    }
}
