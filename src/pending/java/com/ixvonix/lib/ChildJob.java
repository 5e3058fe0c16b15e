/*
 * Job that attaches under a given parent and records once, in the constructor, whether any
 * ancestor reached through parent handles handles exceptions. handlesException returns that fixed
 * flag, and complete finishes the job with Unit as its result.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public class ChildJob extends BaseJob implements CompletableWork {
    public final boolean noIncompleteParent;

    public ChildJob(Job child) {
        super(true);
        initParentJob(child);
        // Reads the handle that initParentJob has just installed, so the walk must come after that
        // call.
        ParentHandle parent = (ParentHandle) PARENT_HANDLE.get(this);
        ParentHandleNode propagate = null;
        if (parent instanceof ParentHandleNode) {
            propagate = (ParentHandleNode) parent;
        }
        // Walk up the parent handles until a job that handles exceptions is found
        boolean tempNoIncompleteParent = false;
        if (propagate != null) {
            BaseJob job = propagate.getJob();
            while (true) {
                if (job.handlesException()) {
                    tempNoIncompleteParent = true;
                    break;
                }
                // The loop stops at the first handle that is not a ParentHandleNode, leaving the
                // flag false when no ancestor handles exceptions.
                ParentHandle grandParent = (ParentHandle) PARENT_HANDLE.get(job);
                propagate = null;
                if (grandParent instanceof ParentHandleNode) {
                    propagate = (ParentHandleNode) grandParent;
                }
                if (propagate == null) {
                    break;
                }
                job = propagate.getJob();
            }
        }
        this.noIncompleteParent = tempNoIncompleteParent;
    }

    @Override
    public final boolean handlesException() {
        return this.noIncompleteParent;
    }

    @Override
    public final boolean onCancelComplete() {
        return true;
    }

    public final boolean complete() {
        return makeCompleting(Unit.INSTANCE);
    }
}
