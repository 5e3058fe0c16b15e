package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The kotlinx.coroutines dispatchers under the names the code reads: primary is Dispatchers.Default,
 * the others are Dispatchers.IO.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher primary = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher tertiary = Dispatchers.getIO();
    public static final CoroutineDispatcher tertiaryDefault = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
