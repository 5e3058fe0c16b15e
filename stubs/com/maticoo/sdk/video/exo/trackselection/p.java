// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.trackselection.p (obfuscated name, in no
// served library): the track selector's pickers of text (by language) and audio tracks of a group.
// The ad SDK plays no media here, so no track is picked.
package com.maticoo.sdk.video.exo.trackselection;

import com.maticoo.sdk.video.exo.source.T;

import java.util.Collections;
import java.util.List;

public final class p {
    private p() {
    }

    public static List a(h parameters, String language, int rendererIndex, T group, int[] formatSupports) {
        return Collections.emptyList();
    }

    public static List a(h parameters, int[] mixedMimeTypeSupports, int rendererIndex, T group, int[] formatSupports) {
        return Collections.emptyList();
    }
}
