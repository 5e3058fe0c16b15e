// Stand-in for SafeDK's com.safedk.android.utils.Logger (SafeDK's debug log); writes to logcat.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
