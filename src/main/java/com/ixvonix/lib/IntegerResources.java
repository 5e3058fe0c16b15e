package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Integer resources read by the views.
 */
public final class IntegerResources {
    /** Length of one frame of the reward notice's flash, in milliseconds. */
    public static final int notify_reward_flash_frame_length = R.integer.notify_reward_flash_frame_length;

    private IntegerResources() {
    }
}
