/*
 * Exposes the calendar animation drawable's resource id as a static field.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

public abstract class DrawableIds2 {

    public static int ic_calendar_animation = R.drawable.ic_calendar_animation;
}
