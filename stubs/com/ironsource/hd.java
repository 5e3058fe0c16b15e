// Stand-in for ironSource's internal class com.ironsource.hd (obfuscated name, in no served library):
// the member the project's runnable calls. The ad SDK is absent, so the step does nothing.
package com.ironsource;

public final class hd {
    public static void J(hd owner, int code, String message) {
    }
}
