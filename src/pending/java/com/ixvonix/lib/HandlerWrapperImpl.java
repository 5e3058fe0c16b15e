/*
 * Wraps an Android Handler and hands out PooledMessage wrappers drawn from one static pool shared
 * by all instances. Each wrapper is filled with a Message obtained from the wrapped handler.
 */
package com.ixvonix.lib;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapperImpl implements HandlerWrapper {
    public final Handler handler;
    /**
     * Fifty is only the initial ArrayList capacity, not a limit; the list grows if more entries
     * are added.
     */
    public static final ArrayList messagePool = new ArrayList(50);

    public HandlerWrapperImpl(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        PooledMessage message;
        ArrayList pool = messagePool;
        synchronized (pool) {
            if (pool.isEmpty()) {
                message = new PooledMessage();
            } else {
                // Removing the last element avoids shifting the list; the lock is needed because
                // the static pool is shared by every instance and thread.
                message = (PooledMessage) pool.remove(pool.size() - 1);
            }
        }
        return message;
    }

    @Override // com.ixvonix.lib.HandlerWrapper
    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override // com.ixvonix.lib.HandlerWrapper
    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(i, obj);
        return obtain;
    }
}
