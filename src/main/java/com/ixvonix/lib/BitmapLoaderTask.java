/*
 * Animates a task preview in TaskDetailDialog one section per timer tick. Each run checks that the
 * viewer is still previewing and not being removed. It then draws the section whose index sits at
 * position viewer.sectionProgress in bitmapIndices and posts the bitmap to the UI thread.
 * sectionProgress lives on the dialog and is shared with it, so the list order decides the drawing
 * order. Once sectionProgress reaches the list size, the task posts a completion runnable and
 * cancels itself.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.TimerTask;

public final class BitmapLoaderTask extends TimerTask {

    public static final int INITIAL_INDEX = 0;

    public final TaskDetailDialog viewer;
    public final FragmentActivity     activity;
    /**
     * Elements are Numbers read as section indices and unboxed with intValue.
     */
    public final List              bitmapIndices;
    public final PaintingTask      task;

    public BitmapLoaderTask(TaskDetailDialog viewer, FragmentActivity activity, List list, PaintingTask task) {
        super();
        this.viewer = viewer;
        this.activity = activity;
        this.bitmapIndices = list;
        this.task = task;
    }

    @Override
    public final void run() {
        boolean shouldStop = false;
        TaskDetailDialog viewer = this.viewer;
        Activity activity = this.activity;
        if (!viewer.previewRunning || viewer.isRemoving() || !com.facebook.appevents.g.y(activity)) {
            shouldStop = true;
        }
        if (shouldStop) {
            Runnable stopRunnable = new PaintingTaskViewUpdater(viewer, 2);
            activity.runOnUiThread(stopRunnable);
            cancel();
        }
        int animationFrame = viewer.sectionProgress;
        List list = this.bitmapIndices;
        if (animationFrame < list.size()) {
            PaintingBitmapRenderer previewAnimator = viewer.previewAnimator;
            // composedBitmap stays null when there is no animator, and that null is still posted
            // with code 6.
            Bitmap composedBitmap = null;
            if (previewAnimator != null) {
                int sectionIndex = ((Number)list.get(viewer.sectionProgress)).intValue();
                SoftReference softReference = viewer.cachedBitmap;
                // The soft reference may already have been cleared by the garbage collector, so
                // null can reach drawSectionOnBitmap.
                Bitmap bitmap = softReference != null? ((Bitmap)softReference.get()) : null;
                composedBitmap = previewAnimator.drawSectionOnBitmap(sectionIndex, bitmap);
            }
            // With three indices, ticks at progress 0, 1 and 2 draw sections; the tick at progress
            // 3 takes the else branch.
            viewer.sectionProgress++;
            Runnable updateRunnable = new TaskRunnable(6, composedBitmap, viewer);
            activity.runOnUiThread(updateRunnable);
        } else {
            Runnable completionRunnable = new TaskRunnable(7, viewer, this.task);
            activity.runOnUiThread(completionRunnable);
            cancel();
        }
    }
}
