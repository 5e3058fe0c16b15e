package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

/**
 * Small helpers of the event screens: the intent of the badge quest screen and a debug log line
 * joined from parts.
 */
public final class CardEventLogTag {
    static final String BADGE_QUEST_ACTIVITY = "com.norsalix.art.activity.BadgeQuestActivity";

    private CardEventLogTag() {
    }

    /** Opens the badge quest screen, on its collection list when showCollection is true. */
    public static Intent createIntent(Context context, boolean showCollection) {
        return new Intent().setClassName(context, BADGE_QUEST_ACTIVITY).putExtra("show_collection", showCollection);
    }

    /** Debug log of first + value + last under tag. */
    public static void logConcat(String first, String value, String last, String tag) {
        com.facebook.appevents.i.c(tag, first + value + last);
    }
}
