/*
 * Acts as a conditional link step. propose approves only while owner.currentState() is the very
 * object given as expected. onDecided then moves the affected node's next reference off this node:
 * to the new node on success, or back to oldNext on failure.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicResumeNode extends ConsensusDecider {
    public ResumeQueue oldNext;
    public final OperationOwner owner;
    public final Object expected;
    public final ResumeQueue next;

    public AtomicResumeNode(ResumeQueue next, OperationOwner owner, Object expected) {
        this.owner = owner;
        this.expected = expected;
        this.next = next;
    }

    @Override
    public final void onDecided(Object affected, Object failure) {
        ResumeQueue affectedNode = (ResumeQueue) affected;
        boolean success = failure == null;
        ResumeQueue next = this.next;
        // On success link the new node, otherwise restore the previous successor.
        ResumeQueue update;
        if (success) {
            update = next;
        } else {
            update = this.oldNext;
        }
        // With a null target nothing is written. oldNext is not assigned anywhere in this class,
        // so it holds whatever was set from outside.
        if (update != null) {
            AtomicReferenceFieldUpdater updater = ResumeQueue.NEXT_UPDATER;
            do {
                if (updater.compareAndSet(affectedNode, this, update)) {
                    if (success) {
                        ResumeQueue oldNext = this.oldNext;
                        e62.q(oldNext);
                        next.finishAdd(oldNext);
                    }
                    return;
                }
            } while (updater.get(affectedNode) == this);
        }
    }

    @Override
    public final h42 propose(Object affected) {
        ResumeQueue affectedNode = (ResumeQueue) affected;
        return owner.currentState() == expected ? null : AppContext.CONDITION_FALSE;
    }
}
