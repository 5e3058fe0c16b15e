package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Animation resource ids read by the store screens.
 */
public abstract class AnimationIds {
    public static int hint_animation_scale = R.anim.hint_animation_scale;
}
