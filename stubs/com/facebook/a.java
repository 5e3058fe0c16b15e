// Stand-in for com.facebook.a, the Facebook SDK's AccessTokenCache (obfuscated): the token store
// the token manager is built with. Nothing is stored here.
package com.facebook;

public final class a {
    public a() {
    }
}
