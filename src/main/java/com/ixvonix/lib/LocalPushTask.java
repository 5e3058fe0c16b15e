package com.ixvonix.lib;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import com.norsalix.art.service.LocalPushJobService;
import com.norsalix.art.worker.LocalPushWorker;

/**
 * The local push setup that start-up runs once per process (on IO) when a local push kind is
 * switched on in the remote config: plans the next local push wake-up through LocalPushJobService,
 * as each LocalPushWorker run does at its end, and hands LocalPushWorker to WorkManager (it shows
 * the push that is due now; a process woken by LocalPushJobService at a push time gets here).
 */
public final class LocalPushTask {
    private final Context context;

    public LocalPushTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public void run() {
        LocalPushJobService.Companion.reschedule(context);
        // WorkManager as the manifest's startup provider made it (made here where no provider ran).
        WorkManager workManager = AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer.class);
        workManager.enqueue(OneTimeWorkRequest.from(LocalPushWorker.class));
    }
}
