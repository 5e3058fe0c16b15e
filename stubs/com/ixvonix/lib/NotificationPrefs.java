// Stand-in for Firebase Messaging's preference store (renamed in the app's package): the
// preferences where the proxy-notification settings are kept.
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationPrefs {
    private NotificationPrefs() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
