/*
 * Shared notification defaults: a vibration pattern, the system notification sound, and resource
 * ids for the icon and its colour.
 */
package com.ixvonix.lib;

import android.media.RingtoneManager;
import android.net.Uri;

import java.util.List;

public abstract class NotificationDefaults {
   public static final List vibrationPattern = CoroutineLauncher.listOf(new Long[]{1000L, 500L});
   /**
    * 2 is RingtoneManager.TYPE_NOTIFICATION.
    */
   public static final Uri defaultSoundUri = RingtoneManager.getDefaultUri(2);
   public static final int iconResId = DrawableIds3.ic_notification;
   public static final int iconColorResId = ColorRes.notification_icon_color;
}
