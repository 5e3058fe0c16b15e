package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/**
 * What the splash screen decides about where to go: whether the seasonal (Christmas) promotion is
 * to be offered on the way to the main screen, and the ad placement the splash uses.
 */
public final class TaskLaunchIntents {
    /** Which screen's companion this instance is (BadgeEventActivity passes 27). */
    public final int kind;

    private TaskLaunchIntents() {
        this.kind = 0;
    }

    /** The companion instance a screen keeps; the second argument is unused. */
    public TaskLaunchIntents(int kind, int unused) {
        this.kind = kind;
    }

    /** The promotion is offered while Remote Config switches it on ("christmas_promotion_enable"). */
    public static boolean isPromotionEligible(Context context) {
        RemoteConfigManager config = RemoteConfigManager.from(context);
        return config.getBoolean("christmas_promotion_enable", (Boolean) config.defaultValues.get("christmas_promotion_enable"));
    }

    /** The ad placement of the splash screen. */
    public static String getPlacement() {
        return "splash";
    }

    /**
     * The intent of the promotion (subscription) screen, which gives its result at once. from says
     * where it was opened (null: "vip"); highlightSku marks one plan; extras are applied last. The
     * last argument is the callers' default-argument mask; every value is passed explicitly here.
     */
    public static Intent createIntent(Context context, boolean disableBack, String highlightSku, Intent extras, String from, int defaultsMask) {
        Intent intent = new Intent(context, HalloweenPromotionActivity.class);
        intent.putExtra("immediate_result", true);
        intent.putExtra("disable_back", disableBack);
        intent.putExtra("from", from != null ? from : "vip");
        intent.putExtra("launch_task_list_activity", false);
        if (highlightSku != null) {
            intent.putExtra("highlight_sku", highlightSku);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /** BadgeEventActivity's companion: opens the badge event screen on the event item. */
    /** Opens the badge event screen (BadgeEventActivity, which reads "id") on the event item, noting where from. */
    public Intent newIntent(Context context, com.norsalix.art.model.EventItem item, String from) {
        return new Intent().setClassName(context, "com.norsalix.art.activity.BadgeEventActivity")
                .putExtra("id", item.getId()).putExtra("from", from);
    }
}
