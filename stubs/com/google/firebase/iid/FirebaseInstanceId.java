// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId, with the members the code
// reads: the app (b), the cached token (f), the app check (c) and the token request (e). There is
// no instance-id service here: no token is cached and a request fails.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ixvonix.lib.FirebaseApp;

public class FirebaseInstanceId {
    public FirebaseApp b;

    public String f() {
        return null;
    }

    public static void c(FirebaseApp app) {
    }

    public Task e(String senderId) {
        return Tasks.forException(new IllegalStateException("no Firebase instance id here"));
    }

    /** The token request client (d) and the executor its follow-up steps run on (a). */
    public com.ixvonix.lib.GmsRpc d;
    public java.util.concurrent.Executor a = Runnable::run;
}
