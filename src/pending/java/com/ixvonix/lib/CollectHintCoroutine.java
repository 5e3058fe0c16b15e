/*
 * Coroutine body that shows the long-press collect hint for one task row of a
 * PaintingTaskListFragment, if the collect dialog view model allows it. It checks the view model,
 * then the row's task, then that the parent fragment is an AppFragment, and returns b95.a early
 * when any check fails. After that it records the hint as shown, disables tab selection on the
 * parent, highlights the row with a hint view from the adapter and, if the preview image can be
 * captured as a bitmap, shows a preview at that image's screen position.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.PaintingTaskBrief;

public final class CollectHintCoroutine extends sq4 implements gn1 {
    public final PaintingTaskListFragment fragment;
    public final TaskBriefViewHolder viewHolder;

    public CollectHintCoroutine(PaintingTaskListFragment paintingTaskListFragment, TaskBriefViewHolder taskBriefViewHolder, xf0 continuation) {
        super(2, continuation);
        this.fragment = paintingTaskListFragment;
        this.viewHolder = taskBriefViewHolder;
    }

    @Override
    public final xf0 create(Object obj, xf0 continuation) {
        // Each invocation gets a new instance bound to the same fragment and row, with the new
        // continuation.
        return new CollectHintCoroutine(this.fragment, this.viewHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectHintCoroutine) create((zg0) obj, (xf0) obj2)).invokeSuspend(b95.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ah0 coroutineSingletons = ah0.COROUTINE_SUSPENDED;
        oh3.k0(obj);
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        CollectDialogViewModel collectDialogViewModel = paintingTaskListFragment.collectDialogViewModel;
        // A missing view model does not return here: e62.R0 is called and then throw null runs.
        if (collectDialogViewModel == null) {
            e62.R0("collectDialogViewModel");
            throw null;
        }
        if (!collectDialogViewModel.canShowCollectHint()) {
            return b95.a;
        }
        PaintingTaskBrief paintingTaskBrief = this.viewHolder.task;
        // A row with no task shows nothing.
        if (paintingTaskBrief == null) {
            return b95.a;
        }
        Fragment parentFragment = paintingTaskListFragment.getParentFragment();
        if (!(parentFragment instanceof AppFragment)) {
            parentFragment = null;
        }
        AppFragment appFragment = (AppFragment) parentFragment;
        if (appFragment == null) {
            return b95.a;
        }
        boolean z = Flags.enabled;
        PaintingTaskAdapter paintingTaskAdapter = paintingTaskListFragment.adapter;
        if (paintingTaskAdapter == null) {
            e62.R0("mPaintingTaskAdapter");
            throw null;
        }
        View hintView = paintingTaskAdapter.getHintView(this.viewHolder, 0);
        // The shown flag is written before any UI work, so the hint counts as shown even if the
        // bitmap capture fails later.
        AnalyticsLogger.putBooleanPref("prefHasShownLongPressHint", true);
        int[] iArr = new int[2];
        View previewView = this.viewHolder.previewImage;
        // Fills iArr with the preview image's x and y on screen. These are passed to showPreview
        // below.
        previewView.getLocationOnScreen(iArr);
        appFragment.isTabSelectable = false;
        paintingTaskListFragment.adapterListener.showHighlight(true, this.viewHolder.itemView, hintView);
        Bitmap bitmapS = UiUtils.captureBitmap(previewView);
        // A null capture skips the preview but keeps the highlight and the disabled tab selection.
        if (bitmapS != null) {
            paintingTaskListFragment.adapterListener.showPreview(iArr, paintingTaskBrief, 0, true, bitmapS, true);
        }
        return b95.a;
    }
}
