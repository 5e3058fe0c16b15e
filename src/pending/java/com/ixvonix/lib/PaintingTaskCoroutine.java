package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.coroutines.Continuation;

/**
 * This coroutine body has no suspension point. It shows the loading view and then completes.
 */
public final class PaintingTaskCoroutine extends sq4 implements gn1 {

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
        b95 unit = b95.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ah0 suspended = ah0.COROUTINE_SUSPENDED;
        oh3.k0(result);
        View loadingView = this.activity.loadingView;
        // The loading view may be null. A visibility of 0 is View.VISIBLE.
        if (loadingView != null) {
            loadingView.setVisibility(0);
        }
        return b95.a;
    }
}
