// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.ixvonix.lib.TriFunction;

/** The exception check of a retry: answers the flag it was built with, whatever the exception. */
public final class g implements TriFunction {
    public final boolean retry;
    public final int kind;

    public g(boolean retry, int kind) {
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object request, Object cause) {
        return Boolean.valueOf(retry);
    }
}
