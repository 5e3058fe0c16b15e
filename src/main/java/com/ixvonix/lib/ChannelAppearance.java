package com.ixvonix.lib;

/**
 * The header of a notification: its header text (null for none), small icon, accent colour and
 * whether the time is shown.
 */
public final class ChannelAppearance {
    public final CharSequence headerText;
    public final int icon;
    public final int color;
    public final boolean showTimestamp;

    public ChannelAppearance(CharSequence headerText, int icon, int color, boolean showTimestamp) {
        this.headerText = headerText;
        this.icon = icon;
        this.color = color;
        this.showTimestamp = showTimestamp;
    }
}
