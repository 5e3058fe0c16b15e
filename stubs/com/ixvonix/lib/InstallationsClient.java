// Stand-in for Firebase Installations' FirebaseInstallationsApi (an SDK internal): hands out the
// installation's auth token. There is no installation here, so the request fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InstallationsClient implements Marker9, InstallationsApi {
    public Task getAuthToken() {
        return Tasks.forException(new IllegalStateException("no Firebase installation here"));
    }

    /** The installation's auth token; fails like getAuthToken. */
    public Task fetchToken() {
        return getAuthToken();
    }

    /** The installation id; there is no installation here, so the request fails. */
    public Task fetchId() {
        return Tasks.forException(new IllegalStateException("no Firebase installation here"));
    }
}
