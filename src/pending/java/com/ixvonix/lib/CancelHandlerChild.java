/*
 * Links a JobSupport child to the job this record belongs to, which getJob() returns. invoke casts
 * its argument to Throwable and runs cancelParent, which passes that job to the child's E;
 * childCancelled returns the job's J result.
 */
package com.ixvonix.lib;

import kotlin.Unit;

public final class CancelHandlerChild extends AbstractBaseRecord implements ChildJob2 {
    public final Listener child;

    public CancelHandlerChild(JobSupport job) {
        this.child = job;
    }

    @Override
    public final void cancelParent(Throwable th) {
        JobSupport parent = getJob();
        ((JobSupport) this.child).E(parent);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().J(th);
    }

    @Override
    public final Object invoke(Object obj) {
        cancelParent((Throwable) obj);
        return Unit.INSTANCE;
    }
}
