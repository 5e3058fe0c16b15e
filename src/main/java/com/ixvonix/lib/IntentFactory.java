package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.ThemeRewardActivity;

/**
 * The companion that several screens share, told apart by kind (9 is ThemeRewardActivity), and the
 * main screen's intent builders. The int after the arguments is the mask of arguments left at their
 * defaults; a null tab means the default tab.
 */
public final class IntentFactory {
    public final int kind;

    public IntentFactory(int kind, int marker) {
        this.kind = kind;
    }

    /** Opens ThemeRewardActivity for the given theme. */
    public final Intent createIntent(Context context, String themeId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        return new Intent(context, ThemeRewardActivity.class).putExtra("extra_theme_id", themeId);
    }

    /**
     * Brings the main screen to the front (clearing the screens above it) on the given tab, with an
     * optional list key for that tab.
     */
    public static Intent createMainIntent(Context context, PaintingTabInfo tab, String listKey, int defaultsMask) {
        Intrinsics.checkNotNullParameter(context, "context");
        PaintingTabInfo target = tab != null ? tab : PaintingTabInfo.DEFAULT_TAB;
        Intent intent = new Intent(context, PaintingTaskListActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("key_move_to_page", target.ordinal());
        if (listKey != null) {
            intent.putExtra("list_key", listKey);
        }
        return intent;
    }

    /** Same as createMainIntent. */
    public static Intent newIntent(Context context, PaintingTabInfo tab, String listKey, int defaultsMask) {
        return createMainIntent(context, tab, listKey, defaultsMask);
    }

    /** Opens the card event screen of the event with this key; from names where it was opened. */
    public static Intent createEventIntent(Context context, String from, String eventKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, CardEventActivity.class).putExtra("extra_id", eventKey).putExtra("from", from);
    }

    /** The news reward dialog for ad tickets (type 1). */
    public static RewardPropsDialog createRewardDialog(int count) {
        return RewardPropsDialog.newInstance(RewardPropsDialog.TYPE_AD_TICKET, count, null);
    }

    /** The news reward dialog for a VIP coupon (type 3). */
    public static RewardPropsDialog createRewardPropsDialog(int count) {
        return RewardPropsDialog.newInstance(RewardPropsDialog.TYPE_COUPON, count, null);
    }

    /** The news reward dialog for items of the card event eventId (type 2). */
    public static RewardPropsDialog createCardRewardDialog(int count, String eventId) {
        return RewardPropsDialog.newInstance(RewardPropsDialog.TYPE_CARD_EVENT, count, eventId);
    }

    /** The main screen on its default tab; the optional arguments (here all left out) are ignored. */
    public static Intent createListIntent(Context context, String from, boolean clearTask, int defaultsMask) {
        return createMainIntent(context, null, null, defaultsMask);
    }

    /** Same as createListIntent. */
    public static Intent buildIntent(Context context, String from, boolean clearTask, int defaultsMask) {
        return createListIntent(context, from, clearTask, defaultsMask);
    }

    /** The main screen showing the list of the given key (e.g. the list a news post refers to). */
    public static Intent createReferenceIntent(Context context, String listKey, PaintingTabInfo tab, int defaultsMask) {
        return createMainIntent(context, tab, listKey, defaultsMask);
    }
}
