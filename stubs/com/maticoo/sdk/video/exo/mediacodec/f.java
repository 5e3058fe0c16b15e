// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.mediacodec.f (obfuscated name,
// in no served library): b is a posted codec action; no codec here, so it does nothing.
package com.maticoo.sdk.video.exo.mediacodec;

public class f {
    public void b() {
    }
}
