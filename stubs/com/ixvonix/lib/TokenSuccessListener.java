// Stand-in for Firebase Instance ID's token success listener (an SDK internal): tells the waiting
// handler of the new token.
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;

public class TokenSuccessListener implements OnSuccessListener<Object> {
    public final FirebaseInstanceId instanceId;
    public final Object handler;

    public TokenSuccessListener(FirebaseInstanceId instanceId, Object handler) {
        this.instanceId = instanceId;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object token) {
    }
}
