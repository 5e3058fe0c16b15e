package com.ixvonix.lib;

/**
 * System facts the coroutine dispatchers read once: the number of processors available.
 */
public final class SystemPropsHolder {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private SystemPropsHolder() {
    }
}
