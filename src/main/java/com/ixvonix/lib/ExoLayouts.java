package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layout ids of the player's settings lists.
 */
public abstract class ExoLayouts {
    public static int exo_styled_sub_settings_list_item = R.layout.exo_styled_sub_settings_list_item;
}
