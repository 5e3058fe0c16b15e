// Stand-in for InMobi's internal class com.inmobi.media.y5 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class y5 {
    public static void x(y5 owner) {
    }

    public static void z(y5 owner) {
    }

    public static void B(y5 owner) {
    }
}
