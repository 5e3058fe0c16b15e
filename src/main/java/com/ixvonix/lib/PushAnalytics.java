/*
 * A singleton that turns push notification steps into analytics events, but only after its
 * analytics field has been assigned; while that field is null, logPushEvent does nothing. The
 * known steps map to fixed event names and log a Bundle built from push_id and push_style. Any
 * other step is logged under the name pushAction + pushStep + fcmPRefix, with the raw extras.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public final class PushAnalytics {
    public static final PushAnalytics INSTANCE;

    public PushEventTracker analytics;

    static {
        // The static initialiser creates the instance with analytics set to null, so some other
        // code must assign INSTANCE.analytics before any event is logged.
        PushAnalytics pushAnalytics = new PushAnalytics();
        pushAnalytics.analytics = null;
        INSTANCE = pushAnalytics;
    }


    public static void logPushEvent(String pushAction, String pushStep, String fcmPRefix, Bundle pushExtras) {
        PushAnalytics pushAnalytics = PushAnalytics.INSTANCE;
        if (pushAnalytics.analytics != null) {
            Bundle params = new Bundle();
            String type = null;
            String pushId = null;
            if (pushExtras != null) {
                Object rawPushId = pushExtras.get("push_id");
                // push_id can hold any type; toString turns an Integer 42 into "42".
                pushId = rawPushId != null ? rawPushId.toString() : null;
            }

            if (pushId != null) {
                params.putString("push_id", pushId);
                // push_id also becomes TaskListState.pendingTaskKey, replacing any earlier value,
                // whichever step is being logged.
                TaskListState.pendingTaskKey = pushId;
            }

            Integer pushStyle = null;
            if (pushExtras != null) {
                // Bundle.getInt returns 0 for a missing key, so pushStyle is non-null whenever
                // extras exist, and a missing style is logged as push_style 0 with no type.
                pushStyle = pushExtras.getInt("push_style");
            }

            if (pushStyle != null) {
                int intVal = pushStyle;
                params.putInt("push_style", intVal);
                // Styles 1 to 4 map to "default", 5 maps to "auto_new" and 7 maps to
                // "auto_halloweenhint". Style 6, style 0 and any other value get no type. Case 7
                // comes last, so it needs no break.
                switch (intVal) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        type = "default";
                        break;
                    case 5:
                        type = "auto_new";
                        break;
                    case 6:
                    default:
                        type = null;
                        break;
                    case 7:
                        type = "auto_halloweenhint";
                }

                if (type != null) {
                    params.putString("type", type);
                }
            }


            if (Intrinsics.j("notify", pushStep)) {
                AnalyticsLogger.logEventWithBundle(params, "Push_show");
            } else if (Intrinsics.j("receive", pushStep)) {
                AnalyticsLogger.logEventWithBundle(params, "Push_onCreate");
            } else if (Intrinsics.j("source", pushStep)) {
                AnalyticsLogger.logEventWithBundle(params, "Push_onClick");
            } else if (Intrinsics.j("push_reg_fcm_id", pushStep)) {
                AnalyticsLogger.logEventWithBundle(params, "Push_reg_fcm_id");
            } else if (Intrinsics.j("push_reg_fcm_id_success", pushStep)) {
                AnalyticsLogger.logEventWithBundle(params, "Push_reg_fcm_id_success");
            } else if (Intrinsics.j("push_reg_fcm_id_fail", pushStep)) {
                AnalyticsLogger.logEventWithBundle(params, "Push_reg_fcm_id_fail");
            } else {
                // Unmatched steps log pushExtras instead of params. For example, action "open",
                // step "x" and prefix "_fcm" log the event "openx_fcm" with the extras as
                // received.
                AnalyticsLogger.logEventWithBundle(pushExtras, pushAction + pushStep + fcmPRefix);
            }

        }

    }
}
