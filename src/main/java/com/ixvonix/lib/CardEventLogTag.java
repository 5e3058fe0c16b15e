package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

/**
 * Helpers of the event screens: the intent of the badge quest screen.
 */
public final class CardEventLogTag {
    static final String BADGE_QUEST_ACTIVITY = "com.norsalix.art.activity.BadgeQuestActivity";

    private CardEventLogTag() {
    }

    /** Opens the badge quest screen, on its collection list when showCollection is true. */
    public static Intent createIntent(Context context, boolean showCollection) {
        return new Intent().setClassName(context, BADGE_QUEST_ACTIVITY).putExtra("show_collection", showCollection);
    }
}
