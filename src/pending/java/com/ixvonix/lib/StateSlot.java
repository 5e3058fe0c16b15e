/*
 * A slot that an owner claims by moving its state from null to a marker and frees by setting it
 * back to null; the updater is the only access to that state.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public final class StateSlot extends SlotBase {
    /**
     * The field name passed here must match the declared _state field, which must stay a volatile
     * Object.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");

    @Nullable
    private volatile Object _state;

    @Override
    public final boolean tryAcquire(SlotOwner owner) {
        StateOwner stateOwner = (StateOwner) owner;
        AtomicReferenceFieldUpdater updater = StateSlot.stateUpdater;
        boolean acquired;
        // A slot that already holds any state is refused.
        if (updater.get(this) != null) {
            acquired = false;
        } else {
            updater.set(this, KotlinChecks.MARKER);
            acquired = true;
        }
        return acquired;
    }

    @Override
    public final SuspendContinuation[] release(SlotOwner controller) {
        StateOwner stateOwner = (StateOwner) controller;
        stateUpdater.set(this, null);
        // Release wakes no waiters: it clears the state and returns the shared empty array.
        return ContinuationArrays.EMPTY;
    }
}
