package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine body that waits for three jobs in turn (TaskLoader.loadTaskState blocks on it until
 * the task content, anim config and unlock data have loaded).
 */
public final class AwaitJobsBlock extends SuspendLambda implements SuspendAction {
    public final Job first;
    public final Job second;
    public final Job third;
    public int label;

    public AwaitJobsBlock(Job first, Job second, Job third, Continuation completion) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AwaitJobsBlock(first, second, third, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AwaitJobsBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each step resumes here with the join's result; label tells which job is next.
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                if (first.join(this) == suspended) {
                    return suspended;
                }
                // fall through: the first job was already done
            case 1:
                ResultUtils.throwOnFailure(result);
                label = 2;
                if (second.join(this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultUtils.throwOnFailure(result);
                label = 3;
                if (third.join(this) == suspended) {
                    return suspended;
                }
                // fall through
            case 3:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
