/*
 * Reacts to list events on the module detail screen, reading and writing state held on the
 * ModuleDetailActivity it wraps. A tap or long press on a task picks one route: finished tasks
 * open a detail dialog, and diamond-priced tasks (tap only) go through a balance check and a
 * confirm dialog. Locked tasks go through an ad or a watch-ad dialog before they open, and every
 * route that does not throw then reaches the same analytics logging. Other callbacks place and
 * play the collect animation, show the highlight dialog after a save and toggle the highlight
 * overlay.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class TaskClickHandler implements PaintingTaskListener2 {
    /**
     * Screen whose view models, views and fields, such as pendingTask and collectView, the
     * handlers read or update.
     */
    public final ModuleDetailActivity activity;

    public TaskClickHandler(ModuleDetailActivity moduleDetailActivity) {
        this.activity = moduleDetailActivity;
    }

    /**
     * Opens the non-cancelable detail dialog for a task id, unless that id is already in the
     * activity's processingTaskIds; in that case it only logs and returns.
     */
    public final void showTaskDetailDialog(String taskId) {
        if (this.activity.processingTaskIds.contains(taskId)) {
            LogUtils.log("Task ", taskId, " is in processing.", "ModuleDetailActivity");
            return;
        }

        TaskDetailDialog dialog = TaskDetailDialogFactory.newPaintingFragment(null, taskId);

        dialog.setCancelable(false);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();

        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        dialog.show(fragmentManager, "task_detail_dialog");
    }

    @Override
    public void onItemSelected(PaintingTaskBrief task) {
        // A row tap (ItemClickHandler) arrives here; the adapter's row click is action 0.
        onItemAction(0, task);
    }

    /**
     * Checks run in this order. A finished task shows the detail dialog, and a Halloween task
     * opens directly for subscribers. When locking applies, subscript-6 tasks send non-subscribers
     * to a purchase screen, a disabled ad placement opens the task directly, and otherwise an ad
     * or the watch-ad dialog gates it. When locking does not apply, the task opens at once.
     */
    @Override
    public void onItemLongPress(int position, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");
        ModuleDetailActivity activity = this.activity;
        // Every break unlock jumps to the analytics block after this label, so each non-throwing
        // path logs the click exactly once.
        unlock:
        {
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                showTaskDetailDialog(task.getId());
            } else {
                // A task for which isCertainTask("Halloween") holds needs unlockModel set, or the
                // method throws. Subscribers open it directly, and non-subscribers fall through to
                // the normal lock checks below.
                if (task.isCertainTask("Halloween")) {
                    BillingViewModel2 billingViewModel = activity.unlockModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    }
                    if (BillingViewModel2.isSubscribed(activity)) {
                        activity.openTask(task);
                        break unlock;
                    }
                }
                // Locking applies only while UnlockSettings.lockEnabled is on and the activity has
                // not yet shown the enter ad for this task id.
                if (UnlockSettings.lockEnabled && !activity.hasShownEnterAd(task.getId())) {
                    if (task.getSubScript() == 6 && UnlockSettings.lockEnabled && !BillingViewModel2.isSubscribed(activity)) {
                        // Starts the purchase screen through the wrapper at the end of this class,
                        // which drops a null intent instead of starting it.
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                                TaskLaunchIntents.createIntent(this.activity, false, "4.99usd_week", null, "vip", 48));
                    } else if (!AdPolicy.getBoolean(activity, ModuleDetailActivity.adPlacementFor(task), true)) {
                        activity.openTask(task);
                    } else {
                        // The ad is shown directly only when no unlock image dialog is due, the
                        // unlock ad is ready and the user holds no ticket. Any other case,
                        // including holding a ticket, falls through to the watch-ad dialog.
                        // useAdmob selects an interstitial, and otherwise a rewarded ad is used.
                        if (!TaskDetailDialogFactory.shouldShowUnlockImageDialog(activity) && activity.isUnlockAdReady()) {
                            AdTicketViewModel adTicketViewModel = activity.rewardModel;
                            if (adTicketViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            if (!adTicketViewModel.hasTicket()) {
                                activity.pendingTask = task;
                                if (!PaintingApplication.useAdmob) {
                                    activity.unlockWithRewardedAd(activity, task);
                                    break unlock;
                                }
                                activity.unlockWithInterstitialAd(activity, task);
                                break unlock;
                            }
                        }
                        activity.pendingTask = task;
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "this@ModuleDetailActivity.supportFragmentManager");
                        WatchAdDialog dialog = WatchAdDialog.newInstance("unlock_pics");
                        // The trailing 1 differs from the 0 used in onItemAction's copy of this
                        // dialog path.
                        dialog.listener = new WatchAdDialogListener(activity, task, fragmentManager, 1);
                        dialog.show(fragmentManager, "watch_ad_to_unlock");
                    }
                } else {
                    activity.openTask(task);
                }
            }
        }
        // Analytics run for every route. getStringExtra yields null for a missing module or theme
        // extra, and that null goes into the bundle as is.
        String moduleId = activity.getIntent().getStringExtra("extra_module_id");
        String themeId = activity.getIntent().getStringExtra("extra_module_theme_id");
        Bundle bundle = new Bundle();
        bundle.putString("cardName", task.getId());
        bundle.putString("moduleName", moduleId);
        bundle.putString("themeName", themeId);
        AnalyticsLogger.logBundleEvent(bundle, "Explorer_Image_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "module");
        AnalyticsLogger.logBundleEvent(bundle2, "Image_onClick");
        AnalyticsLogger.logTaskClick(task.getId());
    }

    /**
     * Unlike the long press, this tap route skips the Halloween and subscript checks. It adds a
     * diamond-price branch for unfinished tasks with a positive price. On the useAdmob path it
     * calls AdUtils.showAd with a RewardedAdCallback instead of unlockWithInterstitialAd.
     */
    @Override
    public void onItemAction(int position, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");
        ModuleDetailActivity activity = this.activity;
        unlock:
        {
            if (task.getExecuteStatus() == ExecuteStatus.Done) {
                showTaskDetailDialog(task.getId());
            } else if (task.getDiamondPrice() > 0) {
                // Already unlocked tasks open directly
                boolean alreadyUnlocked = false;
                // Linear scan of the activity's unlock records; a record with a matching taskId
                // opens the task with no price prompt.
                for (Object item : (Iterable) activity.unlockTaskInfos) {
                    if (Intrinsics.areEqual(((UnlockTaskInfo) item).taskId, task.getId())) {
                        alreadyUnlocked = true;
                        break;
                    }
                }
                if (alreadyUnlocked) {
                    activity.openTask(task);
                    break unlock;
                }
                // A task whose status is Processing opens directly, without a price prompt.
                if (task.getExecuteStatus() != ExecuteStatus.Processing) {
                    int price;
                    // Subscribers pay half, rounded down by integer division: a price of 9 becomes
                    // 4, and a price of 1 becomes 0.
                    if (activity.isSubscribed) {
                        price = task.getDiamondPrice() / 2;
                    } else {
                        price = task.getDiamondPrice();
                    }
                    DiamondViewModel diamondBalance = activity.diamondModel;
                    // A missing diamondModel counts as not affordable and shows the
                    // insufficient-diamonds toast. Otherwise a confirm dialog hands the computed
                    // price to a DiamondUnlockTask presenter.
                    if (diamondBalance != null && diamondBalance.canAfford(price)) {
                        DiamondPurchaseConfirmDialog dialog = DialogLauncher.newDiamondConfirmDialog(price);
                        dialog.presenter = new DiamondUnlockTask(activity, price, task, 0);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        dialog.show(fragmentManager, "diamond_confirm");
                    } else {
                        ToastUtils.makeText(activity, StringResources.diamond_insufficient, 1).show();
                    }
                } else {
                    activity.openTask(task);
                }
            } else {
                if (UnlockSettings.lockEnabled && !activity.hasShownEnterAd(task.getId())) {
                    if (!AdPolicy.getBoolean(activity, ModuleDetailActivity.adPlacementFor(task), true)) {
                        activity.openTask(task);
                    } else {
                        if (!TaskDetailDialogFactory.shouldShowUnlockImageDialog(activity) && activity.isUnlockAdReady()) {
                            AdTicketViewModel adTicketViewModel = activity.rewardModel;
                            if (adTicketViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            if (!adTicketViewModel.hasTicket()) {
                                activity.pendingTask = task;
                                if (!PaintingApplication.useAdmob) {
                                    activity.unlockWithRewardedAd(activity, task);
                                    break unlock;
                                }
                                RewardedAdCallback callback = new RewardedAdCallback(activity, activity, new BooleanHolder2(), task, 1);
                                AdUtils.showAd(activity, "unlock", ModuleDetailActivity.unlockAdLocations, callback);
                                break unlock;
                            }
                        }
                        activity.pendingTask = task;
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        WatchAdDialog dialog = WatchAdDialog.newInstance("unlock_pics");
                        dialog.listener = new WatchAdDialogListener(activity, task, fragmentManager, 0);
                        dialog.show(fragmentManager, "watch_ad_to_unlock");
                    }
                } else {
                    activity.openTask(task);
                }
            }
        }
        String moduleId = activity.getIntent().getStringExtra("extra_module_id");
        String themeId = activity.getIntent().getStringExtra("extra_module_theme_id");
        Bundle bundle = new Bundle();
        bundle.putString("cardName", task.getId());
        bundle.putString("moduleName", moduleId);
        bundle.putString("themeName", themeId);
        AnalyticsLogger.logBundleEvent(bundle, "Explorer_Image_onClick");
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", "module");
        AnalyticsLogger.logBundleEvent(bundle2, "Image_onClick");
        AnalyticsLogger.logTaskClick(task.getId());
    }

    @Override
    public void onCollectChanged(PaintingTaskBrief paintingTaskBrief, boolean z) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        if (z) {
            ModuleViewModel model = this.activity.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            model.startTask(paintingTaskBrief.getId(), model.moduleKey);
        }
    }

    @Override
    public void onPointTapped(Point point, PaintingTaskBrief paintingTaskBrief) {
        com.facebook.appevents.i.s(paintingTaskBrief, point);
    }

    /**
     * Dismiss, refresh, load-more and empty notifications need no handling here.
     */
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
    public void onEmpty() {
    }

    /**
     * Moves the collect animation to the point (f, f2). It resizes the view to a 52 dp square and
     * offsets it so its centre sits 13 dp right of and below the point. It then makes the view
     * visible, restarts the animation and posts ActivityRunnable 500 ms later.
     */
    @Override
    public void onScroll(float f, float f2) {
        int dimension = (int) DeviceUtils.dpToPx(52.0f);
        View view = this.activity.collectView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        } else if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        } else {
            ViewParent parent = view.getParent();
            ViewGroup.LayoutParams layoutParams;
            // Params are built as the parent's own LayoutParams class so the parent accepts them
            // without conversion. They replace the old params, dropping any margins or constraints
            // set before.
            if (parent instanceof ConstraintLayout) {
                layoutParams = new ConstraintLayout.LayoutParams(dimension, dimension);
            } else if (parent instanceof CoordinatorLayout) {
                layoutParams = new CoordinatorLayout.LayoutParams(dimension, dimension);
            } else {
                layoutParams = new ViewGroup.LayoutParams(dimension, dimension);
            }
            view.setLayoutParams(layoutParams);
        }

        View view2 = this.activity.collectView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        } else {
            // Integer halving of dimension, then float math: if dimension is 104 px and the 13 dp
            // offset is 26 px, f = 300 gives x = 300 - 52 + 26 = 274.
            view2.setX((f - ((float) (dimension / 2))) + ((float) ((int) DeviceUtils.dpToPx(13.0f))));
            View view3 = this.activity.collectView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                throw null;
            } else {
                view3.setY((f2 - ((float) (dimension / 2))) + ((float) ((int) DeviceUtils.dpToPx(13.0f))));
                ItemClickCollectView view4 = this.activity.collectView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                } else {
                    view4.setVisibility(View.VISIBLE);
                    LottieAnimationView view5 = this.activity.collectView;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                        throw null;
                    } else {
                        // Cancel first so a run still in progress stops before playing again.
                        view5.cancelAnimation();
                        LottieAnimationView view6 = this.activity.collectView;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                            throw null;
                        } else {
                            view6.playAnimation();
                            // new Handler() binds to the calling thread's Looper, so this callback
                            // must arrive on a thread that has one.
                            new Handler().postDelayed(new ActivityRunnable(this.activity, 24), 500);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPaintingSaved(int[] iArr, PaintingTaskBrief paintingTaskBrief, int i, boolean z, Bitmap bitmap, boolean z2) {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        HighlightImageDialog dialog = new HighlightImageDialog();
        dialog.setCancelable(false);
        Bundle hostArgs = new Bundle();
        hostArgs.putBoolean("is_hint", z2);
        hostArgs.putBoolean("is_collect", false);
        // Arguments must be set before show, because a fragment that is already added and has
        // saved its state rejects setArguments.
        dialog.setArguments(hostArgs);
        dialog.position = iArr;
        dialog.setTaskInfo(paintingTaskBrief, i, z);
        TaskClickHandler taskClickListener = activity.adapterListener;
        // adapterListener must be non-null here, and the check fails on null before the dialog is
        // shown.
        Intrinsics.checkNotNullParameter(taskClickListener, "taskClickListener");
        dialog.dialogHelper = taskClickListener;
        dialog.setImageSize(bitmap);
        dialog.getLifecycle().addObserver(new LifecycleObserverImpl(this));
        dialog.show(fragmentManager, "");
    }

    @Override
    public void onSwitchView(boolean z, View view, View view2) {
        RecyclerView rvTaskList = this.activity.rvTaskList;
        if (rvTaskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        View notHighlightArea = this.activity.notHighlightArea;
        ViewGroup longClickContainer = this.activity.longClickContainer;
        if (longClickContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        HighlightOverlayUtil.toggleOverlay(z, view, view2, rvTaskList, notHighlightArea, longClickContainer);
        View view3 = this.activity.notHighlightAreaBody;
        if (view3 != null) {
            view3.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Logs the call, then hands the intent to ad-click detection before starting the activity. A
     * null intent is logged but then dropped without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "com.airbnb.lottie");
        p0.startActivity(p1);
    }
}
