/*
 * Loads a task's finished image, caches it in the target dialog behind a soft reference, then
 * launches a PaintingFragmentRefreshTask on the main dispatcher inside the dialog's lifecycle
 * scope. The soft reference lets the system reclaim the bitmap under memory pressure, so readers
 * of cachedBitmap must handle it being cleared. create copies the captured task, activity and
 * dialog into a new instance bound to the given completion. invoke runs that fresh instance's body
 * once with Unit, so each call gets its own coroutine object.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTask;

import java.lang.ref.SoftReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * 加载完成图并以软引用缓存到 TaskDetailDialog，随后在其生命周期作用域中启动后续任务。
 */
public final class FinishImageLoader extends SuspendLambda implements SuspendAction {
    public final PaintingTask task;
    public final FragmentActivity activity;
    public final TaskDetailDialog target;

    /**
     * Arity 2 matches invoke's two arguments, a scope and a continuation.
     */
    public FinishImageLoader(PaintingTask task, FragmentActivity activity, TaskDetailDialog target, Continuation completion) {
        super(2, completion);
        this.task = task;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        // Low-end devices decode at half size (each side halved, a quarter of the pixels), e.g.
        // 1000x1000 decodes to 500x500.
        int inSampleSize = PaintingApplication.isLowDevice ? 2 : 1;
        Bitmap preload = task.getFinishImage(activity, inSampleSize);
        // When decoding yields null, cachedBitmap is left as it was rather than cleared.
        if (preload != null) {
            target.cachedBitmap = new SoftReference<>(preload);
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The refresh is launched only after the cache write. Because it is tied to the dialog's
        // lifecycle scope, it ends with that lifecycle.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(target),
                Dispatchers.getMain(),
                0,
                new PaintingFragmentRefreshTask(target, null),
                2
        );
        // The body runs straight through and never returns the suspended marker.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FinishImageLoader(task, activity, target, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((FinishImageLoader) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }
}
