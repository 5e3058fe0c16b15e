// Stand-in for Maticoo's internal interface com.maticoo.sdk.video.exo.trackselection.m (obfuscated name, in
// no served library): makes the track infos of a track group.
package com.maticoo.sdk.video.exo.trackselection;

import com.maticoo.sdk.video.exo.source.T;

import java.util.List;

public interface m {
    List a(int rendererIndex, T group, int[] formatSupports);
}
