/*
 * Keeps one event loop per thread, created lazily: the first call on a thread makes a
 * ThreadEventLoop bound to that thread and stores it in the ThreadLocal.
 */
package com.ixvonix.lib;

public abstract class EventLoopHolder {
    public static final ThreadLocal eventLoop = new ThreadLocal();

    public static EventLoopBase currentEventLoop() {
        ThreadLocal threadLocal = eventLoop;
        EventLoopBase eventLoopBase = (EventLoopBase) threadLocal.get();
        // Later calls on the same thread get back the stored loop, so each thread keeps a single
        // instance.
        if (eventLoopBase == null) {
            eventLoopBase = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoopBase);
        }
        return eventLoopBase;
    }
}
