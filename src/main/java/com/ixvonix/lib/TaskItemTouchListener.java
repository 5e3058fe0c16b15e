/*
 * Touch handler for a painting-task list item that plays a short shrink animation when the item is
 * pressed. The animation runs only if the item's binding position is among the adapter's loaded
 * positions and the task is enabled.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.norsalix.art.model.PaintingTaskBrief;

public final class TaskItemTouchListener implements View.OnTouchListener {
    public final PaintingTaskAdapter adapter;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final PaintingTaskBrief task;

    public TaskItemTouchListener(PaintingTaskAdapter paintingTaskAdapter, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, PaintingTaskBrief paintingTaskBrief) {
        this.adapter = paintingTaskAdapter;
        this.holder = viewHolder;
        this.task = paintingTaskBrief;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Animation scaleAnimation;

        // Casts the holder to TaskBriefViewHolder, so any other holder type throws here.
        if (!this.adapter.loadedPositions.contains(((TaskBriefViewHolder) this.holder).getBindingAdapterPosition())) {
            return false;
        }
        if (!this.task.isEnable()){
            return false;
        }
        if (view != null && motionEvent != null && motionEvent.getAction() == 0) {
                // Type 1 means relative to the view itself, so the view shrinks to 90% over 300 ms
                // around its centre (pivot 0.5, 0.5). Action 0 is a press.
                scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setDuration(300L);
            view.startAnimation(scaleAnimation);
        }
        // Returns false on every path, so the event is never consumed and later touch and click
        // handling still runs.
        return false;
    }
}
