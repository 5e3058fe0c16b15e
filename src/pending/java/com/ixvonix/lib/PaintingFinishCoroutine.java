/*
 * Suspending body that renders a painting task's finished image, then launches a separate save
 * coroutine on the activity's lifecycle scope. The save runs on the main dispatcher, and this body
 * returns without waiting for it.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PaintingFinishCoroutine extends SuspendLambda implements SuspendAction {
    public final String savePath;
    public final PaintingTask task;
    public final PaintingTaskActivity activity;

    public PaintingFinishCoroutine(PaintingTask task, PaintingTaskActivity activity, String savePath, Continuation continuation) {
        // Arity 2 matches the two values a coroutine block receives: the scope and the
        // continuation.
        super(2, continuation);
        this.task = task;
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        PaintingTaskActivity activity = this.activity;
        String saveName = this.savePath;
        return new PaintingFinishCoroutine(task, activity, saveName, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The usual path for a coroutine lambda: create a bound copy, then run its body with Unit
        // as the resume value.
        return ((PaintingFinishCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The second argument to getFinishImage is 2 when PaintingApplication.flagO is set and 1
        // otherwise.
        int density = PaintingApplication.flagO ? 2 : 1;
        // The image is rendered on whatever dispatcher started this coroutine, and it is complete
        // before the save coroutine is created.
        Bitmap image = this.task.getFinishImage(this.activity, density);
        // lifecycleScope cancels its coroutines when the activity is destroyed, so a save that has
        // not finished by then is cancelled.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherHolder.dispatcher, 0, new SaveFinishImageCoroutine(image, this.activity, this.task, this.savePath, null), 2);
        return Unit.INSTANCE;
    }
}
