package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The task detail dialog's listener on its recommend list: a picked card starts that task
 * (TaskDetailDialog.startRecommendTask); the list has no other actions.
 */
public final class AdapterListener implements PaintingTaskListener2 {
    public final TaskDetailDialog dialog;

    public AdapterListener(TaskDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(PaintingTaskBrief item) {
        TaskDetailDialog.startRecommendTask(this.dialog, item);
    }

    @Override
    public void onItemLongPress(int position, PaintingTaskBrief task) {
    }

    @Override
    public void onPointTapped(Point position, PaintingTaskBrief task) {
    }

    @Override
    public void onItemAction(int action, PaintingTaskBrief task) {
    }

    @Override
    public void onScroll(float dx, float dy) {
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

    @Override
    public void onCollectChanged(PaintingTaskBrief task, boolean collected) {
    }

    /** The dialog's recommend list has no refresh layout; its host only keeps the last load state. */
    public final RefreshHost host = new RefreshHost();
}
