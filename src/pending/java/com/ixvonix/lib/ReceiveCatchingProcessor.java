/*
 * Shared function object bound to BufferedChannel.processResultSelectReceiveCatching that turns a
 * raw select result into a ChannelResult. The CHANNEL_CLOSED marker becomes a ClosedResult holding
 * the channel's close cause, and any other value is wrapped as it is.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveCatchingProcessor extends AdaptedFunctionReference implements Function3 {
    /**
     * A single INSTANCE is enough because invoke keeps no state; arity 3 matches invoke's three
     * arguments.
     */
    public static final ReceiveCatchingProcessor INSTANCE = new ReceiveCatchingProcessor(3, BufferedChannel.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object channel, Object selectInstance, Object result) {
        BufferedChannel bufferedChannel = (BufferedChannel) channel;
        AtomicLongFieldUpdater statusUpdater = BufferedChannel.statusUpdater;
        bufferedChannel.getClass();
        if (result == ChannelSymbols.CHANNEL_CLOSED) {
            Throwable closeCause = bufferedChannel.getCloseCause();
            result = new ClosedResult(closeCause);
        }
        return new ChannelResult(result);
    }

    public ReceiveCatchingProcessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
