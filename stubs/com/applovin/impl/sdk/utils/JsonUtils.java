// Stand-in for com.applovin.impl.sdk.utils.JsonUtils, the AppLovin SDK's JSON helpers.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The array under key, or the given default when the key is missing or not an array. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        JSONArray array = json != null ? json.optJSONArray(key) : null;
        return array != null ? array : defaultValue;
    }
}
