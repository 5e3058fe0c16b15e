// Stand-in for InMobi's internal class com.inmobi.media.h2 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public class h2 {
    public static void c(String value, boolean flag, N4 owner) {
    }
}
