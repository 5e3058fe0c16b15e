/*
 * Job subclass whose handleChildFailure always returns false for every child failure, declining to
 * handle the failure itself.
 */
package com.ixvonix.lib;

public final class SilentExceptionHandler extends JobBase {

    public SilentExceptionHandler(ParentJob parentJob) {
        super(parentJob);
    }

    @Override
    public final boolean handleChildFailure(Throwable th) {
        return false;
    }
}
