package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

/**
 * How a notification alerts: its lock-screen visibility, the channel it is posted to (key, name,
 * description, importance), the LED colour (0 for none), the vibration pattern (empty for none),
 * the sound and whether the launcher shows a badge.
 */
public final class ChannelConfig {
    public final int visibility;
    public final String channelKey;
    public final String channelName;
    public final String channelDescription;
    public final int importance;
    public final int lightColor;
    public final List vibrationPattern;
    public final Uri sound;
    public final boolean showBadge;

    public ChannelConfig(int visibility, String channelKey, String channelName, String channelDescription,
            int importance, int lightColor, List vibrationPattern, Uri sound, boolean showBadge) {
        this.visibility = visibility;
        this.channelKey = channelKey;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
        this.importance = importance;
        this.lightColor = lightColor;
        this.vibrationPattern = vibrationPattern;
        this.sound = sound;
        this.showBadge = showBadge;
    }
}
