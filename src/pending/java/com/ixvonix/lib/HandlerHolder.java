/*
 * Binds a Handler to the calling thread's Looper, so it must be built on a thread that has one,
 * and keeps a HandlerTask built around this holder.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public final Handler handler;
    public final HandlerTask handlerCallback;
    public final HandlerOwner owner;

    public HandlerHolder(HandlerOwner owner) {
        this.owner = owner;
        this.handler = new Handler(Looper.myLooper());
        this.handlerCallback = new HandlerTask(this);
    }
}
