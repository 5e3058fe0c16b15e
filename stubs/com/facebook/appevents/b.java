// Stand-in for com.facebook.appevents.b, the Facebook SDK's AccessTokenAppIdPair (obfuscated): the
// access token string a and the application id b an event is logged for.
package com.facebook.appevents;

public final class b {
    public final String a;
    public final String b;

    public b(String accessTokenString, String applicationId) {
        this.a = accessTokenString;
        this.b = applicationId;
    }
}
