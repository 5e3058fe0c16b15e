// Stand-in for com.facebook.internal.y, a one-letter class not in any served library: a posted
// action whose kind picks what it does. Kind 26 fetches the Firebase Messaging token into the task
// source; there is no messaging service here, so the source fails.
package com.facebook.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class y implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;

    public y(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((TaskCompletionSource) source).trySetException(new IllegalStateException("no Firebase Messaging here"));
        }
    }
}
