/*
 * A one-argument callback that reacts to a TaskResult for a single badge id. When the status
 * ordinal is 0, it marks that badge's event as debugging and opens BadgeEventActivity with source
 * "test". When the ordinal is 1, it shows the result message as a toast. Any other status does
 * nothing. Starting the activity goes through startActivityWithBrandSafety, which logs the call
 * and passes the intent to BrandSafetyUtils before starting it.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BadgeEventClickHandler extends Lambda implements UnaryFunction {
    public final String badgeId;
    public final UITestActivity activity;

    public BadgeEventClickHandler(String badgeId, UITestActivity activity) {
        super(1);
        this.badgeId = badgeId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        TaskResult result = (TaskResult) o;
        // The branch is chosen by enum ordinal, so reordering the status enum's constants changes
        // which case runs.
        int ordinal = result.status.ordinal();
        UITestActivity activity = this.activity;
        if (ordinal != 0) {
            if (ordinal == 1) {
                int style = ToastUtils.defaultStyle;
                String message = result.message;
                // A null message becomes an empty toast instead of failing.
                ToastUtils.makeText(activity, message == null ? "" : message, 1, 0).show();
            }
        } else {
            // A badge with no stored event still opens the activity; only the debugging flag is
            // skipped.
            BadgeEventInfo event = BadgeEventInfo.Companion.getEvent(badgeId);
            if (event != null) {
                event.setDebugging(true);
            }
            startActivityWithBrandSafety(activity,
                    BadgeEventActivity.Companion.newIntent(activity, new EventItem(badgeId, 0, null, null, null, null, null, 126, null), "test"));
        }
        return Unit.INSTANCE;
    }

    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped silently, and nothing is logged beyond the line above.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
