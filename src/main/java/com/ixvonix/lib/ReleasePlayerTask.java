/*
 * Releases the held MediaPlayer as the body of a two-argument coroutine lambda. invoke builds a
 * fresh copy through create with the same player, then runs invokeSuspend, which frees the player
 * and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.media.MediaPlayer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Releases a stopped MediaPlayer inside a coroutine, off the main thread.
 */
public final class ReleasePlayerTask extends SuspendLambda implements SuspendAction {
    public final MediaPlayer player;

    public ReleasePlayerTask(MediaPlayer mediaPlayer, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.player = mediaPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleasePlayerTask(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // A released MediaPlayer can't be used again, so nothing may touch this player once the
        // task has run.
        this.player.release();
        return Unit.INSTANCE;
    }
}
