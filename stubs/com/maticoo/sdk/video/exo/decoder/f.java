// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.decoder.f (obfuscated name, in no served library): decoder counters passed to the audio events.
package com.maticoo.sdk.video.exo.decoder;

public final class f {
}
