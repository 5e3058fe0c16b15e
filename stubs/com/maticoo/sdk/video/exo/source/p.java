// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.source.p (obfuscated name, in no served library): a value passed to its source steps.
package com.maticoo.sdk.video.exo.source;

public final class p {
}
