// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the wall clock.
package com.ixvonix.lib;

public final class WallClock {
    public static final ClockProvider PROVIDER = new ClockProvider(0);

    private WallClock() {
    }
}
