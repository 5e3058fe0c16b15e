// Stand-in for Firebase Auth's internal string helper zzah (an SDK internal): zzc tells whether a
// string is null or blank.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzah {
    private zzah() {
    }

    public static boolean zzc(String value) {
        return value == null || value.trim().isEmpty();
    }
}
