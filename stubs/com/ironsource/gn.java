// Stand-in for ironSource's internal class com.ironsource.gn (obfuscated name, in no served library):
// m starts a load; the ad SDK is absent, so no load is made and null is given.
package com.ironsource;

public class gn {
    public static a0 m(gn owner, b0 params, h0 callback) {
        return null;
    }
}
