/*
 * A no-argument function object that Base64-decodes a fixed string and wraps the bytes in an
 * IvParameterSpec on every call.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

import android.util.Base64;

import kotlin.jvm.internal.Lambda;

import javax.crypto.spec.IvParameterSpec;

public final class IvSpecProvider extends Lambda implements Function0 {
    public static final IvSpecProvider INSTANCE = new IvSpecProvider(0);

    public IvSpecProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The decoded length becomes the IV length, so it must fit the block size of any cipher
        // that is given this spec.
        byte[] decode = Base64.decode("UHJqdF9DaHJvbm9z", 0);
        return new IvParameterSpec(decode);
    }
}
