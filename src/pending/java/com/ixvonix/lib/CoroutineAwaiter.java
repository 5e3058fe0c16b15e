package com.ixvonix.lib;

import kotlin.Unit;

public final class CoroutineAwaiter extends CoroutineBase {
    public final Continuation2 result;

    public CoroutineAwaiter(CoroutineContextHolder parentCtx, SuspendAction block) {
        super(parentCtx, false);

        // Created unintercepted; dispatching happens only in onStart.
        result = KotlinHelpers.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation2 continuation = result;

        try {
            Continuation2 intercepted = KotlinHelpers.intercepted(continuation);
            KotlinHelpers.resumeCancellableWith(Unit.INSTANCE, null, intercepted);
        } catch (Throwable e) {
            // A failed start completes the coroutine with the failure and still rethrows to the
            // caller.
            resumeWith(ResultUtils.createFailure(e));
            throw e;
        }
    }
}
