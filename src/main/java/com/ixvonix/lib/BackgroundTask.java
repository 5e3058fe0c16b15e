/*
 * Grants card event coupons as a suspend lambda. create copies the captured count, perPack and
 * scope into a new instance for each run, and invoke builds one and runs invokeSuspend at once.
 * That body reads, adds and writes without ever suspending.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine body run after a card event pack is bought: adds count packs of perPack card event
 * unlock coupons to the card event store, then cancels the scope made for it.
 */
public final class BackgroundTask extends SuspendLambda implements SuspendAction {
    private static final String KEY_COUPON = "prefCardEventUnlockCoupon";

    public final int count;
    public final int perPack;
    public final CoroutineScope scope;

    public BackgroundTask(int count, int perPack, CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.count = count;
        this.perPack = perPack;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BackgroundTask(count, perPack, scope, completion);
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        return ((BackgroundTask) create(p1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        ResultUtils.throwOnFailure(args);
        Context context = AppContext.get();
        SharedPreferences prefs = EventDataStore.prefs(context, EventsCategory.CARD_TEMPLATE_EVENTS);
        // Adds to the stored total, starting from 0 when none is saved; for example, 3 packs of 5
        // on a stored 2 gives 2 + 3 * 5 = 17.
        int coupons = prefs.getInt(KEY_COUPON, 0) + count * perPack;
        prefs.edit().putInt(KEY_COUPON, coupons).apply();
        // The caller's scope is cancelled only after the new count has been handed to the
        // preferences editor.
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
