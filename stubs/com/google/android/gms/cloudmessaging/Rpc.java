// Stand-in for Play services' com.google.android.gms.cloudmessaging.Rpc (the SDK is not served): the
// channel to the Play services messaging service. There is no such service here, so every request
// fails.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Rpc {
    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
