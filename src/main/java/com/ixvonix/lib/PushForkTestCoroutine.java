/*
 * Coroutine body that checks the value it was resumed with, constructs a URL object and completes
 * with Unit without suspending. invoke builds a fresh instance through create and runs
 * invokeSuspend on it with Unit, so each call starts from a new state machine. Any Throwable
 * raised inside, including the checked MalformedURLException the URL constructor declares, passes
 * through sneakyThrow and leaves the method unchanged.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import java.net.URL;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PushForkTestCoroutine extends SuspendLambda implements SuspendAction {

    public PushForkTestCoroutine(int arity, Continuation continuation) {

        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation. The
        // scope argument is not kept.
        return new PushForkTestCoroutine(2, continuation);
    }

    @Override // com.ixvonix.lib.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        return ((PushForkTestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resume value goes through ResultUtils.throwOnFailure before any other step.
            ResultUtils.throwOnFailure(obj);
            new URL("http://push.example/v1/push/forkTest");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the caught exception unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
