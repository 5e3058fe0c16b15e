/*
 * A no-argument function object that builds a String from a fixed byte array each time it is
 * invoked; callers use the shared INSTANCE.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.StringUtils;
import kotlin.jvm.functions.Function0;

public final class ByteArrayStringProvider extends Lambda implements Function0 {
    public static final ByteArrayStringProvider INSTANCE = new ByteArrayStringProvider(0);

    public ByteArrayStringProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new byte array is built on every call.
        return StringUtils.fromBytes(new byte[]{65, 69, 83});
    }
}
