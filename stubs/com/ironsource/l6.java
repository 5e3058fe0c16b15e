// Stand-in for ironSource's internal class com.ironsource.l6 (obfuscated name, in no served library):
// m starts a load; the ad SDK is absent, so no load is made and null is given.
package com.ironsource;

public class l6 {
    public static a0 m(l6 owner, b0 params, h0 callback) {
        return null;
    }
}
