/*
 * Routes clicks from a task-detail dialog's buttons back to that dialog. There is one listener
 * instance per button, and its type picks the action. Types come in pairs with the same effect:
 * 0/1 download, 2/3 restart confirm, 4/5 video, 6/7 delete confirm and 8/9 share. 10 logs a cancel
 * event and dismisses, 11 opens the remove-watermark dialog, and any other value hides the
 * watermark. Each branch first checks that owner is non-null, then reads the owner's view fields
 * directly. Those views must be bound before a click arrives, or the branch stops with an
 * uninitialized-field error.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 11 have their own case, and anything else falls to
     * the watermark-hiding default.
     */
    public final int type;
    public final TaskDetailDialog owner;

    public ClickHandler(TaskDetailDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
        switch (this.type) {
            case 0:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                owner.onDownloadClick();
                break;
            case 1:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                owner.onDownloadClick();
                break;
            case 2:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                owner.showRestartConfirm();
                break;
            case 3:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                owner.showRestartConfirm();
                break;
            case 4: {
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                ProgressBar progressBar = owner.downloadProgressBar;
                if (progressBar == null) {
                    // If throwUninitialized ever returns, throw null raises a
                    // NullPointerException, so the branch never goes on with a null progress bar.
                    RuntimeChecks.throwUninitialized("downloadProgressBar");
                    throw null;
                }
                // The video action runs only while no download progress exists. For example,
                // progress 0 opens the video, but progress 37 ignores the click.
                if (progressBar.getProgress() <= 0) {
                    owner.onVideoClick();
                }
                break;
            }
            case 5: {
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                boolean flag = DebugFlags.enabled;
                ProgressBar progressBar = owner.downloadProgressBar;
                if (progressBar == null) {
                    RuntimeChecks.throwUninitialized("downloadProgressBar");
                    throw null;
                }
                if (progressBar.getProgress() <= 0) {
                    owner.onVideoClick();
                }
                break;
            }
            case 6:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                owner.showDeleteConfirm();
                break;
            case 7:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                owner.showDeleteConfirm();
                break;
            case 8:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                KtHelpers.openShare(owner.getActivity(), owner.task, "sharewindow");
                break;
            case 9:
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                KtHelpers.openShare(owner.getActivity(), owner.task, "sharewindow");
                break;
            case 10: {
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                String tag = AnalyticsTag.tag;
                // The event name joins "MyWorks", the owner's analytics suffix and "_onClick". The
                // pressed button goes in the bundle, not the name.
                String eventName = CommonUtils.concatThree("MyWorks", owner.getAnalyticsSuffix(), "_onClick");
                Bundle bundle = new Bundle();
                bundle.putString("button", "cancel");
                AnalyticsLogger.logEventWithParams(bundle, eventName);
                // dismissAllowingStateLoss closes the dialog even after its state has been saved,
                // where plain dismiss would throw.
                owner.dismissAllowingStateLoss();
                break;
            }
            case 11: {
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                RemoveWatermarkDialogFragment dialog = new RemoveWatermarkDialogFragment();
                // Not cancelable, so back presses and outside taps cannot close the watermark
                // dialog. It must close through its own buttons.
                dialog.setCancelable(false);
                // The owner keeps a reference to the new dialog in dataSource before it is shown.
                owner.dataSource = dialog;
                // Callbacks from the watermark dialog reach the owner through a TaskClickListener
                // of type 1.
                dialog.listener = new TaskClickListener(owner, 1);
                FragmentManager fragmentManager = owner.getChildFragmentManager();
                RuntimeChecks.checkExpressionNotNull(fragmentManager, "childFragmentManager");
                // It is shown in the owner's child fragment manager under the tag
                // "remove_watermark", so its lifetime is tied to the owner.
                dialog.show(fragmentManager, "remove_watermark");
                String tag = AnalyticsTag.tag;
                AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_onClick");
                break;
            }
            default: {
                RuntimeChecks.checkParameterNotNull(owner, "this$0");
                View waterMark = owner.ivWaterMark;
                if (waterMark == null) {
                    RuntimeChecks.throwUninitialized("ivWaterMark");
                    throw null;
                }
                // 8 is View.GONE: the watermark is hidden and no longer takes layout space.
                waterMark.setVisibility(8);
                owner.initialized = true;
                String tag = AnalyticsTag.tag;
                AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_onClick");
                break;
            }
        }
    }
}
