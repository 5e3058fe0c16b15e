// Stand-in for Maticoo's internal listener com.maticoo.sdk.video.exo.A0 (obfuscated name, in no served library): told when
// a video's first frame is drawn.
package com.maticoo.sdk.video.exo;

public interface A0 {
    void onRenderedFirstFrame();
}
