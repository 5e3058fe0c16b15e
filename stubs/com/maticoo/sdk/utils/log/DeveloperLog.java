// Stand-in for Maticoo's DeveloperLog (Maticoo SDK is not served): its debug log; the stand-in
// writes nothing.
package com.maticoo.sdk.utils.log;

public final class DeveloperLog {
    private DeveloperLog() {
    }

    public static void LogD(String message) {
    }
}
