/*
 * A job handle for a job that is not active: isActive returns false, and getList returns the
 * JobNodeList given at construction.
 */
package com.ixvonix.lib;

public final class InactiveHandle implements JobHandle{

    public final JobNodeList job;

    public InactiveHandle(JobNodeList job) {
        this.job = job;
    }

    @Override
    public final JobNodeList getList() {
        return job;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    public String toString() {
        return super.toString();
    }
}
