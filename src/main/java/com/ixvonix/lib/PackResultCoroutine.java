/*
 * Each run through invoke makes a fresh copy with create, bound to the given continuation, and
 * runs its body at once; the body never suspends, so it returns Unit directly rather than the
 * suspended marker.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that hands a painted section to the painting screen's result listener, as a
 * successful result.
 */
public final class PackResultCoroutine extends SuspendLambda implements SuspendAction {
    public final EmptyMarker callback;
    public final SectionDrawResult pack;

    public PackResultCoroutine(EmptyMarker callback, SectionDrawResult pack, Continuation continuation) {
        // 2 is the arity: invoke takes the scope and the continuation.
        super(2, continuation);
        this.callback = callback;
        this.pack = pack;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PackResultCoroutine(this.callback, this.pack, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PackResultCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // With no callback the result is dropped; a callback must be a PaintingResultListener, or
        // the cast throws.
        if (this.callback != null) {
            ((PaintingResultListener) this.callback).onResult(true, this.pack.result);
        }
        return Unit.INSTANCE;
    }
}
