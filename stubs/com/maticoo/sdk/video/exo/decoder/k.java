// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.decoder.k (obfuscated name, in no served library): a decoder value passed to its analytics steps.
package com.maticoo.sdk.video.exo.decoder;

public final class k {
}
