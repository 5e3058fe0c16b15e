// Stand-in for com.facebook.internal.r0, the Facebook SDK's Utility (obfuscated): a JSON array of
// strings as a list (C) and the debug log of a failure (E).
package com.facebook.internal;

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
}
