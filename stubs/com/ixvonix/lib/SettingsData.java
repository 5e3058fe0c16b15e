// Stand-in for Firebase Crashlytics' internal settings value (Settings), as the merged CheckInGiftBinding calls it;
// Crashlytics is not served. Only what the settings loader reads: when the settings expire.
package com.ixvonix.lib;

public class SettingsData {
    public final long expiresAtMillis;

    public SettingsData(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
