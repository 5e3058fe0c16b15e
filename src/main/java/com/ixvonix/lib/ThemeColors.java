package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Colours of the app's theme: theme attributes resolved through Material's MaterialColors, and
 * the accent colour of local push notifications (none set: the system's default is used).
 */
public final class ThemeColors {
    public static final ThemeColors current = new ThemeColors(null);

    /** ARGB colour, or null. */
    public final Long notificationColor;

    public ThemeColors(Long notificationColor) {
        this.notificationColor = notificationColor;
    }

    public static int resolveColor(int attr, View view) {
        return MaterialColors.getColor(view, attr);
    }
}
