package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the crash reporter's settings from the settings JSON of the server.
 */
public interface SettingsJsonTransform {
    CrashSettings buildFromJson(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
