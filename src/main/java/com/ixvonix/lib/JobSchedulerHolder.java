package com.ixvonix.lib;

import android.app.job.JobScheduler;

/**
 * Keeps the system JobScheduler once LocalPushJobService has looked it up.
 */
public final class JobSchedulerHolder {
    public static JobScheduler jobScheduler;

    private JobSchedulerHolder() {
    }
}
