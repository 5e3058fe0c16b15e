package com.ixvonix.lib;

/**
 * Chooses the dispatcher used for delays once at class load.
 */
public abstract class MainDispatcherHolder {
    public static final fu0 mainDispatcher;

    static {
        int systemProps = kr4.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }
        fu0 delay;
        // Only a property parsed as true switches to the main dispatcher, and only if it
        // implements fu0; otherwise gr0.j is used.
        if (property != null && Boolean.parseBoolean(property)) {
            bt0 defaultDispatcher = yy0.a;
            bm2 main = dm2.a;
            sr1 immediate = ((sr1) main).f;
            delay = !(main instanceof fu0) ? gr0.j : (fu0) main;
        } else {
            delay = gr0.j;
        }
        mainDispatcher = delay;
    }
}
