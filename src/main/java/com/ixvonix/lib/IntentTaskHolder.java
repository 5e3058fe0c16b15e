/*
 * Pairs an Intent with a new TaskCompletionSource made for each holder, so the intent travels with
 * a Task that can be completed later.
 */
package com.ixvonix.lib;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder {
    public final Intent intent;
    public final TaskCompletionSource taskSource;

    public IntentTaskHolder(Intent intent) {
        this.intent = intent;
        TaskCompletionSource source = new TaskCompletionSource<>();
        this.taskSource = source;
    }
}
