// Stand-in for InMobi's internal class com.inmobi.media.u (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class u {
    public static void b(int value, s1 target) {
    }
}
