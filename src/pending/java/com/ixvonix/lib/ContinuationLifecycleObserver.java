/*
 * Resumes a stored coroutine continuation with Unit when m is called, ignoring the owner it
 * receives.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationLifecycleObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation continuation;

    public ContinuationLifecycleObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void m(LifecycleOwner owner) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
