package com.ixvonix.lib;

/**
 * The channel a {@link Notifier} notification is posted on, with the style number the caller
 * gives (LocalPushWorker: 11 for the big picture, 12 for the large icon notification).
 */
public final class ChannelAlert {
    public final String channelKey;
    public final int style;

    public ChannelAlert(String channelKey, int style) {
        this.channelKey = channelKey;
        this.style = style;
    }
}
