/*
 * Thread pool base whose threads all come from the given factory.
 */
package com.ixvonix.lib;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryExecutor extends ThreadPoolBase {

    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
