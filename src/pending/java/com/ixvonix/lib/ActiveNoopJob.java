/*
 * Linked-list head that acts as its own job and always reports the state active and not completed.
 */
package com.ixvonix.lib;

public final class ActiveNoopJob extends LinkedNodeHead implements JobStateHolder {

    @Override
    public final ActiveNoopJob getJob() {
        return this;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
