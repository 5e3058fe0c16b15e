package com.ixvonix.lib;

/**
 * Holds a shared boxed false constant.
 */
public abstract class Flags {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;

    /** Default of PaintingTaskAdapter's isWallpaper: a list shows pictures, not wallpapers, unless told. */
    public static final boolean wallpaperEnabled = false;

    /** A switch that several screens read as they set up; nothing turns it on. */
    public static boolean enabled;

    /** Whether list banners show the unlock button when the caller leaves it to the default; nothing turns it on. */
    public static boolean unlockEnabled;

    /** Whether the ad consent form is asked for; nothing turns it on. */
    public static boolean consentEnabled;

    /** Whether the colour dropper shows on list items; nothing turns it on. */
    public static boolean dropperEnabled;
}
