/*
 * Wraps an android Message so it is sent once, after which the wrapper returns itself to the
 * shared HandlerWrapperImpl.messagePool.
 */
package com.ixvonix.lib;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        ArrayList arrayList = HandlerWrapperImpl.messagePool;
        synchronized (arrayList) {
            // Locking the list keeps the size check and the add together across threads; once 50
            // wrappers are pooled, extra ones are simply dropped.
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }

    public final void send() {
        Message message = this.message;
        message.getClass();
        message.sendToTarget();
        recycle();
    }
}
