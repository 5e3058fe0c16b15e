/*
 * Builds one shared default NotifyConfig when the class is first loaded and keeps it in
 * defaultConfig. Its header uses the ic_notification drawable and its progress part uses default
 * options. The alerting part is a channel labelled for application notifications, with an empty
 * list and the default notification sound. notificationManager stays null.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;

public final class NotificationDefaults2 {
    public static final NotifyConfig defaultConfig;
    public Context context;

    static {
        ChannelAppearance channelAppearance = new ChannelAppearance(null, DrawableIds3.ic_notification, 4886754, true);
        DefaultOptions defaultOptions = new DefaultOptions();
        ArrayList arrayList = new ArrayList();
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the channel gets the device's default
        // notification sound URI.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        Intrinsics.checkExpressionValueIsNotNull(defaultUri, "RingtoneManager.getDefau\u2026anager.TYPE_NOTIFICATION)");
        ChannelConfig channelConfig = new ChannelConfig(0, "application_notification", "Application notifications.", "General application notifications.", 0, 0, arrayList, defaultUri, true);
        NotifyConfig notifyConfig = new NotifyConfig();
        notifyConfig.notificationManager = null;
        notifyConfig.defaultHeader = channelAppearance;
        notifyConfig.defaultProgress = defaultOptions;
        notifyConfig.defaultAlerting = channelConfig;
        defaultConfig = notifyConfig;
    }
}
