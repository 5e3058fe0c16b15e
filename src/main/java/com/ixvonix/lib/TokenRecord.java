/*
 * Holds a token together with the app version and timestamp it was saved with, and converts such a
 * record to and from a JSON string keyed token, appVersion and timestamp. Decoding also accepts a
 * plain, non-JSON token string.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord {
    public static final int TOKEN_VERSION;
    public static final long TOKEN_MAX_AGE_MS;
    public final String appVersion;
    public final String token;
    public final long timestamp;

    static {
        TOKEN_VERSION = 0;
        // Seven days, which is 604,800,000 milliseconds.
        TOKEN_MAX_AGE_MS = TimeUnit.DAYS.toMillis(7L);
    }

    public TokenRecord(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encodeToken(long timestamp, String token, String appVersion) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", token);
            jSONObject.put("appVersion", appVersion);
            jSONObject.put("timestamp", timestamp);
            return jSONObject.toString();
        } catch (JSONException exception) {
            String str = String.valueOf(exception);
            // The builder is sized for the 24-character prefix plus the exception text; on failure
            // the caller gets null instead of a string.
            Log.w("FirebaseInstanceId", new StringBuilder(str.length() + 24).append("Failed to encode token: ").append(str).toString());
            return null;
        }
    }

    public static TokenRecord decodeToken(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Anything not starting with a brace is taken as a bare token with a null appVersion and
        // timestamp 0.
        if (!str.startsWith("{")) {
            return new TokenRecord(str, null, 0);
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // All three keys are required; a missing or mistyped one raises JSONException, and the
            // method then returns null.
            return new TokenRecord(jSONObject.getString("token"), jSONObject.getString("appVersion"), jSONObject.getLong("timestamp"));
        } catch (JSONException exception) {
            String valueOf = String.valueOf(exception);
            Log.w("FirebaseInstanceId", new StringBuilder(valueOf.length() + 23).append("Failed to parse token: ").append(valueOf).toString());
            return null;
        }
    }
}
