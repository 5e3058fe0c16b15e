/*
 * Coroutine body that resets a MediaPlayer, catching and logging the IllegalStateException a reset
 * can throw so the coroutine ends normally. create copies the player and its owning MusicPlayer
 * into a new instance bound to the given continuation. invoke builds that instance and runs it at
 * once.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.media.MediaPlayer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ResetPlayerCoroutine extends SuspendLambda implements SuspendAction {
    public final MediaPlayer player;
    public final MusicPlayer musicPlayer;

    public ResetPlayerCoroutine(MediaPlayer mediaPlayer, MusicPlayer musicPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
        this.musicPlayer = musicPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPlayerCoroutine(this.player, this.musicPlayer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the player is touched.
        ResultUtils.throwOnFailure(obj);
        try {
            this.player.reset();
        } catch (IllegalStateException e) {
            // The owning music player's url goes into the log message, so the failing track can be
            // told apart.
            String url = this.musicPlayer.url;
            com.facebook.appevents.i.c("q83", "play url(" + url + ") reset IllegalStateException " + e.getMessage());
        }
        // The body has no suspension point, so it finishes within this one call and returns Unit.
        return Unit.INSTANCE;
    }
}
