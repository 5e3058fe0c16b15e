// Stand-in for InMobi's internal class com.inmobi.media.V9 (in no served library): the static step the project's runnable calls (obfuscated name).
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public abstract class V9 {
    public static void a(Object callback, Y9 source) {
    }
}
