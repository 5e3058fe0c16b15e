// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.o (obfuscated name, in no served library): a new empty
// value the SDK's suppliers make.
package com.maticoo.sdk.video.exo;

public class o {
}
