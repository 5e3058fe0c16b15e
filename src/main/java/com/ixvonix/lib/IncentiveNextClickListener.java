/*
 * Handles the Next button on the task-finish greeting screen. On click it logs an analytics event
 * and builds the finished-task intent from the values captured at construction. It adds the daily
 * date extra only when that date is non-empty. It then schedules a runnable on the activity's next
 * view for 500 ms later and starts the intent. safeStartActivity logs the call and passes a
 * non-null intent through an ad-click check before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class IncentiveNextClickListener implements View.OnClickListener {
    public final TaskFinishGreetActivity activity;
    public final int badgeLvl;
    public final String themeBrief;
    public final String themeKey;
    public final String themeName;
    public final String dailyDate;
    public final String moduleKey;
    public final String taskId;
    public final String from;

    public IncentiveNextClickListener(TaskFinishGreetActivity activity, String taskId, String from, int badgeLvl, String themeKey, String themeName, String themeBrief, String themePreview, String moduleKey, String dailyDate) {
        this.activity = activity;
        this.taskId = taskId;
        this.from = from;
        this.badgeLvl = badgeLvl;
        this.themeKey = themeKey;
        this.themeName = themeName;
        this.themeBrief = themeBrief;
        this.themePreview = themePreview;
        this.moduleKey = moduleKey;
        this.dailyDate = dailyDate;
    }

    @Override
    public final void onClick(View view) {
        int badgeLvl = this.badgeLvl;
        int code = TaskFinishGreetActivity.DEFAULT_CODE;
        TaskFinishGreetActivity activity = this.activity;
        // Each captured value is checked for null before any logging or navigation happens.
        NullChecks.checkNotNullParameter(activity, "this$0");
        String taskId = this.taskId;
        NullChecks.checkNotNullParameter(taskId, "$taskId");
        String from = this.from;
        NullChecks.checkNotNullParameter(from, "$from");
        String themeKey = this.themeKey;
        NullChecks.checkNotNullParameter(themeKey, "$themeKey");
        String themeName = this.themeName;
        NullChecks.checkNotNullParameter(themeName, "$themeName");
        String themeBrief = this.themeBrief;
        NullChecks.checkNotNullParameter(themeBrief, "$themeBrief");
        String themePreview = this.themePreview;
        NullChecks.checkNotNullParameter(themePreview, "$themePreview");
        String moduleKey = this.moduleKey;
        NullChecks.checkNotNullParameter(moduleKey, "$moduleKey");
        String dailyDate = this.dailyDate;
        NullChecks.checkNotNullParameter(dailyDate, "$dailyDate");
        String tag = AnalyticsConfig.defaultTag;
        Analytics2.logEvent("button", "next", "IncentivePage_onClick");
        boolean continueGoHome = TaskFinishedWithRecommendListActivity.continueGoHome;
        Intent intent = TaskFinishedIntentFactory.create(activity, taskId, from, badgeLvl, themeKey, themeName, themeBrief, themePreview, moduleKey);
        // An empty daily date counts as absent, so the extra is set only for a non-empty string.
        if (dailyDate.length() > 0) {
            intent.putExtra("daily_date", dailyDate);
        }
        View nextView = activity.nextText;
        if (nextView != null) {
            // Posted before the activity start but run 500 ms later; if there is no next view,
            // nothing is scheduled.
            nextView.postDelayed(new ActivityRunnable(activity, 28), 500L);
        }
        safeStartActivity(activity, intent);
    }

    // Starts the activity through the SafeDK tracking hook; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Declared apart from the other captured fields, but assigned in the constructor like them and
     * null-checked on click.
     */
    public final String themePreview;
}
