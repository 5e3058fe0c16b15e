package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * For a finished picture that is not pure colour: its finished image is decoded off the main
 * thread and then shown on the painting screen's save button (pure-colour pictures load it
 * through Glide).
 */
public final class SaveFinishedImageJob extends SuspendLambda implements SuspendAction {
    public final PaintingTask task;
    public final PaintingTaskActivity activity;
    public final String taskId;

    public SaveFinishedImageJob(PaintingTask task, PaintingTaskActivity activity, String taskId, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveFinishedImageJob(this.task, this.activity, this.taskId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFinishedImageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Low-end devices decode the image at half size (sample size 2).
        int sampleSize = PaintingApplication.isLowDevice ? 2 : 1;
        Bitmap bitmap = task.getFinishImage(activity, sampleSize);
        if (bitmap == null) {
            ErrorReporter.report(new RuntimeException("No finished image for " + taskId));
            return Unit.INSTANCE;
        }
        activity.runOnUiThread(() -> {
            // The screen may have closed while the image was decoded.
            if (!activity.isDestroyed()) {
                activity.ivSave.setImageBitmap(bitmap);
            }
        });
        return Unit.INSTANCE;
    }
}
