// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.util.f (obfuscated name, in no served library): a clock
// the analytics collector is made with.
package com.maticoo.sdk.video.exo.util;

public class f {
}
