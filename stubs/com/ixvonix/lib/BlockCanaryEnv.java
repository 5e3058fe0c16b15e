// Stand-in for BlockCanary's context holder (BlockCanaryContext, not served): the application context
// and the settings the detection runs with.
package com.ixvonix.lib;

import android.content.Context;

public final class BlockCanaryEnv {
    public static Context appContext;
    public static BlockCanaryConfig config;

    private BlockCanaryEnv() {
    }
}
