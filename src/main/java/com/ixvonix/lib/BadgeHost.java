package com.ixvonix.lib;

/**
 * What a badge fragment is hosted by: its owner, whose finisher (when set) closes the activity
 * behind the badge screens.
 */
public final class BadgeHost {
    public final BadgeHost owner = this;
    public ActivityFinisher finisher;

    public BadgeHost(ActivityFinisher finisher) {
        this.finisher = finisher;
    }
}
