/*
 * One-argument function that releases a mutex for a waiting continuation's owner; the Throwable
 * argument is cast but not otherwise used. kind 0 unlocks directly. Any other value first stores
 * the continuation's owner in the mutex through ownerUpdater and then unlocks with that same
 * owner. Every path returns Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResumeOnCancel extends Lambda implements UnaryFunction {
    public final int kind;
    public final MutexState owner;
    public final OwnedContinuation state;

    public ResumeOnCancel(MutexState mutexState, OwnedContinuation ownedContinuation, int i) {
        // super(1) declares the lambda's arity as one argument.
        super(1);
        this.kind = i;
        this.owner = mutexState;
        this.state = ownedContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OwnedContinuation continuation = this.state;
        MutexState mutex = this.owner;
        int i = this.kind;
        switch (i) {
            case 0:
                Throwable cause = (Throwable) obj;
                switch (i) {
                    case 0:
                        mutex.unlock(continuation.owner);
                        break;
                    default:
                        // Setting the owner before unlock makes the unlock call see this
                        // continuation's owner as the current holder.
                        MutexState.ownerUpdater.set(mutex, continuation.owner);
                        mutex.unlock(continuation.owner);
                        break;
                }
                return unit;
            default:
                Throwable error = (Throwable) obj;
                switch (i) {
                    case 0:
                        mutex.unlock(continuation.owner);
                        break;
                    default:
                        MutexState.ownerUpdater.set(mutex, continuation.owner);
                        mutex.unlock(continuation.owner);
                        break;
                }
                return unit;
        }
    }
}
