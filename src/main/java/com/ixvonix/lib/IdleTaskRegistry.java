package com.ixvonix.lib;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Idle-time work queued on the main thread for a screen, listed under the screen's toString() so
 * the screen can take back whatever has not run yet when it goes away.
 */
public final class IdleTaskRegistry {
    public static final IdleTaskRegistry instance = new IdleTaskRegistry();

    public final Map<String, List<MessageQueue.IdleHandler>> handlers = new HashMap<>();

    private IdleTaskRegistry() {
    }

    /** Queues handler on the main thread's idle queue and records it for owner. */
    public void add(Object owner, MessageQueue.IdleHandler handler) {
        String key = owner.toString();
        List<MessageQueue.IdleHandler> list = handlers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(key, list);
        }
        list.add(handler);
        Looper.myQueue().addIdleHandler(handler);
    }
}
