// Stand-in for an ad SDK's internal media controller (renamed in the app's package): an action that
// waits until the controller is ready, not paused or released, and some time has passed. No media
// is played here, so the controller never becomes ready and the action does nothing.
package com.ixvonix.lib;

import android.os.SystemClock;

public class PendingActionController implements Runnable {
    public boolean isReleased;
    public boolean isPaused;
    public final State state = new State();
    private final long createdAt = SystemClock.elapsedRealtime();

    /** Milliseconds since the controller was made. */
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime() - createdAt;
    }

    @Override
    public void run() {
    }

    public static final class State {
        private boolean ready;

        public boolean isReady() {
            return ready;
        }
    }
}
