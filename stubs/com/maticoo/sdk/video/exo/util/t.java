// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.util.t (obfuscated name, in no served
// library): the member the project's runnable calls. The ad SDK is absent, so the step does nothing.
package com.maticoo.sdk.video.exo.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class t {
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, q event) {
    }
}
