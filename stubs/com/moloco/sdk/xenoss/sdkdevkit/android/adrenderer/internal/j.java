// Stand-in for Moloco's internal combine step com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j
// (obfuscated name, in no served library): joins two boolean states of an ad view; kind 0 needs
// both, any other kind either.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public class j implements Function3<Object, Object, Continuation<? super Boolean>, Object> {
    public final int kind;

    public j(int kind, Continuation<?> continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Continuation<? super Boolean> continuation) {
        boolean a = Boolean.TRUE.equals(first);
        boolean b = Boolean.TRUE.equals(second);
        return kind == 0 ? (a && b) : (a || b);
    }
}
