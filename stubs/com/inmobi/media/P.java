// Stand-in for InMobi's internal class com.inmobi.media.P (obfuscated name, in no served library): the two steps
// the project's runnable hands its callback to. Without the SDK's bookkeeping, each step just runs the callback.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public final class P {
    public static void a(Function0<?> callback) {
        callback.invoke();
    }

    public static void b(Function0<?> callback) {
        callback.invoke();
    }
}
