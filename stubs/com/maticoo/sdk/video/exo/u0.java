// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.u0 (obfuscated name, in no served library): event data passed to its analytics steps.
package com.maticoo.sdk.video.exo;

public final class u0 {
}
