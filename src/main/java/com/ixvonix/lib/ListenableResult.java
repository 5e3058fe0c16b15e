/*
 * A Future that can also run listeners on a given executor.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult extends Future {
    void addListener(Runnable runnable, Executor executor);
}
