// Stand-in for Moloco's internal coroutine block com.moloco.sdk.internal.publisher.p (obfuscated
// name, in no served library), launched when the ad was rendered. No ad is served here, so running it
// only finishes.
package com.moloco.sdk.internal.publisher;

import com.ixvonix.lib.SuspendAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class p implements SuspendAction {
    public final u publisher;
    public final o1 listener;
    public final com.moloco.sdk.internal.ortb.model.c value;

    public p(u publisher, o1 listener, com.moloco.sdk.internal.ortb.model.c value, Continuation continuation) {
        this.publisher = publisher;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
