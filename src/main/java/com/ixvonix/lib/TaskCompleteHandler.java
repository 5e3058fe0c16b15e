package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of a sign-in service task. kind 1: the Firebase sign-in with a Google credential,
 * reported to a SignInResultListener; kind 2: the reload of the signed-in user, reported to a
 * UserRefreshCallback.
 */
public final class TaskCompleteHandler implements OnCompleteListener {
    public final int kind;
    public final Object context;
    public final Object listener;

    public TaskCompleteHandler(int kind, Object context, Object listener) {
        this.kind = kind;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        boolean success = task.isSuccessful();
        if (kind == 1) {
            com.facebook.appevents.i.c("com.ixvonix.lib.ki2", "signInWithCredential success=" + success);
            if (listener != null) {
                ((SignInResultListener) listener).onSignInResult(success);
            }
        } else if (listener != null) {
            ((UserRefreshCallback) listener).onUserRefreshed(success);
        }
    }
}
