// Stand-in for the BidMachine SDK's entry class (BidMachine is not served): only the lazily read
// value the project's loader asks for; without the SDK there is none.
package io.bidmachine;

public final class BidMachine {
    private BidMachine() {
    }

    public static Object e(boolean enabled) {
        return null;
    }
}
