/*
 * Builds two keys once at class load. The process name is Base64-encoded with flags 10 (URL_SAFE |
 * NO_WRAP) and placed between "firebase_session_" and "_data" or "_settings", so each process name
 * gets its own pair.
 */
package com.ixvonix.lib;

import android.util.Base64;

public abstract class FirebaseSessionKeys {
    public static final String dataKey;
    public static final String settingsKey;

    static {
        byte[] bytes = ProcessInfoProvider.getProcessName().getBytes(Charsets.a);
        Intrinsics.s(bytes, "getBytes(...)");
        String encodeToString = Base64.encodeToString(bytes, 10);
        dataKey = CommonUtils.concatThree("firebase_session_", encodeToString, "_data");
        settingsKey = CommonUtils.concatThree("firebase_session_", encodeToString, "_settings");
    }
}
