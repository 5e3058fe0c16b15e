// Stand-in for Firebase installations' id source (FirebaseInstallationsApi, renamed in the app's
// package): getIdTask gives the installation id. There are no Firebase installations here, so the
// task fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IdSource {
    public Task getIdTask() {
        return Tasks.forException(new IllegalStateException("no Firebase installation id here"));
    }
}
