package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.DailyDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The unlock ad of a task shown from one of three screens. Once the ad has paid its reward the
 * task counts as unlocked by its enter ad; when the ad closes, the loading overlay goes away and a
 * rewarded task opens. Mode 1 is the AdMob path, which also logs the ad's steps.
 */
public final class UnlockAdCallback extends AdCallback {
    private static final int DAILY_BADGE = 0;
    private static final int DAILY = 1;
    private static final int MODULE = 2;
    private static final int DAILY_DETAIL = 3;

    public final int screen;
    public final int mode;
    public final Object host;
    public final Object helper;
    public final PaintingTaskBrief task;
    public final BooleanHolder2 rewarded;
    /** The daily detail screen passes the task's id only. */
    public String taskId;

    /** The daily badge screen; the reward flag is shared with the screen's countdown. */
    public UnlockAdCallback(DailyBadgeFragment fragment, FragmentActivity activity, BooleanHolder2 rewarded, PaintingTaskBrief task, int mode) {
        this(DAILY_BADGE, mode, fragment, activity, task, rewarded);
    }

    /** The daily screen, whose presenter opens the task. */
    public UnlockAdCallback(DailyFragment fragment, TaskCardPresenter presenter, PaintingTaskBrief task, int mode) {
        this(DAILY, mode, fragment, presenter, task, new BooleanHolder2());
    }

    /** A module's detail screen. */
    public UnlockAdCallback(int mode, ModuleDetailActivity activity, PaintingTaskBrief task) {
        this(MODULE, mode, activity, null, task, new BooleanHolder2());
    }

    /** The daily detail screen (a daily card's tasks); listener is the screen's list listener. */
    public UnlockAdCallback(DailyDetailActivity activity, BooleanHolder2 rewarded, String taskId, Object listener) {
        this(DAILY_DETAIL, 0, activity, listener, null, rewarded);
        this.taskId = taskId;
    }

    private UnlockAdCallback(int screen, int mode, Object host, Object helper, PaintingTaskBrief task, BooleanHolder2 rewarded) {
        this.screen = screen;
        this.mode = mode;
        this.host = host;
        this.helper = helper;
        this.task = task;
        this.rewarded = rewarded;
    }

    @Override
    public void onRewarded(int amount, String type) {
        rewarded.value = true;
        switch (screen) {
            case DAILY_BADGE:
                ((DailyBadgeFragment) host).saveAdShownTask(task.getId(), true);
                break;
            case DAILY:
                ((TaskCardPresenter) helper).markShownEnterAd(task.getId(), false);
                break;
            case DAILY_DETAIL: {
                // The task counts as having shown its enter ad, as the screen records it.
                DailyDetailActivity activity = (DailyDetailActivity) host;
                java.util.HashSet<String> shown = AnalyticsLogger.getStringSet(activity, "prefTaskIdSetShownEnterAd");
                shown.add(taskId);
                AnalyticsLogger.putStringSet(activity, "prefTaskIdSetShownEnterAd", shown);
                Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");
                break;
            }
            default:
                ((ModuleDetailActivity) host).markEnterAdShown(task.getId(), false);
                break;
        }
        if (mode == 1) {
            EventLogger.logEvent("adType", "admob", "RV_SpecialCard_Finish");
        }
    }

    @Override
    public void onAdClosed() {
        switch (screen) {
            case DAILY_BADGE: {
                DailyBadgeFragment fragment = (DailyBadgeFragment) host;
                fragment.setLoadingVisible(false);
                if (rewarded.value) {
                    fragment.startTaskActivity(task);
                }
                break;
            }
            case DAILY:
                DailyFragment.setLoadingAdVisible((DailyFragment) host, false);
                if (rewarded.value) {
                    ((TaskCardPresenter) helper).startTask(task);
                }
                break;
            case DAILY_DETAIL: {
                DailyDetailActivity activity = (DailyDetailActivity) host;
                DailyDetailActivity.setLoadingAdVisible(activity, false);
                if (rewarded.value) {
                    activity.startPaintingTask(taskId);
                }
                break;
            }
            default: {
                ModuleDetailActivity activity = (ModuleDetailActivity) host;
                activity.setLoadingAdVisible(false);
                if (rewarded.value) {
                    activity.openTask(task);
                }
                break;
            }
        }
        if (mode == 1) {
            EventLogger.logEvent("adType", "admob", rewarded.value ? "RV_SpecialCard_Close_Rewarded" : "RV_SpecialCard_Close_No_Rewarded");
        }
    }
}
