/*
 * Runs as a two-argument coroutine body that applies themeData to activity through
 * TaskFinishedViewModel.applyTheme. create copies the captured viewModel, activity and theme data
 * into a fresh instance bound to a new continuation. invoke chains create with invokeSuspend, so
 * each start runs on its own instance.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.norsalix.art.activity.fragment.SkinThemeData;

public final class SkinThemeApplier extends SuspendLambda implements SuspendAction {
    public final ThemeFragment viewModel;
    public final FragmentActivity activity;
    public final SkinThemeData themeData;
    public SkinThemeApplier(ThemeFragment viewModel, FragmentActivity activity, SkinThemeData themeData, Continuation completion) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2,completion);
        this.viewModel = viewModel;
        this.activity = activity;
        this.themeData = themeData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FragmentActivity activity = this.activity;
        SkinThemeData themeData = this.themeData;
        return new SkinThemeApplier(viewModel, activity, themeData, completion);
    }

    @Override
    public final Object invoke(Object p2, Object p3) {
        return ((SkinThemeApplier) this.create((CoroutineScope) p2, (Continuation) p3)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here before any work is done.
        ResultUtils.throwOnFailure(obj);
        Lazy lazyFilter = ThemeFragment.sharedLazy;
        TaskFinishedViewModel lazy = (TaskFinishedViewModel) viewModel.viewModel.getValue();
        TaskFinishedViewModel.applyTheme(activity, themeData);
        // The body never suspends, so it returns Unit.INSTANCE directly rather than
        // COROUTINE_SUSPENDED.
        return Unit.INSTANCE;
    }
}
