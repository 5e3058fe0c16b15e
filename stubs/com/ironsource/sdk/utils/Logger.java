// Stand-in for com.ironsource.sdk.utils.Logger, the ironSource SDK's logger: messages go to
// logcat.
package com.ironsource.sdk.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
