// Stand-in for Moloco's internal coroutine block com.moloco.sdk.internal.publisher.q (obfuscated
// name, in no served library), launched when rendering failed (internal error). No ad is served here, so running it
// only finishes.
package com.moloco.sdk.internal.publisher;

import com.ixvonix.lib.SuspendAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class q implements SuspendAction {
    public final u publisher;
    public final o1 listener;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c value;

    public q(u publisher, o1 listener, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c value, Continuation continuation) {
        this.publisher = publisher;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
