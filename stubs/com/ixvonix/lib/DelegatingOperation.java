// Stand-in for Firebase Auth's reCAPTCHA token continuation (an SDK internal): asks the loaded
// reCAPTCHA client for a token for the action. There is no reCAPTCHA client here, so it fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public class DelegatingOperation implements Continuation<Object, Task<Object>> {
    public final RecaptchaAction action;

    public DelegatingOperation(RecaptchaAction action) {
        this.action = action;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Tasks.forException(new IllegalStateException("no reCAPTCHA client here"));
    }
}
