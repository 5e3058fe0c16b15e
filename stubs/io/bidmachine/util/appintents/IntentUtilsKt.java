// Stand-in for BidMachine's io.bidmachine.util.appintents.IntentUtilsKt (BidMachine SDK, not served): the members the
// project's runnables call. The SDK is absent, so each step does nothing.
package io.bidmachine.util.appintents;

import io.bidmachine.util.Executable;

public final class IntentUtilsKt {
    public static void a(Executable executable, boolean flag) {
    }
}
