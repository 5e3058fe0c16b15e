/*
 * Closeable pool contract that pairs acquiring an instance with releasing it.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public interface ObjectPool extends Closeable {
    Object acquire();
    void release(Object instance);
}
