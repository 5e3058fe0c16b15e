/*
 * Scroll listener for a TaskDetailDialog's list that hides the dialog's action buttons once the
 * list leaves its top and shows them again at the top. It also slides the wallpaper header up with
 * the scroll, marks it selected, and shows a full-screen mask while scrolled. All of this runs
 * only for cached task type 1 with a task that has an execute status.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

public final class ToolbarScrollListener extends RecyclerView.OnScrollListener {

    public final TaskDetailDialog viewModel;
    public final RecyclerView recyclerView;

    public ToolbarScrollListener(TaskDetailDialog taskDetailDialog, RecyclerView recyclerView) {
        this.viewModel = taskDetailDialog;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.t(recyclerView, "recyclerView");
        // Any other task type, a missing task or a null execute status leaves every view
        // untouched.
        if (this.viewModel.cachedTaskType != 1) {
            return;
        }
        PaintingTask task = this.viewModel.task;
        if (task == null) {
            return;
        }
        ExecuteStatus executeStatus = task.getExecuteStatus();
        if (executeStatus == null) {
            return;
        }
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        // 8 is View.GONE and 0 is View.VISIBLE: any offset above 0 hides the buttons, and only the
        // exact top (offset 0) shows them.
        int visibility = computeVerticalScrollOffset > 0 ? 8 : 0;
        if (this.viewModel.ivRestart != null) {
            View ivRestart = this.viewModel.ivRestart;
            ivRestart.setVisibility(visibility);
        }
        this.viewModel.tvRestart.setVisibility(visibility);
        if (this.viewModel.ivDelete != null) {
            View ivDelete = this.viewModel.ivDelete;
            ivDelete.setVisibility(visibility);
        }
        this.viewModel.tvDelete.setVisibility(visibility);
        // A Done task has download, share, wallpaper and video buttons; any other status has only
        // the continue button, so only those are toggled.
        if (executeStatus == ExecuteStatus.Done) {
            if (this.viewModel.ivDownload != null) {
                View ivDownload = this.viewModel.ivDownload;
                ivDownload.setVisibility(visibility);
            }
            this.viewModel.tvDownloadImage.setVisibility(visibility);
            if (this.viewModel.ivShare != null) {
                View ivShare = this.viewModel.ivShare;
                ivShare.setVisibility(visibility);
            }
            if (this.viewModel.tvShare != null) {
                View tvShare = this.viewModel.tvShare;
                tvShare.setVisibility(visibility);
            }
            if (this.viewModel.ivSetAsWallpaper != null) {
                View ivSetAsWallpaper = this.viewModel.ivSetAsWallpaper;
                ivSetAsWallpaper.setVisibility(visibility);
            }
            if (this.viewModel.tvSetAsWallpaper != null) {
                View tvSetAsWallpaper = this.viewModel.tvSetAsWallpaper;
                tvSetAsWallpaper.setVisibility(visibility);
            }
            if (this.viewModel.ivDownloadVideo != null) {
                View ivDownloadVideo = this.viewModel.ivDownloadVideo;
                ivDownloadVideo.setVisibility(visibility);
            }
            this.viewModel.tvDownloadVideo.setVisibility(visibility);
            Boolean enableWaterMarkAd = FeatureFlags.enableWaterMarkAD;
            Intrinsics.s(enableWaterMarkAd, "enableWaterMarkAD");
            // The watermark follows the same visibility only when the flag is on, the user is not
            // premium and the watermark has not been removed; otherwise it is left as it is.
            if (enableWaterMarkAd) {
                BillingViewModel2 billingViewModel2 = this.viewModel.billingViewModel;
                if (!billingViewModel2.isPremium() && !this.viewModel.waterMarkRemoved) {
                    View ivWaterMark = this.viewModel.ivWaterMark;
                    ivWaterMark.setVisibility(visibility);
                }
            }
        } else {
            this.viewModel.tvContinue.setVisibility(visibility);
        }

        // The header may rise at most the screen height minus 220 dp. If that dp value is 578 px
        // on a 2000 px screen, the cap is 1422: an offset of 500 moves the header up 500 px, an
        // offset of 3000 moves it up 1422.
        int maxTranslation = this.recyclerView.getContext().getResources().
                getDisplayMetrics().heightPixels - ResultUtils.roundToInt(
                        DeviceUtils.dpToPx(220f));
        if (this.viewModel.wallpaperHeaderLayout != null) {
            View wallpaperHeader = this.viewModel.wallpaperHeaderLayout;
            wallpaperHeader.setTranslationY(-1 * (computeVerticalScrollOffset <= maxTranslation ? computeVerticalScrollOffset : maxTranslation));
        }
        if (this.viewModel.wallpaperHeaderLayout != null) {
            View wallpaperHeader = this.viewModel.wallpaperHeaderLayout;
            wallpaperHeader.setSelected(computeVerticalScrollOffset > 0);
        }
        boolean enableReportABM = FeatureFlags3.enabled;
        if (this.viewModel.wholeScreenMask != null) {
            View wholeScreenMask = this.viewModel.wholeScreenMask;
            // The mask is the inverse of the buttons: visible while scrolled, gone at the top.
            wholeScreenMask.setVisibility(computeVerticalScrollOffset > 0 ? 0 : 8);
        }
    }
}
