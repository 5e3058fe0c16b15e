// Stand-in for BidMachine's bundled media3 Log (BidMachine is not served): warnings go to the
// platform log.
package io.bidmachine.media3.common.util;

public final class Log {
    private Log() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
