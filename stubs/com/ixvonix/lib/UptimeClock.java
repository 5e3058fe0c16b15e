// Stand-in for a piece of the Firebase datatransport runtime's dependency graph (datatransport is not served):
// the uptime clock.
package com.ixvonix.lib;

public final class UptimeClock {
    public static final ClockProvider PROVIDER = new ClockProvider(1);

    private UptimeClock() {
    }
}
