/*
 * Receives the result of bitmap rendering for the task-finished recommend screen. On completion it
 * runs a check on the activity: if the check passes, the renderer is stored on the activity and
 * the activity is told the task is ready; otherwise the renderer is recycled. Errors are only
 * logged, and onSubscribe does nothing beyond its null check.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

public final class RecommendAnimationCallback implements CompletionObserver {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingBitmapRenderer generator;
    public final PaintingTask task;

    public RecommendAnimationCallback(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, PaintingBitmapRenderer paintingBitmapRenderer, PaintingTask paintingTask) {
        this.activity = taskFinishedWithRecommendListActivity;
        this.generator = paintingBitmapRenderer;
        this.task = paintingTask;
    }

    @Override // com.ixvonix.lib.CompletionObserver
    public void onComplete() {
        // When this check on the activity fails, the renderer is recycled here instead of being
        // handed over.
        boolean y = com.facebook.appevents.g.y(this.activity);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        PaintingBitmapRenderer paintingBitmapRenderer = this.generator;
        if (!y) {
            paintingBitmapRenderer.recycle();
        } else {
            // The field is assigned before onAnimationGeneratorReady runs, so that method can
            // already read the renderer.
            taskFinishedWithRecommendListActivity.animationGenerator = paintingBitmapRenderer;
            taskFinishedWithRecommendListActivity.onAnimationGeneratorReady(this.task);
        }
    }

    @Override // com.ixvonix.lib.CompletionObserver
    public void onError(Throwable th) {
        boolean unused = TaskFinishedWithRecommendListActivity.isShowing;
        // The error is logged with the throwable's toString and is not rethrown.
        com.facebook.appevents.i.e("TaskFinishedWithRecommendListActivity", "animationGenerator?.createBitmap error: " + th);
    }

    @Override // com.ixvonix.lib.CompletionObserver
    public void onSubscribe(ResultCallback3 resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "d");
    }
}
