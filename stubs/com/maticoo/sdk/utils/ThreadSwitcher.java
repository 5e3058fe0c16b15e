// Stand-in for Maticoo's com.maticoo.sdk.utils.ThreadSwitcher: b is the posted action of a switch
// to the main thread; the stand-in has no queued work, so it does nothing.
package com.maticoo.sdk.utils;

public class ThreadSwitcher {
    public static void b(ThreadSwitcher switcher) {
    }

    public static void a(ThreadSwitcher switcher, Object value) {
    }
}
