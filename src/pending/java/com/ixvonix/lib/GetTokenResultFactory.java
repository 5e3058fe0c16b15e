/*
 * Builds an rp1 from a raw token string plus the claims map that bx5.c parses from it.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzxy;

import java.util.HashMap;
import java.util.Map;

public abstract class GetTokenResultFactory {
    public static final Logger a = new Logger("GetTokenResultFactory");

    public static rp1 a(String str) {
        Map map;
        try {
            map = bx5.c(str);
        } catch (zzxy zzxy) {
            GetTokenResultFactory.a.e("Error parsing token claims", zzxy, new Object[0]);
            map = new HashMap();
        }
        rp1 rp1 = new rp1();
        rp1.a = str;
        rp1.b = map;
        return rp1;
    }
}
