// Stand-in for ExoPlayer UI's string ids (exoplayer-ui is not served): the strings live in the
// app's res/values/strings_exo_player.xml.
package com.ixvonix.lib;

import com.norsalix.art.R;

public final class ExoStrings {
    public static final int exo_track_selection_auto = R.string.exo_track_selection_auto;
}
