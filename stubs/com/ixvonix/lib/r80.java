// Stand-in for the Firebase remote config fetch step (obfuscated r80): with no server, the fetch
// answers no new values.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class r80 implements Continuation<q80, Task<q80>> {
    public final com.google.firebase.remoteconfig.internal.a handler;
    public final long minimumFetchIntervalInSeconds;

    public r80(com.google.firebase.remoteconfig.internal.a handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<q80> then(Task<q80> task) {
        return Tasks.forResult(null);
    }
}
