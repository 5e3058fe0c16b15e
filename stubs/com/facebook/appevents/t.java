// Stand-in for com.facebook.appevents.t, the Facebook SDK's internal app events logger
// (InternalAppEventsLogger), which wraps a logger m and logs an event with a value to sum.
package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

public final class t {
    public final m logger;

    public t(m logger) {
        this.logger = logger;
    }

    public void a(String eventName, double valueToSum, Bundle params) {
        Log.d("AppEvents", eventName + " " + valueToSum + " " + params);
    }
}
