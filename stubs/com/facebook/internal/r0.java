// Stand-in for com.facebook.internal.r0, the Facebook SDK's Utility (obfuscated): a JSON array of
// strings as a list (C), the debug log of a failure (E) and the URI of a dialog (a).
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public final class r0 {
    private r0() {
    }

    public static ArrayList<String> C(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    public static void E(String message, Throwable error) {
        Log.d("FacebookSDK", message, error);
    }

    /** An https URI on the authority and path, with the parameters as its query. */
    public static Uri a(Bundle parameters, String authority, String path) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build();
    }
}
