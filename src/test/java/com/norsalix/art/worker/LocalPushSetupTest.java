/*
 * Waits under Robolectric for the app's start to finish its local push setup, then checks that the
 * setup left both a pending JobScheduler job and WorkManager work tagged with LocalPushWorker's
 * class name. Each round sleeps, runs the main looper's queued tasks and asks WorkManager again,
 * because the setup happens after the test starts and WorkManager can only be asked once it is
 * initialised.
 */
package com.norsalix.art.worker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The app's start sets up its local push: LocalPushWorker goes to WorkManager, the wake-up job 130 to JobScheduler. */
@RunWith(RobolectricTestRunner.class)
public class LocalPushSetupTest {
    @Test
    public void startSchedulesTheLocalPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<WorkInfo> work = null;
        // Stops as soon as both the job and the work are present, or after 100 rounds of 100 ms,
        // about ten seconds.
        for (int i = 0; i < 100 && (scheduler.getPendingJob(130) == null || work == null || work.isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            try {
                work = WorkManager.getInstance(app).getWorkInfosByTag(LocalPushWorker.class.getName()).get();
            } catch (IllegalStateException notYetMade) {
                // the start's push setup has not reached WorkManager yet
            }
        }

        assertNotNull("wake-up job 130 is scheduled", scheduler.getPendingJob(130));
        assertFalse("LocalPushWorker is handed to WorkManager", work.isEmpty());
    }
}
