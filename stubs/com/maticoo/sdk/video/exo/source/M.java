// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.source.M (obfuscated name, in no served library): a media
// source's listener.
package com.maticoo.sdk.video.exo.source;

public class M {
}
