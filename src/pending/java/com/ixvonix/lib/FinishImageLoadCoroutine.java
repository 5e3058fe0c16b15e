/*
 * Suspend-lambda body that loads the finished image of a TaskDetailDialog's painting task, caches
 * it in the dialog behind a SoftReference, then starts a refresh coroutine on the main dispatcher.
 * create rebinds the same dialog and activity to a new continuation, and invoke runs it with Unit.
 * The body never suspends, so the image load runs on whatever dispatcher this coroutine was
 * started on.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FinishImageLoadCoroutine extends SuspendLambda implements SuspendAction {
    public final TaskDetailDialog this$0;
    public final FragmentActivity $activity;

    public FinishImageLoadCoroutine(TaskDetailDialog taskDetailDialog, FragmentActivity fragmentActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = taskDetailDialog;
        this.$activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishImageLoadCoroutine(this.this$0, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object coroutine) {
        return ((FinishImageLoadCoroutine) create((CoroutineScope) obj, (Continuation) coroutine)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Scale is 2 when PaintingApplication.isOriginal is set and 1 otherwise, and it is passed
        // to getFinishImage as its second argument.
        int scale = PaintingApplication.isOriginal ? 2 : 1;
        TaskDetailDialog taskDetailDialog = this.this$0;
        PaintingTask paintingTask = taskDetailDialog.task;
        // A null task gives a null bitmap, which leaves any earlier cached reference untouched but
        // still runs the refresh below.
        Bitmap finishBitmap = paintingTask != null ? paintingTask.getFinishImage(this.$activity, scale) : null;
        if (finishBitmap != null) {
            // With a SoftReference the bitmap can be reclaimed under memory pressure, so readers
            // of cachedBitmap must handle a cleared reference.
            taskDetailDialog.cachedBitmap = new SoftReference<>(finishBitmap);
        }
        // The refresh is launched in the dialog's lifecycle coroutine scope, which ties it to the
        // dialog's lifecycle.
        LifecycleCoroutineScopeImpl coroutineScope = LifecycleOwnerKt.a(taskDetailDialog);
        CoroutineDispatcher coroutineDispatcher = Defaults3.DEFAULT;
        // Continue on the main dispatcher once the image is cached
        CoroutineLauncher.launch(coroutineScope, MainDispatcherHolder.dispatcher, 0, new TaskDetailRefreshCoroutine(taskDetailDialog, null), 2);
        return Unit.INSTANCE;
    }
}
