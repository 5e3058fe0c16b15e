// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.l (obfuscated name, in no served library): a value
// that can be saved to and restored from a Bundle. The ad SDK is absent.
package com.maticoo.sdk.video.exo;

public interface l {
}
