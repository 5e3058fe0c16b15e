// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.common.util.Util (BidMachine SDK, not served): the
// thread-factory steps the project calls, each making a plain thread with the given name, as media3's do.
package io.bidmachine.media3.common.util;

public final class Util {
    public static Thread c(Runnable runnable, String threadName) {
        return new Thread(runnable, threadName);
    }

    public static Thread d(Runnable runnable, String threadName) {
        return new Thread(runnable, threadName);
    }
}
