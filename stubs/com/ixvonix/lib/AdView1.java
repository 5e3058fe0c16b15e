// Stand-in for an ad SDK's internal ad view (renamed in the app's package): its state lock, the
// checker of its visible state and the handler its updates are posted on. No ad is shown here,
// so the posted update does nothing.
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

public class AdView1 {
    public final Object stateLock = new Object();
    public final StateChecker stateChecker = new StateChecker();
    public final Handler postHandler = new Handler(Looper.getMainLooper());

    public Runnable adPostAction(AdView1 view, boolean visible, boolean hidden) {
        return () -> {
        };
    }

    public static final class StateChecker {
        public boolean check(boolean visible) {
            return false;
        }
    }
}
