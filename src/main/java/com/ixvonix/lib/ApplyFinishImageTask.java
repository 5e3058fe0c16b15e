/*
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy through create and runs its
 * body at once. The body finishes in one pass, after the loader step has stored the bitmap on the
 * activity.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-dispatcher step after LoadFinishImageTask: shows the finished image it cached (of the task
 * sourceId) in the activity's image view.
 */
public final class ApplyFinishImageTask extends SuspendLambda implements SuspendAction {
    public final TaskFinishedWithRecommendListActivity activity;
    public final CoroutineScope scope;
    public final String sourceId;

    public ApplyFinishImageTask(TaskFinishedWithRecommendListActivity activity, CoroutineScope scope, String sourceId, Continuation continuation) {
        // Arity 2: the lambda receives the coroutine scope and its continuation.
        super(2, continuation);
        this.activity = activity;
        this.scope = scope;
        this.sourceId = sourceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance tied to the new continuation, with the same activity,
        // scope and task id.
        return new ApplyFinishImageTask(this.activity, this.scope, this.sourceId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyFinishImageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The image is held softly; when it was reclaimed or the view is gone nothing changes.
        SoftReference<Bitmap> ref = activity.finishImageRef;
        Bitmap bitmap = ref != null ? ref.get() : null;
        // A recycled bitmap can no longer be drawn, so it is skipped just like a missing one.
        if (bitmap != null && !bitmap.isRecycled() && activity.imageView != null) {
            activity.imageView.setImageBitmap(bitmap);
        }
        // No suspension point exists, so the step always completes in this single resume.
        return Unit.INSTANCE;
    }
}
