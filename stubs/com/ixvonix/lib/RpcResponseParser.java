// Stand-in for Firebase Instance ID's GmsRpc response parser (an SDK internal): takes the token out
// of an Rpc answer's bundle.
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class RpcResponseParser implements Continuation<Bundle, String> {
    public final GmsRpc client;

    public RpcResponseParser(GmsRpc client) {
        this.client = client;
    }

    @Override
    public String then(Task<Bundle> task) throws Exception {
        Bundle data = task.getResult(java.io.IOException.class);
        String token = data == null ? null : data.getString("registration_id");
        if (token == null) {
            throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
