// Stand-in for Firebase Installations' SystemClock (an internal of the SDK): the shared clock the
// token expiry check reads; kind tells the clocks apart.
package com.ixvonix.lib;

public class ClockProvider {
    public static ClockProvider instance;
    public final int kind;

    public ClockProvider(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
