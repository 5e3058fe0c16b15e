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

    /** The id store (j; d checks it for the app's persistence key), the installation id source (f),
     * the shared token requests (e). Nothing is stored here. */
    public static final Store j = new Store();
    public Object f = new com.ixvonix.lib.IdSource();
    public com.ixvonix.lib.PendingRequests e = new com.ixvonix.lib.PendingRequests(a, new java.util.HashMap());

    public static final class Store {
        public void d(String persistenceKey) {
        }
    }

    /** Waits for the task; its failure is rethrown unchecked. */
    public static Object a(Task task) throws InterruptedException {
        try {
            return Tasks.await(task);
        } catch (java.util.concurrent.ExecutionException failure) {
            throw new IllegalStateException(failure.getCause());
        }
    }

    /** The cached token for sender and scope: none is cached here. */
    public com.ixvonix.lib.StoredToken g(String senderId, String scope) {
        return null;
    }

    /** Whether the token must be fetched again: a missing token must. */
    public boolean i(com.ixvonix.lib.StoredToken token) {
        return token == null;
    }
}
