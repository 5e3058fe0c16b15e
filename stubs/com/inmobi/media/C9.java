// Stand-in for InMobi's internal class com.inmobi.media.C9 (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public final class C9 {
    public static void a(Object callbackTarget, C9 adContainer, int copyResult) {
    }
}
