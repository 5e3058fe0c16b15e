package com.ixvonix.lib;

/**
 * What a badge event's guide popup tells the screen that opened it: its "go" button reports the
 * event id to the owner, with "guide" as where the report came from.
 */
public final class BadgeEventGuideCallback {
    public final Owner owner;
    public final String id;

    public BadgeEventGuideCallback(Owner owner, String id) {
        this.owner = owner;
        this.id = id;
    }

    /** The screen that opened the guide popup. */
    public interface Owner {
        void track(String id, String from);
    }
}
