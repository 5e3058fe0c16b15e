// Stand-in for Firebase Messaging's com.google.firebase.messaging.WakeLockHolder (renamed in the
// app's package): releases the wake lock held while a wakeful intent is handled. No wake lock is
// taken here, so there is nothing to release.
package com.ixvonix.lib;

import android.content.Intent;

public final class IntentTaskHelper {
    private IntentTaskHelper() {
    }

    public static void onIntentHandled(Intent intent) {
    }
}
