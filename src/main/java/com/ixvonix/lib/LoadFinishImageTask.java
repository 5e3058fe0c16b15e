/*
 * Coroutine body for the finished-painting screen. It decodes the finished image from the
 * activity's paintingTask and keeps it on the activity behind a SoftReference. It then launches
 * ApplyFinishImageTask on the main dispatcher in the activity's lifecycle scope, passing on the
 * same scope and source id.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LoadFinishImageTask extends SuspendLambda implements SuspendAction {
    public final String $sourceId;
    public final CoroutineScope $scope;
    public final TaskFinishedWithRecommendListActivity this$0;

    public LoadFinishImageTask(TaskFinishedWithRecommendListActivity activity, CoroutineScope scope, String sourceId, Continuation completion) {
        super(2, completion);
        this.this$0 = activity;
        this.$scope = scope;
        this.$sourceId = sourceId;
    }

    /**
     * Makes a fresh copy bound to the given continuation, carrying over the captured activity,
     * scope and source id, as the coroutine machinery needs for each start.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadFinishImageTask(this.this$0, this.$scope, this.$sourceId, completion);
    }

    /**
     * The entry point when the lambda is launched: it creates the copy and runs it at once with
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFinishImageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so a failed start never decodes
        // anything.
        ResultUtils.throwOnFailure(obj);

        // Low-end devices decode the image at half size (sample size 2).
        int i = PaintingApplication.isLowDevice ? 2 : 1;
        TaskFinishedWithRecommendListActivity activity = this.this$0;
        PaintingTask task = activity.paintingTask;
        // With no paintingTask, or when decoding yields null, finishImageRef keeps whatever it
        // held before.
        Bitmap bitmap = task != null ? task.getFinishImage(activity, i) : null;
        if (bitmap != null) {
            // A soft reference lets the system reclaim the bitmap under memory pressure, so any
            // code that reads it must cope with a cleared reference.
            activity.finishImageRef = new SoftReference<Bitmap>(bitmap);
        }

        // The lifecycle scope cancels the follow-up if the activity is destroyed before it runs.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.this$0);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The display step is launched, not awaited, so this body returns Unit right away.
        CoroutineLauncher
                .launch(lifecycleScope, Dispatchers.getMain(), 0, new ApplyFinishImageTask(this.this$0,
                        this.$scope, this.$sourceId, null), 2);
        return Unit.INSTANCE;
    }
}
