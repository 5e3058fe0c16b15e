/*
 * Kotlin one-argument lambda that reacts to a TaskResult for a fixed event id, either launching an
 * activity for that event or showing a toast. Mode 0 builds its intent through
 * EndOfSessionLambda.buildIntent, and any other mode uses CardEventActivity's builder; both pass
 * the tag "test". Statuses other than the first two ordinals do nothing. Each launch goes through
 * a helper that logs the call and passes the intent to BrandSafetyUtils before starting it.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.EventItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class EventClickHandler extends Lambda implements UnaryFunction {

    public final int mode;
    public final UITestActivity activity;
    public final String eventId;

    public EventClickHandler(UITestActivity context, String str, int i) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.mode = i;
        this.activity = context;
        this.eventId = str;
    }

    // Status 0 opens the event screen, status 1 shows the result message.
    public final void handleResult(TaskResult result) {
        int mode = this.mode;
        UITestActivity activity = this.activity;
        // A null result message is shown as an empty toast rather than being skipped.
        String fallbackMessage = "";
        switch (mode) {
            case 0: {
                // Branching on the enum ordinal ties this behaviour to the declaration order of
                // the status constants.
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String message = result.message;
                        ToastUtils.makeToast(activity, message != null ? message : fallbackMessage, 1, 0).show();
                    }
                } else {
                    // The EventItem carries the event id, with its other constructor arguments
                    // fixed as written.
                    startActivityWithBrandSafety(activity,
                            EndOfSessionLambda.buildIntent(activity, new EventItem(eventId, 0, null, null, null, null, null, 126, null), "test"));
                }
                return;
            }
            default: {
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String message = result.message;
                        ToastUtils.makeToast(activity, message != null ? message : fallbackMessage, 1, 0).show();
                    }
                } else {
                    startActivityWithBrandSafety(activity,
                            CardEventActivity.Companion.buildIntent(activity, new EventItem(eventId, 0, null, null, null, null, null, 126, null),
                            "test"));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; mode only matters inside handleResult, and Unit is
        // returned to fit a Kotlin function type.
        switch (mode) {
            case 0:
                handleResult((TaskResult) o);
                return unit;
            default:
                handleResult((TaskResult) o);
                return unit;
        }
    }

    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped after the log line, and nothing is started.
        if (intent == null) {
            return;
        }
        // The intent goes to BrandSafetyUtils.detectAdClick together with a package string before
        // the real launch.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
