// Stand-in for Firebase instance-id's token request (renamed in the app's package): start asks the
// instance-id service for a token. There is no such service here, so the task fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public class TokenFetchTask {
    public final FirebaseInstanceId instanceId;
    public final String id;
    public final String senderId;
    public final String scope;
    public final StoredToken token;

    public TokenFetchTask(FirebaseInstanceId instanceId, String id, String senderId, String scope, StoredToken token) {
        this.instanceId = instanceId;
        this.id = id;
        this.senderId = senderId;
        this.scope = scope;
        this.token = token;
    }

    public Task start() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
