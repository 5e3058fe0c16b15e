// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.y0 (obfuscated name, in no served library): a value its
// player events carry; the ad SDK is absent, so none is made here.
package com.maticoo.sdk.video.exo;

public class y0 {
}
