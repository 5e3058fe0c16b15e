// Stand-in for the Facebook SDK's daily app-events timer task (AppEventsLoggerImpl's
// initializeTimersIfNeeded runnable), which re-reads each app id's settings from Facebook's server.
// No server is contacted here, so a run only notes that it happened.
package com.ixvonix.lib;

import android.util.Log;

public final class AppSettingsRefreshTask implements Runnable {
    public AppSettingsRefreshTask() {
    }

    @Override
    public void run() {
        Log.d("AppEvents", "app settings refresh");
    }
}
