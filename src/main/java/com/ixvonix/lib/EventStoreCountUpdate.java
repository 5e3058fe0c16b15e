/*
 * A two-argument suspend lambda that writes a fixed count into the activity's props counter.
 * create makes a fresh copy bound to the given completion. invoke builds that copy and runs it
 * with Unit. invokeSuspend hands the incoming result to ResultKt.throwOnFailure before it touches
 * the view, then shows the count as decimal text.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.widget.TextView;

import com.norsalix.art.activity.EventStoreActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventStoreCountUpdate extends SuspendLambda implements SuspendAction {
    public final EventStoreActivity activity;
    public final int count;

    public EventStoreCountUpdate(EventStoreActivity activity, int count, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EventStoreCountUpdate(this.activity, this.count, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((EventStoreCountUpdate)this.create((CoroutineScope)value, (Continuation)value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextView countText = this.activity.propsCountText;
        Intrinsics.checkNotNull(countText);
        // The int is turned into text with String.valueOf, so a count of 12 shows as "12" and a
        // negative count keeps its minus sign.
        countText.setText((CharSequence) String.valueOf(this.count));
        return Unit.INSTANCE;
    }
}
