// Stand-in for Firebase Installations' FirebaseInstallationsApi (an SDK internal): hands out the
// installation's auth token. There is no installation here, so the request fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InstallationsClient implements Marker9 {
    public Task getAuthToken() {
        return Tasks.forException(new IllegalStateException("no Firebase installation here"));
    }
}
