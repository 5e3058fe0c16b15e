package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.model.EventItem;

/**
 * Helpers of the event screens: the intent of the badge quest screen.
 */
public final class CardEventLogTag {
    static final String BADGE_QUEST_ACTIVITY = "com.norsalix.art.activity.BadgeQuestActivity";
    static final String CARD_EVENT_ACTIVITY = "com.norsalix.art.activity.CardEventActivity";

    /** The screen whose companion this is (29: the card event screen). */
    public final int screen;

    private CardEventLogTag() {
        this.screen = 0;
    }

    /** The companion of an event screen; the second argument is the compiler's unused marker. */
    public CardEventLogTag(int screen, int marker) {
        this.screen = screen;
    }

    /** Opens the card event screen on the event item, noting where it was opened from. */
    public Intent newIntent(Context context, EventItem item, String from) {
        return new Intent().setClassName(context, CARD_EVENT_ACTIVITY).putExtra("extra_id", item.getId()).putExtra("extra_from", from);
    }

    /** Opens the badge quest screen, on its collection list when showCollection is true. */
    public static Intent createIntent(Context context, boolean showCollection) {
        return new Intent().setClassName(context, BADGE_QUEST_ACTIVITY).putExtra("show_collection", showCollection);
    }
}
