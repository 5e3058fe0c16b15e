// Stand-in for Firebase Crashlytics' internal settings parser (SettingsJsonParser), as the merged CheckInGiftBinding
// calls it; Crashlytics is not served. Reads the settings' expiry ("expires_at", ms); null when it is missing.
package com.ixvonix.lib;

import org.json.JSONObject;

public class SettingsJsonParser {
    public SettingsData parseSettings(JSONObject json) {
        if (!json.has("expires_at")) {
            return null;
        }
        return new SettingsData(json.optLong("expires_at"));
    }
}
