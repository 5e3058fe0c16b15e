/*
 * A Runnable that stores a tracker, a callback, a timestamp, a flag and parameters, and later
 * hands them to the static com.inmobi.media.a0.a. The type field decides whether the callback is
 * passed as an Activity or as a View.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

public final class EventDispatchTask2 implements Runnable {

    public final int type;
    public final com.inmobi.media.a0 tracker;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final com.inmobi.media.oa params;

    public EventDispatchTask2(com.inmobi.media.a0 tracker, KeyEvent.Callback callback, long timestamp, boolean flag, com.inmobi.media.oa params, int type) {
        this.type = type;
        this.tracker = tracker;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.params = params;
    }

    @Override
    public final void run() {
        int i = this.type;
        KeyEvent.Callback callback = this.callback;
        com.inmobi.media.a0 a0Var = this.tracker;
        // Type 0 casts the callback to Activity, and every other value casts it to View. A
        // callback of the wrong kind throws ClassCastException only when run() executes, not at
        // construction.
        switch (i) {
            case 0:
                com.inmobi.media.a0.a(a0Var, (Activity) callback, this.timestamp, this.flag, this.params);
                break;
            default:
                com.inmobi.media.a0.a(a0Var, (View) callback, this.timestamp, this.flag, this.params);
                break;
        }
    }
}
