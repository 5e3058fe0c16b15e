package com.ixvonix.lib;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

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
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(LocalPushWorker.class));
    }
}
