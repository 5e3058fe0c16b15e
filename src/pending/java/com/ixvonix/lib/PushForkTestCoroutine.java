package com.ixvonix.lib;

import kotlin.Unit;

import java.net.URL;

public final class PushForkTestCoroutine extends SuspendLambdaBase implements SuspendAction {

    public PushForkTestCoroutine(int arity, Continuation2 continuation) {

        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PushForkTestCoroutine(2, continuation);
    }

    @Override // com.ixvonix.lib.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        return ((PushForkTestCoroutine) create((CoroutineContextHolder) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only builds a URL object and never opens a connection. A malformed URL would surface as the
     * rethrown exception.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Propagates a failure result delivered on resumption before doing any work.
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
