// Stand-in for com.applovin.impl.sdk.o, the AppLovin SDK's internal logger: messages go to logcat.
package com.applovin.impl.sdk;

import android.util.Log;

public class o {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
