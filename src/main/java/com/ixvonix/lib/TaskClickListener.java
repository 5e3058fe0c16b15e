/*
 * Adapts one set of list, dialog and lifecycle callbacks to the fragment it was built with,
 * choosing behaviour by kind. With kind 0 it forwards list events from a HighlightImageDialog to
 * that dialog's dialogHelper. Kind 0 also reloads a DailyBadgeFragment's lit-badge set on onStop;
 * onItemSelected creates such a listener for the DailyBadgeDialog it shows. Any other kind runs
 * the daily-image unlock and badge-lighting flows of a DailyBadgeFragment and the ad-and-dismiss
 * step of a TaskDetailDialog. Each branch casts fragment to the type it needs, so a listener must
 * receive only the callbacks that fit its fragment.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class TaskClickListener implements TaskItemListener, PaintingTaskListener2, BadgeDialogListener, LifecycleCallbacks
{
    /**
     * Every switch tests only for 0, so all non-zero kinds behave alike.
     */
    public final int kind;
    /**
     * Held as Fragment and cast per callback to HighlightImageDialog, DailyBadgeFragment or
     * TaskDetailDialog.
     */
    public final Fragment fragment;

    public TaskClickListener(Fragment fragment, int i)
    {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * No-op for every kind, as are onPaintingSaved, onSwitchView, onRefresh and onLoadMore.
     */
    @Override
    public final void onStart() {}

    @Override
    public final void onDismiss()
    {
        switch (this.kind) {
            case 0:
                // Forwarding is optional: a dialog without a dialogHelper drops the dismiss.
                PaintingTaskListener2 listener = ((HighlightImageDialog) this.fragment).dialogHelper;
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPaintingSaved(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean z2) {}

    @Override
    public final void onSwitchView(boolean z, View view, View view2) {}

    @Override
    public final void onRefresh() {}

    @Override
    public final void onCollectChanged(PaintingTaskBrief paintingTaskBrief, boolean z)
    {
        switch (this.kind) {
            case 0:
                // Both kinds only require a non-null task; the collect flag is ignored.
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
                break;
            default:
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
                break;
        }
    }

    @Override
    public final void onScroll(float f, float f2)
    {
        switch (this.kind) {
            case 0:
                PaintingTaskListener2 listener = ((HighlightImageDialog) this.fragment).dialogHelper;
                if (listener != null) {
                    listener.onScroll(f, f2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPointTapped(Point point, PaintingTaskBrief paintingTaskBrief)
    {
        switch (this.kind) {
            case 0:
                // Both kinds make the same i.s call with the task and the tapped point; only
                // non-zero kinds go on to the daily unlock flow.
                com.facebook.appevents.i.s(paintingTaskBrief, point);
                break;
            default:
                com.facebook.appevents.i.s(paintingTaskBrief, point);
                DailyBadgeFragment badgeFragment = (DailyBadgeFragment) this.fragment;
                FragmentActivity activity = badgeFragment.getActivity();
                // A fragment with no activity ignores the rest of the tap after that call.
                if (activity != null) {
                    // A locked task must be paid for with coins; an already unlocked one goes
                    // straight to badgeFragment.unlockTask.
                    if (!paintingTaskBrief.isUnlockDailyBadge()) {
                        int defaultValue = DailyBadgeFragment.DEFAULT_VALUE;
                        Number pumpkinCount = (Long) badgeFragment.getPumpkinViewModel().coinsLiveData.getValue();
                        // A null coin value counts as 0, and unlocking needs at least 300. E.g.
                        // 299 coins lead to the low-coins dialog, while 300 take the unlock path.
                        if ((pumpkinCount == null ? Long.valueOf(0L) : pumpkinCount).longValue() >= 300L) {
                            String tag = AnalyticsTag.TAG;
                            Analytics2.logEvent("from", "unlocked", "Daily_Image_onClick");
                            DailyPageFragment.source = "daily";
                            badgeFragment.getPumpkinViewModel().deductCoins(activity);
                            badgeFragment.getPumpkinViewModel().unlockTask(activity, paintingTaskBrief.getId());
                            HalloweenDailyBadgeAdapter adapter = badgeFragment.adapter;
                            if (adapter != null) {
                                // Reloads the adapter's unlock set from the
                                // prefHalloweenDailyUnlockTaskIdSet preference after the unlock
                                // call; a null adapter skips this.
                                adapter.unlockTaskIdSet = AnalyticsLogger.loadStringSet(adapter.activityContext, "prefHalloweenDailyUnlockTaskIdSet");
                            }
                            // Marks the in-memory task too, so a later tap on the same object
                            // takes the unlocked branch above.
                            paintingTaskBrief.setUnlockDailyBadge(true);
                            // Skips the animation while getRightAnimator() is running; the coin
                            // deduction and unlock have already happened.
                            if (!badgeFragment.getRightAnimator().isRunning()) {
                                HintBinding binding = badgeFragment.binding;
                                if (binding == null) {
                                    // An unset binding throws
                                    // UninitializedPropertyAccessException; the throw null after
                                    // it is never reached.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) binding.pumpkinIv).post(new TaskPointAnimator(badgeFragment, point, paintingTaskBrief, 0));
                            }
                        } else {
                            String tag = AnalyticsTag.TAG;
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "locked");
                            // Logs the same event name as the unlocked path, tagged "locked", and
                            // builds the Bundle here directly instead of going through Analytics2.
                            AnalyticsLogger.logEvent(bundle, "Daily_Image_onClick");
                            DailyBadgeFragment.showPumpkinPropsLowDialog(badgeFragment, activity);
                        }
                    } else {
                        String tag = AnalyticsTag.TAG;
                        Analytics2.logEvent("from", "unlocked", "Daily_Image_onClick");
                        DailyPageFragment.source = "daily";
                        int defaultValue = DailyBadgeFragment.DEFAULT_VALUE;
                        badgeFragment.unlockTask(paintingTaskBrief);
                    }
                }
                break;
        }
    }

    @Override
    public final void onLoadMore() {}

    @Override
    public final void onStop()
    {
        switch (this.kind) {
            case 0:
                DailyBadgeFragment fragment = (DailyBadgeFragment) this.fragment;
                HalloweenDailyBadgeAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Reloads the lit-badge id set from the prefHalloweenDailyLightBadgeIdSet
                    // preference. notifyDataSetChanged then rebinds every row with it; both steps
                    // are skipped when adapter is null.
                    adapter.lightBadgeIdSet = AnalyticsLogger.loadStringSet(adapter.activityContext, "prefHalloweenDailyLightBadgeIdSet");
                }
                RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemAction(int i, PaintingTaskBrief paintingTaskBrief)
    {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
                // Forwards first, then logs two events. The chosen task is logged as
                // RecommendList_Image_onClick, and the dialog's own paintingTask, when set, as
                // ListLongPress_Image_onClick.
                HighlightImageDialog dialog = (HighlightImageDialog) this.fragment;
                PaintingTaskListener2 listener = dialog.dialogHelper;
                if (listener != null) {
                    listener.onItemAction(i, paintingTaskBrief);
                }
                String tag = AnalyticsTag.TAG;
                Bundle bundle = new Bundle();
                bundle.putString("cardName", paintingTaskBrief.getId());
                bundle.putString("from", "longpress");
                AnalyticsLogger.logEvent(bundle, "RecommendList_Image_onClick");
                PaintingTaskBrief paintingTask = dialog.paintingTask;
                if (paintingTask != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("cardName", paintingTask.getId());
                    AnalyticsLogger.logEvent(bundle1, "ListLongPress_Image_onClick");
                }
                // Clears the static hintShown flag before dismissing. dismissAllowingStateLoss
                // does not throw IllegalStateException when state is already saved.
                HighlightImageDialog.hintShown = false;
                dialog.dismissAllowingStateLoss();
                break;
            default:
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
                break;
        }
    }

    @Override
    public final void onClose()
    {
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing on close.
                break;
            default:
                TaskDetailDialog dialog = (TaskDetailDialog) this.fragment;
                int dft = TaskDetailDialog.DEFAULT_VALUE;
                FragmentActivity activity = dialog.getActivity();
                // Without an activity no ad is shown, but the dataSource dialog below is still
                // dismissed.
                if (activity != null) {
                    // Shows the progress indicator, then calls nativeAd.show with a
                    // RewardAdCallback3 built from the dialog, the activity and 1.
                    dialog.setProgressVisible(true);
                    RewardAdCallback3 callback = new RewardAdCallback3(dialog, activity, 1);
                    dialog.nativeAd.show(activity, callback);
                }
                BaseDialogFragment dataSource = dialog.dataSource;
                if (dataSource != null) {
                    dataSource.dismissAllowingStateLoss();
                    break;
                }
        }
    }

    @Override
    public final void onItemSelected(PaintingTaskBrief task)
    {
        switch (this.kind) {
            case 0:
                break;
            default:
                DailyBadgeFragment fragment = (DailyBadgeFragment) this.fragment;
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment skips everything, including the click event at the end.
                if (activity == null) {
                    break;
                }

                int defaultValue = DailyBadgeFragment.DEFAULT_VALUE;
                // There are three outcomes. A badge missing from the task view model shows the
                // unlock-tips toast. A badge whose daily time is not yet reached shows the
                // time-tips toast. Otherwise the badge is lit and a DailyBadgeDialog shown.
                if (fragment.getTaskViewModel().hasBadge(task.getReferenceBadgeKey())) {
                    // getDailyTime() is scaled by 1000 to compare with currentTime(); e.g. a daily
                    // time of 1000 needs currentTime() of 1000000 or more.
                    if (AnalyticsLogger.currentTime() >= task.getDailyTime() * 1000L) {
                        task.setLightBadge(true);
                        fragment.getPumpkinViewModel().unlockBadge(activity, task.getReferenceBadgeKey());
                        int dialogDefault = Constants2.DEFAULT_VALUE;
                        String imageUrl = task.getDailyBadgeLightUrl();
                        // A kind-0 listener on the same fragment becomes the dialog's viewModel;
                        // its onStop branch reloads this fragment's lit-badge set.
                        TaskClickListener listener = new TaskClickListener(fragment, 0);
                        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                        DailyBadgeDialog dialog = new DailyBadgeDialog();
                        // setCancelable(false) stops back presses and outside taps from dismissing
                        // the dialog.
                        dialog.setCancelable(false);
                        dialog.viewModel = listener;
                        Bundle args = new Bundle();
                        args.putString("image_url", imageUrl);
                        dialog.setArguments(args);
                        FragmentManager fm = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                        // Shown through the child fragment manager under the tag
                        // daily_badge_unlock, so it belongs to this fragment.
                        dialog.show(fm, "daily_badge_unlock");
                    } else {
                        int appConstant = Constants2.DEFAULT_VALUE;
                        String text = activity.getResources().getString(com.norsalix.art.R.string.daily_badge_time_tips);
                        Intrinsics.checkNotNullExpressionValue(text, "parentActivity.resources…ng.daily_badge_time_tips)");
                        ToastUtils.makeToast(activity, text, 0, 0).show();
                    }
                } else {
                    int appConstant = Constants2.DEFAULT_VALUE;
                    String text = activity.getResources().getString(com.norsalix.art.R.string.unlock_daily_badge_tips);
                    Intrinsics.checkNotNullExpressionValue(text, "parentActivity.resources….unlock_daily_badge_tips)");
                    ToastUtils.makeToast(activity, text, 0, 0).show();
                }

                // The click event and the recordTaskClick call run for all three outcomes,
                // including both toasts.
                String tag = AnalyticsTag.TAG;
                Bundle params = new Bundle();
                params.putString("from", "daily_badge");
                AnalyticsLogger.logEvent(params, "Image_onClick");
                AnalyticsLogger.recordTaskClick(task.getId());
                break;
        }
    }

    @Override
    public final void onEmpty()
    {
        switch (this.kind) {
            case 0:
                // Same optional forwarding as onDismiss: it does nothing without a dialogHelper.
                PaintingTaskListener2 listener = ((HighlightImageDialog) this.fragment).dialogHelper;
                if (listener != null) {
                    listener.onEmpty();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemLongPress(int i, PaintingTaskBrief paintingTaskBrief)
    {
        switch (this.kind) {
            case 0:
                // Only kind 0 forwards the long press; other kinds just require a non-null task.
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
                PaintingTaskListener2 listener = ((HighlightImageDialog) this.fragment).dialogHelper;
                if (listener != null) {
                    listener.onItemLongPress(i, paintingTaskBrief);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
                break;
        }
    }
}
