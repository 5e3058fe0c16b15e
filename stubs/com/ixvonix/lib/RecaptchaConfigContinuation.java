// Stand-in for Firebase Auth's reCAPTCHA config continuation (an SDK internal): turns the fetched
// config into a reCAPTCHA client task cached per key. There is no reCAPTCHA client here, so it fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaConfigContinuation implements Continuation<Object, Task<Object>> {
    public final Object owner;
    public final String key;

    public RecaptchaConfigContinuation(Object owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Tasks.forException(new IllegalStateException("no reCAPTCHA client here"));
    }
}
