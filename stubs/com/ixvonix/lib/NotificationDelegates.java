// Stand-in for Firebase Messaging's notification-delegate helpers (renamed in the app's package):
// hands posting of this app's notifications to Google Play services, or takes it back.
package com.ixvonix.lib;

import android.app.NotificationManager;

public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    public static void setProxyDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
