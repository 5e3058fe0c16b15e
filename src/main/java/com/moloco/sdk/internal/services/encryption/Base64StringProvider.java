/*
 * A no-argument function object that Base64-decodes a fixed byte array and turns the decoded bytes
 * into a String; the shared INSTANCE serves every caller.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

import android.util.Base64;

import com.ixvonix.lib.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixvonix.lib.StringUtils;

public final class Base64StringProvider extends Lambda implements Function0 {
    public static final Base64StringProvider INSTANCE = new Base64StringProvider(0);

    public Base64StringProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Flag 0 selects Base64.DEFAULT decoding, and the input array is built again on each call.
        byte[] decode = Base64.decode(new byte[]{85, 108, 78, 66}, 0);
        // The decoded array is checked for null before fromBytes sees it.
        Intrinsics.checkNotNullExpressionValue(decode, "decode(byteArrayOf(85, 1\u2026 78, 66), Base64.DEFAULT)");
        return StringUtils.fromBytes(decode);
    }
}
