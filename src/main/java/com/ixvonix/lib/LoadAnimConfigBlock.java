package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of TaskLoader.loadTaskState for encrypted packs: reads the task's anim config
 * while the content and unlock data load beside it.
 */
public final class LoadAnimConfigBlock extends SuspendLambda implements SuspendAction {
    public final TaskLoader loader;

    public LoadAnimConfigBlock(TaskLoader loader, Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadAnimConfigBlock(loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadAnimConfigBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        loader.loadAnimConfig();
        return Unit.INSTANCE;
    }
}
