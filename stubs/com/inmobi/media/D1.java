// Stand-in for InMobi's internal class com.inmobi.media.D1 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class D1 {
    public static void y(D1 owner, int value) {
    }
}
