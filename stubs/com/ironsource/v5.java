// Stand-in for ironSource's internal class com.ironsource.v5 (obfuscated name, in no served library):
// b gives the l6 for the flag; the ad SDK is absent, so there is none.
package com.ironsource;

public class v5 {
    public static l6 b(v5 owner, boolean flag) {
        return null;
    }
}
