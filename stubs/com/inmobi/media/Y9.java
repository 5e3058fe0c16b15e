// Stand-in for InMobi's internal class com.inmobi.media.Y9 (in no served library): the source type and static steps the project's runnable calls (obfuscated name).
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public abstract class Y9 {
    public static void a(Object callback, Y9 source) {
    }

    public static void b(Object callback, Y9 source) {
    }
}
