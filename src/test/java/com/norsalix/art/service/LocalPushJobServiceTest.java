/*
 * Checks the job that the local push scheduler plans. With the last launch stored an hour ago, the
 * expected wait is the all-user push trigger computed from that launch, minus now. After
 * reschedule, the test polls the scheduler for the pending job, then checks four things: its
 * service class, that its minimum latency is within five seconds of the expected wait, that its
 * deadline falls one hour after that latency, and that it persists.
 */
package com.norsalix.art.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.ixvonix.lib.AllUserPushType;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/** The local push job wakes up at the earliest push time and reschedules itself (job id 130). */
@RunWith(RobolectricTestRunner.class)
public class LocalPushJobServiceTest {
    @Test
    public void reschedulePlansTheNextWakeUpFromThePushTimes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        long lastLaunch = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1);
        // commit, not apply, so the launch time is written synchronously before reschedule runs.
        app.getSharedPreferences(PrefsUtils.MISC_PREFS, Context.MODE_PRIVATE).edit()
                .putLong("prefAppLastLaunchTimestamp", lastLaunch).commit();
        // Only the all-user push (12:00, no waiting days) can come before the inactive ones.
        long expectedDelay = AllUserPushType.INSTANCE.computeTrigger(lastLaunch) - System.currentTimeMillis();

        LocalPushJobService.Companion.reschedule(app);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = null;
        // Polls up to 100 times at 50 ms, about five seconds in all, rather than assuming the job
        // is pending as soon as reschedule returns.
        for (int i = 0; i < 100 && job == null; i++) {
            Thread.sleep(50);
            job = scheduler.getPendingJob(130);
        }

        assertNotNull("job 130 is scheduled", job);
        assertEquals(LocalPushJobService.class.getName(), job.getService().getClassName());
        // The five-second tolerance covers the time that passes between computing the expected
        // delay and scheduling the job.
        assertTrue(Math.abs(job.getMinLatencyMillis() - expectedDelay) < 5000);
        assertEquals(job.getMinLatencyMillis() + TimeUnit.HOURS.toMillis(1), job.getMaxExecutionDelayMillis());
        assertTrue(job.isPersisted());
    }
}
