/*
 * Debounces list updates for the painting task list: each invoke cancels the runnable still
 * pending on the handler and posts a TaskDispatcher of kind 23 for the latest list 2000 ms later.
 * The runnable lives in a shared Ref.ObjectRef, so updates arriving 500 ms apart keep replacing
 * each other and only the last one runs, 2000 ms after it arrived.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.List;

/** Reposts a delayed list update, cancelling the one still pending. */
public final class ActivityListUpdater extends Lambda implements UnaryFunction {
    /**
     * Keeps the last posted runnable between calls, which is what lets the next call cancel it.
     */
    public final Ref.ObjectRef accumulator;
    public final Handler handler;
    public final Bundle bundle;
    public final PaintingTaskListActivity activity;
    public final String tag;

    public ActivityListUpdater(Ref.ObjectRef accumulator, Handler handler, Bundle bundle, PaintingTaskListActivity activity, String tag) {
        super(1);
        this.accumulator = accumulator;
        this.handler = handler;
        this.bundle = bundle;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        List it = (List)value;
        Runnable runnable = (Runnable) accumulator.element;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        accumulator.element = new TaskDispatcher(bundle, it, activity, tag, 23);
        handler.postDelayed((Runnable) accumulator.element, 2000L);
        return Unit.INSTANCE;
    }
}
