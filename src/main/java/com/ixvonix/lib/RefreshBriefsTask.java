/*
 * A suspend lambda run as a small state machine. invoke builds a fresh copy through create and
 * runs it from its first state. That state starts ExhibitionPrefetchJob and returns the suspended
 * marker if the job suspends. A later resume comes back with label 1 and the job's result, which
 * is only checked for failure before the lambda ends with Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link PaintingTaskViewModel#refreshBriefs}: runs the exhibition prefetch job,
 * which publishes today's stored list or asks the server (always the server when forceRefresh is
 * set).
 */
public final class RefreshBriefsTask extends SuspendLambda implements SuspendAction {
    public final boolean forceRefresh;
    public final PaintingTaskViewModel viewModel;
    /**
     * 0 before the first run and 1 once the job has been started; any other value means resume was
     * called before invoke.
     */
    private int label;

    public RefreshBriefsTask(boolean forceRefresh, PaintingTaskViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.forceRefresh = forceRefresh;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshBriefsTask(forceRefresh, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshBriefsTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // Rethrows any failure passed in before the job starts.
                ResultUtils.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 and does
                // not start the job again.
                label = 1;
                Object done = new ExhibitionPrefetchJob(forceRefresh, viewModel).run(this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                // The job's result value is dropped; the lambda finishes with Unit either way.
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
