/*
 * Coroutine body that flushes the draft DAO once, without suspending, while holding the
 * PaintingRepository.INSTANCE monitor, so it cannot overlap other code synchronized on that
 * object. invoke builds a fresh instance bound to the given continuation and runs it at once. A
 * failed incoming result is rethrown before any work.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class FlushStorageCoroutine extends SuspendLambda implements SuspendAction {
    public FlushStorageCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; 2 is passed as the lambda's arity.
        return new FlushStorageCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushStorageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        synchronized (PaintingRepository.INSTANCE) {
            DatabaseProvider.lock.getCollectionDao().getDraftDao().flush();
        }
        return Unit.INSTANCE;
    }
}
