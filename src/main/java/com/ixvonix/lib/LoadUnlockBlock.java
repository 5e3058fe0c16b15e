package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of TaskLoader.loadTaskState for encrypted packs: reads the task's contour entry
 * into the shared memory cache while the content and anim config load beside it.
 */
public final class LoadUnlockBlock extends SuspendLambda implements SuspendAction {
    public final TaskLoader loader;

    public LoadUnlockBlock(TaskLoader loader, Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadUnlockBlock(loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadUnlockBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ContourBitmapLoader.loadContour(loader.appContext, loader.taskId);
        return Unit.INSTANCE;
    }
}
