package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The launcher icon, set as the push notifications' launcher icon.
 */
public final class IconRes {
    public static final int ic_launcher = R.drawable.ic_launcher;

    private IconRes() {
    }
}
