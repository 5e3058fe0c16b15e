package com.ixvonix.lib;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

/**
 * Shows one of the task list popups, chosen by {@code type}: the search upgrade dialog (2),
 * the second-day login reward dialog (4) or, for any other type, the news guide.
 */
public final class PromoDialogTask implements PopupTask {
    public final PaintingTaskListActivity activity;
    public final int type;

    public PromoDialogTask(PaintingTaskListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final boolean shouldShow(boolean isInitial) {
        // Types 2 and 4 read their flag but never show; only the default type can return true, so
        // run() is never reached for them through this check.
        switch (this.type) {
            case 2: {
                boolean enabled = FeatureFlags3.enabled;
                return false;
            }
            case 4: {
                boolean enabled = FeatureFlags3.enabled;
                return false;
            }
            default:
                // The news guide appears at most once: the preference is set either here, when the
                // app is manually unlocked, or never by run() itself.
                if (FeatureFlags.newsGuideEnabled) {
                    boolean manuallyUnlocked = PaintingApplication.manuallyUnlocked;
                    if (manuallyUnlocked) {
                        // Mark the guide as already shown and skip it.
                        AnalyticsLogger.putBoolean(activity, "prefAlreadyShowNewsGuide", true);
                        return false;
                    } else {
                        // Otherwise, show it only if it hasn't been shown before.
                        return !AnalyticsLogger.getBoolean(activity, "prefAlreadyShowNewsGuide", false);
                    }
                } else {
                    // The news guide is turned off, so don't show.
                    return false;
                }
        }
    }

    @Override
    public final void run() {
        // The dispatch must match shouldShow and getPriority, which use the same type values.
        switch (this.type) {
            case 2: {
                // Display the search upgrade dialog.
                SearchUpgradedDialog dialogFragment = new SearchUpgradedDialog();
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                dialogFragment.show(supportFragmentManager2, "SearchUpgradedDialog");
                // Mark the dialog as having been shown.
                AnalyticsLogger.putGlobalBoolean("prefSearchUpgradedDialogShown", true);
                return;
            }
            case 4: {
                // Display the second-day login reward dialog.
                SecondDayLoginRewardDialog dialogFragment2 = new SecondDayLoginRewardDialog();
                // The listener must be set before show() so the dialog has it when it is created.
                dialogFragment2.listener = new CardEventLogTag(0);
                FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                dialogFragment2.show(supportFragmentManager3, "SecondDayLoginRewardDialog");
                // Mark the dialog as having been shown.
                AnalyticsLogger.putGlobalBoolean("prefSecondDayLoginRewardDialogShown", true);
                return;
            }
            default: {
                // Display the news guide dialog.
                NewsGuideDialog guideDialog = new NewsGuideDialog();
                guideDialog.onCloseListener = new ReferrerListener(this.activity);
                // Not cancelable, so the guide closes only through its own close path, which calls
                // the ReferrerListener.
                guideDialog.setCancelable(false);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                guideDialog.show(supportFragmentManager, "news_guide");
                return;
            }
        }
    }

    @Override
    public final int getPriority() {
        // The popup with the higher value wins; 99 puts types 2 and 4 ahead of the news guide (1),
        // but below the notification permission prompt (100).
        switch (this.type) {
            case 2:
            case 4:
                // Higher priority than the news guide.
                return 99;
            default:
                return 1;
        }
    }
}
