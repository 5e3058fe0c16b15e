/*
 * A JSON object created with a single userId field set to the given string.
 */
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdPayload extends JSONObject {
    public UserIdPayload(String str) throws JSONException {
        put("userId", str);
    }
}
