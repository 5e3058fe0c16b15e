/*
 * A BaseThreadPool built from the given ThreadFactory, with an added lastExecutionTime field that
 * starts at 0.
 */
package com.ixvonix.lib;

import java.util.concurrent.ThreadFactory;

public final class CountingThreadPool extends BaseThreadPool {
    public long lastExecutionTime = 0;

    public CountingThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
