package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.service.LocalPushJobService;

/**
 * The local push setup that start-up runs once per process (on IO) when a local push kind is
 * switched on in the remote config: plans the next local push wake-up through LocalPushJobService,
 * as each LocalPushWorker run does at its end.
 */
public final class LocalPushTask {
    private final Context context;

    public LocalPushTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public void run() {
        LocalPushJobService.Companion.reschedule(context);
    }
}
