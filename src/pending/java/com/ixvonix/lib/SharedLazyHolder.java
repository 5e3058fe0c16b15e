/*
 * Holds one LazyRef built from SharedLazyFactory.factory at class load and shared by every caller.
 */
package com.ixvonix.lib;

public abstract class SharedLazyHolder {
    public static final LazyRef lazyInstance = CoroutineLauncher.lazy(SharedLazyFactory.factory);
}
