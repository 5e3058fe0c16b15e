/*
 * Pairs a DataChannel with a CoroutineScope. Its coroutine context comes straight from the
 * delegate scope, so work launched on this scope runs in that scope's context.
 */
package com.ixvonix.lib;

public final class ChannelCoroutineScope implements ChannelOwner, CoroutineScope {

    public final CoroutineScope delegate;
    public final DataChannel channel;

    public ChannelCoroutineScope(CoroutineScope delegate, DataChannel channel) {
        Intrinsics.t(delegate, "delegate");
        Intrinsics.t(channel, "channel");
        this.channel = channel;
        this.delegate = delegate;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each call reads the delegate's current context; no copy is kept.
        return delegate.getCoroutineContext();
    }
}
