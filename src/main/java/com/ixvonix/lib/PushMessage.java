package com.ixvonix.lib;

/**
 * One local push as LocalPushWorker shows it: title, sub title, the type (item key, or "local" for
 * the fixed in-progress text) and an optional banner name.
 */
public final class PushMessage {
    private final String title;
    private final String subtitle;
    private final String type;
    private final String banner;

    public PushMessage(String title, String subtitle, String type, String banner) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.banner = banner;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public String getBanner() {
        return banner;
    }
}
