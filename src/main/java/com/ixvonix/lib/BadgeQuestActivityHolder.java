/*
 * Keeps one BadgeQuestActivity in a final field so it can be passed along as a single object.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.BadgeQuestActivity;

public final class BadgeQuestActivityHolder {

    public final BadgeQuestActivity activity;

    public BadgeQuestActivityHolder(BadgeQuestActivity badgeQuestActivity) {
        this.activity = badgeQuestActivity;
    }
}
