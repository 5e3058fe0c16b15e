package com.moloco.sdk.internal.services.encryption;

import android.util.Base64;

import com.ixvonix.lib.AdGlobalState;
import kotlin.jvm.internal.Lambda;

import javax.crypto.spec.IvParameterSpec;

public final class IvSpecProvider extends Lambda implements AdGlobalState {
    public static final IvSpecProvider INSTANCE = new IvSpecProvider(0);

    public IvSpecProvider(int i) {
        super(i);
    }

    @Override // com.ixvonix.lib.AdGlobalState
    public final Object invoke() {
        byte[] decode = Base64.decode("UHJqdF9DaHJvbm9z", 0);
        return new IvParameterSpec(decode);
    }
}
