package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines dispatchers as the code reads them: DEFAULT is Dispatchers.Default, background
 * is Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
