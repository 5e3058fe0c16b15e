// Stand-in for Firebase Auth's internal token response zzafm (an SDK internal): the tokens the
// sign-in service hands back for a user; the stand-in service has no tokens to carry.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafm {
}
