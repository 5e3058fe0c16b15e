// Stand-in for Firebase Instance ID's token store step (an SDK internal): keeps a fetched token for
// its sender and scope and passes it on.
package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

public class InstanceIdTokenStore implements SuccessContinuation<String, String> {
    public final FirebaseInstanceId instanceId;
    public final String senderId;
    public final String scope;
    public final String appId;

    public InstanceIdTokenStore(FirebaseInstanceId instanceId, String senderId, String scope, String appId) {
        this.instanceId = instanceId;
        this.senderId = senderId;
        this.scope = scope;
        this.appId = appId;
    }

    @Override
    public Task<String> then(String token) {
        return Tasks.forResult(token);
    }
}
