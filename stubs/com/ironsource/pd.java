// Stand-in for ironSource's internal class com.ironsource.pd (obfuscated name, in no served library):
// b starts a load; the ad SDK is absent, so no load is made and null is given.
package com.ironsource;

public class pd {
    public static a0 b(pd owner, b0 params, h0 callback) {
        return null;
    }
}
