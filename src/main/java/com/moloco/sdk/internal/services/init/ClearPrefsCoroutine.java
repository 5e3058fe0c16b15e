/*
 * A suspend block that clears every entry in the SharedPreferences held by a PrefsStore. create
 * makes a fresh instance bound to the given continuation. invoke builds that instance and runs
 * invokeSuspend at once, and that method has no suspension point.
 */
package com.moloco.sdk.internal.services.init;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.ResultUtils;
import com.ixvonix.lib.SuspendAction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClearPrefsCoroutine extends SuspendLambda implements SuspendAction {
    public final PrefsStore store;

    public ClearPrefsCoroutine(PrefsStore prefsStore, Continuation continuation2) {
        super(2, continuation2);
        this.store = prefsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearPrefsCoroutine(this.store, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is discarded, and invoke always returns Unit.
        ClearPrefsCoroutine clearPrefsCoroutine = (ClearPrefsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearPrefsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // commit() writes synchronously and blocks the calling thread until the write ends; its
        // boolean success result is not checked.
        this.store.prefs.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
