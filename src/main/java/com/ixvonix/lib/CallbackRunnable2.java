/*
 * Runnable that either passes a stored callback to one of two static helpers on P or invokes it
 * directly, as selected by type.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import com.inmobi.media.P;

public final class CallbackRunnable2 implements Runnable {
    public final int type;
    public final Function0 callback;

    public CallbackRunnable2(int type, Function0 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Types 0 and 1 go through P; type 2 and any other value run the callback on the thread
        // calling run.
        switch (this.type) {
            case 0:
                P.b(this.callback);
                return;
            case 1:
                P.a(this.callback);
                return;
            case 2:
                this.callback.invoke();
                return;
            default:
                this.callback.invoke();
                return;
        }
    }
}
