// Stand-in for InMobi's internal class com.inmobi.media.N7 (obfuscated name, in no served library): the members
// the project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class N7 {
    public static void a(WeakReference<?> reference) {
    }

    public static void b(WeakReference<?> reference) {
    }

    public static void a(N7 controller, m7 action, android.view.View view) {
    }
}
