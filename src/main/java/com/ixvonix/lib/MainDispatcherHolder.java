package com.ixvonix.lib;

/**
 * Chooses the dispatcher used for delays once at class load.
 */
public abstract class MainDispatcherHolder {
    public static final kotlinx.coroutines.Delay mainDispatcher;

    static {
        int systemProps = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }
        kotlinx.coroutines.Delay delay;
        // Only a property parsed as true switches to the main dispatcher, and only if it
        // implements Delay; otherwise the default executor is used.
        if (property != null && Boolean.parseBoolean(property)) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
            kotlinx.coroutines.MainCoroutineDispatcher immediate = main.getImmediate();
            delay = !(main instanceof kotlinx.coroutines.Delay) ? kotlinx.coroutines.DefaultExecutor.INSTANCE : (kotlinx.coroutines.Delay) main;
        } else {
            delay = kotlinx.coroutines.DefaultExecutor.INSTANCE;
        }
        mainDispatcher = delay;
    }
}
