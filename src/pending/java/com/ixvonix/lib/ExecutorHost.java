/*
 * An abstract Message2 that is also Closeable and supplies an Executor through getExecutor.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorHost extends Message2 implements Closeable {
    static {
        new ExecutorHostKey(1, 0);
    }

    public abstract Executor getExecutor();
}
