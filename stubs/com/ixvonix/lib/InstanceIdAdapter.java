// Stand-in for Firebase Messaging's provider that wraps FirebaseInstanceId (renamed in the app's
// package).
package com.ixvonix.lib;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdAdapter implements InstanceIdProvider {
    public final FirebaseInstanceId instanceId;

    public InstanceIdAdapter(FirebaseInstanceId instanceId) {
        this.instanceId = instanceId;
    }
}
