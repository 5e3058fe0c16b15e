// Stand-in for BidMachine's io.bidmachine.tracking.EventTrackerImpl (BidMachine SDK, not served): the members the
// project's suppliers call. The SDK is absent, so there is no tracker to build.
package io.bidmachine.tracking;

public class EventTrackerImpl {
    public static Object a(int value) {
        return null;
    }
}
