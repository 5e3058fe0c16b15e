/*
 * A two-argument suspend lambda that shows the painting task activity's loading view. It never
 * suspends, so invoke runs the whole body in one call and returns Unit.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PaintingTaskCoroutine extends SuspendLambda implements SuspendAction {

    public final PaintingTaskActivity activity;

    public PaintingTaskCoroutine(PaintingTaskActivity paintingTaskActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paintingTaskActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaintingTaskCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PaintingTaskCoroutine coroutine = (PaintingTaskCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        View loadingView = this.activity.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
