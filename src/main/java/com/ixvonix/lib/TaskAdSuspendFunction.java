/*
 * Coroutine body that records an ad-based unlock for one painting task by storing the brief's id
 * with the source "ad" through EventViewModel. It finishes in one step and never suspends, so
 * invoke runs it to the end and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TaskAdSuspendFunction extends SuspendLambda implements SuspendAction {
    public final RacingEventFragment viewModel;
    public final PaintingTaskBrief brief;

    public TaskAdSuspendFunction(RacingEventFragment unlockTaskHost, PaintingTaskBrief paintingTaskBrief, Continuation continuation) {
        super(2, continuation);
        this.viewModel = unlockTaskHost;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the new continuation, carrying the same
        // fragment and brief.
        return new TaskAdSuspendFunction(this.viewModel, this.brief, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskAdSuspendFunction taskAdSuspendFunction = (TaskAdSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskAdSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any insert happens.
        ResultUtils.throwOnFailure(obj);
        // The insert is static, but it only runs once the fragment's eventViewModel is
        // initialized; otherwise this throws.
        if (this.viewModel.eventViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unlockTaskViewModel");
            throw null;
        }
        EventViewModel.insertUnlockTask(this.brief.getId(), "ad");
        return Unit.INSTANCE;
    }
}
