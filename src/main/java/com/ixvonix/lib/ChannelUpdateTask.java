package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores the attribution channel of the user, so later sessions report it.
 */
public final class ChannelUpdateTask implements SuspendAction {
    public final String channel;
    public final Continuation continuation;

    public ChannelUpdateTask(String channel, Continuation continuation) {
        this.channel = channel;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AnalyticsLogger.putString(AppContext.getContext(), "user_channel", channel);
        return Unit.INSTANCE;
    }
}
