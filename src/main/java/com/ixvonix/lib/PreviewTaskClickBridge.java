package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Hands the preview dialog's (HighlightImageDialog) list events on to a screen's task list
 * listener, so taps inside the preview follow the same paths as taps on the list.
 */
public final class PreviewTaskClickBridge implements PaintingTaskListener2 {
    private final PaintingTaskAdapter.OnTaskClickListener listener;

    public PreviewTaskClickBridge(PaintingTaskAdapter.OnTaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemLongPress(int position, PaintingTaskBrief task) {
        listener.onTaskClick(position, task);
    }

    @Override
    public void onPointTapped(Point position, PaintingTaskBrief task) {
    }

    @Override
    public void onItemAction(int action, PaintingTaskBrief task) {
        listener.onTaskClick(action, task);
    }

    @Override
    public void onItemSelected(PaintingTaskBrief item) {
    }

    /** The preview's collect animation point. */
    @Override
    public void onScroll(float dx, float dy) {
        listener.onCollectAnimation(dx, dy);
    }

    @Override
    public void onEmpty() {
        listener.onEmptyClick();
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
    public void onPaintingSaved(int[] location, PaintingTaskBrief task, int position, boolean showLongClickTip, Bitmap bitmap, boolean primaryClick) {
        listener.onShowPreview(location, task, position, showLongClickTip, bitmap, primaryClick);
    }

    @Override
    public void onSwitchView(boolean longClickState, View clickView, View clickCenterView) {
        listener.onLongClickStateChanged(longClickState, clickView, clickCenterView);
    }

    @Override
    public void onCollectChanged(PaintingTaskBrief task, boolean collected) {
    }
}
