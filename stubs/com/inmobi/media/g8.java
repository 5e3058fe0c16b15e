// Stand-in for InMobi's internal class com.inmobi.media.g8 (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public class g8 {
    public static void x(g8 target, boolean flag) {
    }
}
