// Stand-in for Firebase instance-id's request deduplicator (renamed in the app's package): context
// is the executor and payload the map from (sender, scope) to the running token task. The same
// class is the continuation that, when a request ends, takes its pair (payload) out of the
// deduplicator's map (context) and passes the task on.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public class PendingRequests implements Continuation {
    public Object context;
    public Object payload;

    public PendingRequests() {
    }

    public PendingRequests(Object context, Object payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public Object then(Task task) {
        PendingRequests requests = (PendingRequests) this.context;
        synchronized (requests) {
            ((Map) requests.payload).remove(this.payload);
        }
        return task;
    }
}
