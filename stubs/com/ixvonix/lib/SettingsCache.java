// Stand-in for Firebase Crashlytics' internal settings cache (CachedSettingsIo), as the merged CheckInGiftBinding calls
// it; Crashlytics is not served, so nothing was ever cached.
package com.ixvonix.lib;

import org.json.JSONObject;

public class SettingsCache {
    /** The cached settings, or null when none are cached. */
    public JSONObject readSettings() {
        return null;
    }
}
