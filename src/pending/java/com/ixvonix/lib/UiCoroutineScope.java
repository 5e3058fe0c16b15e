package com.ixvonix.lib;

/**
 * Shared scope whose coroutines run on the default dispatcher, not the main thread, despite the
 * name.
 */
public final class UiCoroutineScope implements CoroutineContextHolder {
    public static final UiCoroutineScope instance = new UiCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return DefaultDispatcher.INSTANCE;
    }
}
