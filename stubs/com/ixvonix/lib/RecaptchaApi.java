// Stand-in for Firebase Auth's backend API client (an SDK internal): zza fetches the reCAPTCHA config
// of a tenant. There is no backend here, so it fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaApi {
    public Task<Object> zza(String tenantId, String version) {
        return Tasks.forException(new IllegalStateException("no Firebase Auth backend here"));
    }
}
