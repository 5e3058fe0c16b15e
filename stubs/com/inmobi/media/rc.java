// Stand-in for InMobi's internal class com.inmobi.media.rc (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

import java.util.Map;

public final class rc {
    public static void a(rc owner, Map params) {
    }

    public static void b(rc owner, Map params) {
    }

    public static void a(rc owner) {
    }

    public static void b(rc owner) {
    }

    public static void c(rc owner) {
    }
}
