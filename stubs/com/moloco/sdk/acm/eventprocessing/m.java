// Stand-in for Moloco's internal class com.moloco.sdk.acm.eventprocessing.m (obfuscated name): the
// suspend step that sends the processor's pending events. There are no events here, so it ends at
// once.
package com.moloco.sdk.acm.eventprocessing;

import com.ixvonix.lib.SuspendAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class m implements SuspendAction {
    public final o processor;

    public m(o processor, Continuation continuation) {
        this.processor = processor;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
