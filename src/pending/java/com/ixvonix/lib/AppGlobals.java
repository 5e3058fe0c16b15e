package com.ixvonix.lib;

/**
 * Process-wide shared instances.
 */
public abstract class AppGlobals {

    public static final ApiConfig bus = new ApiConfig();

    public static final LazyValue2 sharedLazy = CoroutineLauncher.lazy(ApiProvider.INSTANCE);
}
