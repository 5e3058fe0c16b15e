package com.norsalix.art.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.work.Configuration;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.TaskExecutor;
import com.ixvonix.lib.TaskRunnable;

import java.util.concurrent.TimeUnit;

/**
 * Job entry point that hands the work to a background task, which ends the job once the sync has
 * reported its result.
 */
public final class SavedGamesJobService extends JobService {
    public static final int jobId;

    static {
        jobId = 0;
        // The result is discarded; this line has no effect on state.
        TimeUnit.MINUTES.toMillis(1);
    }

    public SavedGamesJobService() {
        // Job ids 0 to 1000 for WorkManager's jobs. The Configuration built here is not kept or
        // installed anywhere.
        new Configuration.Builder().setJobSchedulerJobIdRange(0, 1000).build();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        Intrinsics.checkNotNullParameter(jobParameters, "params");
        TaskExecutor.execute(new TaskRunnable(10, jobParameters, this));
        // Returning true tells the scheduler the queued task still runs; the sync's listener calls
        // jobFinished when it reports.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // False means the job is not rescheduled when the system stops it.
        return false;
    }
}
