// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.M (obfuscated name, in no served library): the player passed to its analytics steps.
package com.maticoo.sdk.video.exo;

public final class M {
}
