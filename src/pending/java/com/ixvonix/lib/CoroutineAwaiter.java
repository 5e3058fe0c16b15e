/*
 * Coroutine whose constructor only builds an unstarted continuation for the block, with this
 * coroutine as both receiver and completion. onStart later intercepts that continuation and
 * resumes it with Unit to begin running the block.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class CoroutineAwaiter extends CoroutineBase {
    public final Continuation result;

    public CoroutineAwaiter(CoroutineScope parentCtx, SuspendAction block) {
        super(parentCtx, false);

        result = KotlinHelpers.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation continuation = result;

        try {
            Continuation intercepted = KotlinHelpers.intercepted(continuation);
            KotlinHelpers.resumeCancellableWith(Unit.INSTANCE, null, intercepted);
        } catch (Throwable e) {
            resumeWith(ResultUtils.createFailure(e));
            throw e;
        }
    }
}
