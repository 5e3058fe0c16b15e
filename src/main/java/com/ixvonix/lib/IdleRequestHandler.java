/*
 * Idle-time task that calls isTaskNotShown on a fragment with a stored id and value once the
 * message queue has no pending work.
 */
package com.ixvonix.lib;

import android.os.MessageQueue;

public final class IdleRequestHandler implements MessageQueue.IdleHandler {
    public final AppFragment fragment;
    public final String id;
    public final String value;

    public IdleRequestHandler(AppFragment appFragment, String id, String value) {
        this.fragment = appFragment;
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean queueIdle() {
        AppFragment appFragment = this.fragment;
        Intrinsics.checkNotNullParameter(appFragment, "this$0");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        String value = this.value;
        Intrinsics.checkNotNullParameter(value, "$it");
        appFragment.isTaskNotShown(id, value);
        // Returning false removes this handler from the queue after its first run, so the call
        // happens once per registration.
        return false;
    }
}
