package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;

import java.util.List;

/**
 * Taps in a theme's picture list. A picture not yet started that is locked goes through its
 * unlock path (subscription for VIP pictures, diamonds for priced ones not yet bought, an ad for
 * special and animated cards, unless an ad already unlocked it: skipShownEnterAd, as the task
 * lists' listeners read it); every other picture opens for painting.
 */
public final class ThemeDetailAdapterListener implements PaintingTaskListener2 {
    public final ThemeDetailActivity activity;

    public ThemeDetailAdapterListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position, PaintingTaskBrief task) {
        ThemeDetailActivity activity = this.activity;
        // hasPendingReward holds the subscription state (see ThemeDetailObserver).
        boolean subscribed = activity.hasPendingReward;
        boolean notStarted = task.getExecuteStatus() == ExecuteStatus.None;
        if (notStarted && task.getSubScript() == 6 && !subscribed) {
            // The result handler (request 104) opens the picture after a purchase.
            activity.pendingTask = task;
            ThemeUnlockCallback.startActivityForResultChecked(activity,
                    TaskLaunchIntents.createIntent(activity, false, null, null, "unlock_all", 56), 104);
        } else if (notStarted && task.getDiamondPrice() > 0 && !subscribed) {
            // A picture already bought (its unlock record in taskList, as the tile reads it) opens
            // directly.
            if (activity.taskList != null && ((List<?>) activity.taskList).stream()
                    .anyMatch(info -> Intrinsics.areEqual(((UnlockTaskInfo) info).taskId, task.getId()))) {
                activity.startTaskDetail(task);
            } else {
                ThemeDetailActivity.showDiamondConfirmDialog(task.getDiamondPrice(), activity, task);
            }
        } else if (notStarted && (task.getSubScript() == 3 || task.isAnimTask()) && !subscribed
                && !(FeatureFlags.skipShownEnterAd
                        && AnalyticsLogger.getPrefStringSet(activity, "prefTaskIdSetShownEnterAd").contains(task.getId()))) {
            if (PaintingApplication.useAdmob) {
                activity.unlockWithInterstitialAd(activity, task);
            } else {
                activity.unlockWithRewardedAd(activity, task);
            }
        } else {
            activity.startTaskDetail(task);
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "theme_detail");
        AnalyticsLogger.logEvent(bundle, "Image_onClick");
    }

    @Override
    public void onItemSelected(PaintingTaskBrief task) {
        onItemAction(0, task);
    }

    @Override
    public void onItemLongPress(int position, PaintingTaskBrief task) {
    }

    @Override
    public void onPointTapped(Point position, PaintingTaskBrief task) {
    }

    /** Plays the collect animation, 52dp square, centred 13dp below-right of the touch point. */
    @Override
    public void onScroll(float x, float y) {
        ItemClickCollectView view = activity.collectView;
        if (view == null) {
            return;
        }
        int size = (int) DeviceUtils.dpToPx(52.0f);
        int shift = (int) DeviceUtils.dpToPx(13.0f);
        ViewGroup.LayoutParams params = view.getParent() instanceof ConstraintLayout
                ? new ConstraintLayout.LayoutParams(size, size) : new ViewGroup.LayoutParams(size, size);
        view.setLayoutParams(params);
        view.setX(x - size / 2f + shift);
        view.setY(y - size / 2f + shift);
        view.setVisibility(View.VISIBLE);
        view.cancelAnimation();
        view.playAnimation();
        // ThemeDetailRunnable's default case hides the view and stops the animation.
        new Handler().postDelayed(new ThemeDetailRunnable(activity, 4), 500);
    }

    @Override
    public void onCollectChanged(PaintingTaskBrief task, boolean collected) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPaintingSaved(int[] taskIds, PaintingTaskBrief savedTask, int currentScrollPosition, boolean dataUpdated, Bitmap bitmap, boolean fromClick) {
    }

    @Override
    public void onSwitchView(boolean isList, View paintingView, View listView) {
    }
}
