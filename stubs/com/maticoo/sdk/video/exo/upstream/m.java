// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.upstream.m (obfuscated name, in no served library): a
// source of media data.
package com.maticoo.sdk.video.exo.upstream;

public interface m {
}
