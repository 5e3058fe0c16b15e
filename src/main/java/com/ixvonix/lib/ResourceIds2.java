/*
 * Holds integer resource IDs for four named values in static fields; the fields are not final, so
 * they can be reassigned.
 */
package com.ixvonix.lib;

public abstract class ResourceIds2 {
    public static int cancel_button_image_alpha = 2131427334;
    public static int exo_media_button_opacity_percentage_disabled = 2131427341;
    public static int exo_media_button_opacity_percentage_enabled = 2131427342;
    public static int status_bar_notification_info_maxnum = 2131427376;
}
