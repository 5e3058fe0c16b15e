/*
 * Binder for callers in the same process. handleIntent checks the caller's UID and runs the
 * intent's work on the service executor. Once that work's TaskCompletionSource finishes, it
 * completes the holder through a callback.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBinder extends Binder {
    public static final int DEFAULT_FLAGS = 0;
    public final AdEventSink owner;
    public ServiceBinder(AdEventSink owner) {
        this.owner = owner;
    }
    public final void handleIntent(IntentTaskHolder taskHolder) {
        // Calls from any other UID throw SecurityException before any work is queued.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        } else {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "service received new intent via bind strategy");
            }

            Intent intent = taskHolder.intent;
            FirebaseService service = (FirebaseService) this.owner.service;
            TaskCompletionSource finishTask = new TaskCompletionSource();
            ServiceRunnable work = new ServiceRunnable(0, service, intent, finishTask);
            service.executor.execute(work);
            // The listener is added after the work is submitted; a Task that has already completed
            // still notifies a listener added later.
            finishTask.getTask().addOnCompleteListener(new SyncExecutor(29), new DispatchingCallback2(taskHolder, 1));
        }
    }
}
