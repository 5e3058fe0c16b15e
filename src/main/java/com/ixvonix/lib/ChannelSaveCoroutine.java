/*
 * Runs as a two-argument suspend block that writes the held channel through
 * ChannelTracker.setChannel with the application context. invoke builds a fresh instance with
 * create, then runs invokeSuspend on it, which does the write and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that stores a deep link's normalized channel as the install channel. */
public final class ChannelSaveCoroutine extends SuspendLambda implements SuspendAction {

    public final String channel;

    public ChannelSaveCoroutine(String channel, Continuation completion) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChannelSaveCoroutine(channel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        // create ignores the scope, so each run is a new copy that holds only the channel.
        ChannelSaveCoroutine body = (ChannelSaveCoroutine) create((CoroutineScope) p1, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        ResultUtils.throwOnFailure(args);
        ChannelTracker.setChannel(AppContext.getContext(), this.channel);
        return Unit.INSTANCE;
    }
}
