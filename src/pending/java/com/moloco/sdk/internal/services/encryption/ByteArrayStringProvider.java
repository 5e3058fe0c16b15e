package com.moloco.sdk.internal.services.encryption;

import com.ixvonix.lib.AdGlobalState;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.StringUtils;

public final class ByteArrayStringProvider extends Lambda implements AdGlobalState {
    public static final ByteArrayStringProvider INSTANCE = new ByteArrayStringProvider(0);

    public ByteArrayStringProvider(int i) {
        super(i);
    }

    @Override // com.ixvonix.lib.AdGlobalState
    public final Object invoke() {
        return StringUtils.fromBytes(new byte[]{65, 69, 83});
    }
}
