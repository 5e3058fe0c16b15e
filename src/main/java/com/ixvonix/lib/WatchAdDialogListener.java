package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The "watch" button of the watch-ad dialog: the picture's unlock ad is shown the way the screen
 * shows it directly (a rewarded ad, or with AdMob mediation an interstitial on the module screen
 * and the unlock ad chain on the daily page). mode tells the tap path (0) from the long-press path
 * (1) on the module screen.
 */
public final class WatchAdDialogListener implements View.OnClickListener {
    public final ModuleDetailActivity moduleActivity;
    public final DailyFragment fragment;
    public final TaskCardPresenter presenter;
    public final FragmentActivity activity;
    public final PaintingTaskBrief task;
    public final FragmentManager fragmentManager;
    public final int mode;

    public WatchAdDialogListener(ModuleDetailActivity activity, PaintingTaskBrief task, FragmentManager fragmentManager, int mode) {
        this.moduleActivity = activity;
        this.fragment = null;
        this.presenter = null;
        this.activity = activity;
        this.task = task;
        this.fragmentManager = fragmentManager;
        this.mode = mode;
    }

    public WatchAdDialogListener(DailyFragment fragment, TaskCardPresenter presenter, FragmentActivity activity, PaintingTaskBrief task, FragmentManager fragmentManager) {
        this.moduleActivity = null;
        this.fragment = fragment;
        this.presenter = presenter;
        this.activity = activity;
        this.task = task;
        this.fragmentManager = fragmentManager;
        this.mode = 2;
    }

    @Override
    public void onClick(View view) {
        if (moduleActivity != null) {
            if (!PaintingApplication.useAdmob) {
                moduleActivity.unlockWithRewardedAd(moduleActivity, task);
            } else {
                moduleActivity.unlockWithInterstitialAd(moduleActivity, task);
            }
            return;
        }
        if (!PaintingApplication.useAdmob) {
            presenter.showRewardedAd(activity, task);
        } else {
            AdUtils.showAd(activity, "unlock", PaintingTaskListFragment.UNLOCK_KEYS, new UnlockAdCallback(fragment, presenter, task, 2));
        }
    }
}
