/*
 * Thread factory that gives every thread it creates the same fixed name, so file I/O threads share
 * one tag.
 */
package com.ixvonix.lib;

import java.util.concurrent.ThreadFactory;

public final class BlockCanaryThreadFactory implements ThreadFactory {
    public final String tag = "BlockCanary-".concat("File-IO");

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, tag);
    }
}
