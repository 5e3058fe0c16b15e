/*
 * Shows the settings screen's clear-cache message as a toast, formatted with the count held in a
 * shared PreloadCounter. The work runs as a suspend lambda that finishes without suspending, so
 * invoke and invokeSuspend both return Unit.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.norsalix.art.activity.SettingsActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearCacheCoroutine extends SuspendLambda implements SuspendAction {
    public final SettingsActivity activity;
    public final PreloadCounter clearSize;

    public ClearCacheCoroutine(SettingsActivity settingsActivity, PreloadCounter preloadCounter, Continuation continuation) {
        // The arity of 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = settingsActivity;
        this.clearSize = preloadCounter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance on the given continuation that carries over the activity and
        // counter; the first argument is ignored.
        return new ClearCacheCoroutine(this.activity, this.clearSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs invokeSuspend on a new copy made by create, so the receiving instance is
        // never run through invoke itself.
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int clearFlag = Constants2.flags;
        AppCompatActivity appCompatActivity = this.activity;
        Resources resources = appCompatActivity.getResources();
        // The count is read when the coroutine runs, not when it is built, so a counter updated in
        // between shows the later value; a count of 12, for example, fills the message's
        // placeholder with 12.
        String message = resources.getString(StringResources.settings_clear_cache_message, new Object[]{Integer.valueOf(this.clearSize.count)});
        KotlinChecks.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026cache_message, clearSize)");
        ToastUtils.makeText(appCompatActivity, message, 0, 0).show();
        return Unit.INSTANCE;
    }
}
