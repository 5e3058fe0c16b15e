/*
 * Decides whether the event tab is unlocked and whether guide prompts should appear, keeping its
 * state in preferences. unlockEventIfEligible counts finished tasks and stores an unlocked flag,
 * and shouldShowEventUnlockGuide builds on that result. shouldShowGuideOnTab combines the lazily
 * loaded guide JSON (show_page, show_daily_first_enter, show_number_limit) with a daily counter
 * stored as "<midnight millis>_<count>", which incrementGuideShowCount advances. Missing or
 * malformed config keys are reported and replaced by fallbacks that depend on the SDK level.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.norsalix.art.PaintingApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class EventLockViewModel extends ViewModel {
    /**
     * Resolved on first access; each reader casts the value to JSONObject and catches any failure
     * while reading keys from it.
     */
    public final Lazy guideConfig = CoroutineLauncher.createLazy(new DeferredValueProvider(this, 2));

    public static void incrementGuideShowCount() {
        String string = AnalyticsLogger.getString("prefGuideShowCount", "");
        if (string == null) {
            string = "";
        }
        // An empty or absent counter starts today's count at 1.
        if (string.length() == 0) {
            AnalyticsLogger.putString("prefGuideShowCount", startOfToday() + "_1");
            return;
        }
        List split = StringUtils.split(string, new String[]{"_"}, 0, 6);
        // A value without an underscore-separated count also restarts at 1; a non-numeric count
        // makes parseInt throw NumberFormatException.
        if (split.size() < 2) {
            AnalyticsLogger.putString("prefGuideShowCount", startOfToday() + "_1");
            return;
        }
        // Writes the stored count plus one under today's key; for example "<today>_2" becomes
        // "<today>_3".
        AnalyticsLogger.putString("prefGuideShowCount", startOfToday() + "_" + (Integer.parseInt((String) split.get(1)) + 1));
    }

    public static long startOfToday() {
        // Zeroes hour of day, minute, second and millisecond in the default time zone, giving
        // midnight today in epoch millis; this value prefixes the stored counter.
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean shouldShowEventUnlockGuide(Context context) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        if (!FeatureFlags.enableEvent) {
            return false;
        }
        // This call also persists the unlocked flag when the user is eligible, so the check has a
        // side effect even when it returns false.
        if (unlockEventIfEligible(context)) {
            return false;
        }
        if (!AppHelper.initConfig(context).isEventTabShown()) {
            return false;
        }
        // Once the dialog has been marked shown under this key, the guide is not offered again.
        return !AnalyticsLogger.getBoolean(context, "prefAlreadyShowEventUnlockGuideDialog", false);
    }

    // Returns true while the event is still locked; marks it unlocked once enough tasks are finished.
    public static boolean unlockEventIfEligible(Context context) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        Boolean bool = FeatureFlags.enableEvent;
        RuntimeChecks.checkNotNullExpressionValue(bool, "enableEvent");
        boolean booleanValue = bool.booleanValue();
        boolean z = false;
        if (booleanValue) {
            // Task gating applies only when the flag is set and the SDK is below 24; otherwise the
            // event is unlocked at once.
            if (FeatureFlags3.taskLockFlag && isOldAndroidVersion()) {
                HashSet stringSet = AnalyticsLogger.getStringSet(context, "prefTaskFinishIdSet");
                if (!AnalyticsLogger.getBoolean("prefUnlockedEvent", false)) {
                    // One finished task is required. An empty set gives 1 and keeps the event
                    // locked, while one or more IDs give 0 or less and store the unlock.
                    int remainingTasks = 1 - stringSet.size();
                    if (remainingTasks <= 0) {
                        AnalyticsLogger.putBoolean("prefUnlockedEvent", true);
                    }
                    if (remainingTasks > 0) {
                        z = true;
                    }
                }
            } else {
                AnalyticsLogger.putBoolean("prefUnlockedEvent", true);
            }
        }
        return z;
    }

    public static boolean isOldAndroidVersion() {
        AppCompanion companion = PaintingApplication.Companion;
        return AppCompanion.getSdkVersion() < 24;
    }

    public final boolean shouldShowGuideOnTab(PaintingTabInfo paintingTabInfo) {
        if (!FeatureFlags.enableEvent || paintingTabInfo == null) {
            return false;
        }
        PaintingTabInfo paintingTabInfo2 = PaintingTabInfo.TAB_INFO_EVENT;
        // Only the event and gallery tabs can show the guide, and each only when the configured
        // show_page names it.
        if (paintingTabInfo != paintingTabInfo2 && paintingTabInfo != PaintingTabInfo.TAB_INFO_GALLERY) {
            return false;
        }
        if (paintingTabInfo == paintingTabInfo2 && !RuntimeChecks.areEqual(getShowPage(), "event")) {
            return false;
        }
        if (paintingTabInfo == PaintingTabInfo.TAB_INFO_GALLERY && !RuntimeChecks.areEqual(getShowPage(), "gallery")) {
            return false;
        }
        boolean z = FeatureFlags3.guideFlag;
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        AppCompanion companion = PaintingApplication.Companion;
        // On the day of first launch, while prefIsFirstPage is still true, show_daily_first_enter
        // decides. A false value clears that preference, so later calls skip this check.
        if (RuntimeChecks.areEqual(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(PaintingApplication.firstLaunchTime)), format) && AnalyticsLogger.getBoolean("prefIsFirstPage", true)) {
            Lazy lazyValue2 = this.guideConfig;
            boolean z2 = false;
            try {
                z2 = ((JSONObject) lazyValue2.getValue()).getBoolean("show_daily_first_enter");
            } catch (Exception e) {
                // A missing key defaults to showing the guide, except below SDK 24.
                DescriptorHashUtil.reportError(e);
                if (!isOldAndroidVersion()) {
                    z2 = true;
                }
            }
            if (!z2) {
                AnalyticsLogger.putBoolean("prefIsFirstPage", false);
                return false;
            }
        }
        String string = AnalyticsLogger.getString("prefGuideShowCount", "");
        int parseInt = 0;
        if (string == null) {
            string = "";
        }
        if (string.length() != 0) {
            List split = StringUtils.split(string, new String[]{"_"}, 0, 6);
            if (split.size() >= 2) {
                // A counter from an earlier day is reset to "<today>_0", and today's count stays
                // 0.
                if (RuntimeChecks.areEqual(split.get(0), String.valueOf(startOfToday()))) {
                    parseInt = Integer.parseInt((String) split.get(1));
                } else {
                    AnalyticsLogger.putString("prefGuideShowCount", startOfToday() + "_0");
                }
            }
        }
        int i;
        try {
            i = ((JSONObject) this.guideConfig.getValue()).getInt("show_number_limit");
        } catch (Exception e2) {
            DescriptorHashUtil.reportError(e2);
            // Without show_number_limit the limit is 5, so counts 0 to 4 still show the guide; a
            // stored "<today>_3" gives 3 < 5, true.
            i = 5;
        }
        return parseInt < i;
    }

    public final String getShowPage() {
        String str;
        Lazy lazyValue2 = this.guideConfig;
        try {
            str = ((JSONObject) lazyValue2.getValue()).getString("show_page");
            RuntimeChecks.checkNotNullExpressionValue(str, "{\n            guideDialo\u2026ng(\"show_page\")\n        }");
        } catch (Exception e) {
            DescriptorHashUtil.reportError(e);
            // The fallback page is event below SDK 24 and gallery otherwise, matching the two tabs
            // accepted by shouldShowGuideOnTab.
            if (isOldAndroidVersion()) {
                str = "event";
            } else {
                str = "gallery";
            }
        }
        return str;
    }

    /** Whether the event page is still locked for this user (see unlockEventIfEligible). */
    public final boolean isEventLocked(Context context) {
        return unlockEventIfEligible(context);
    }
}
