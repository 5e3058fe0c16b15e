package com.ixvonix.lib;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.norsalix.art.activity.EventStoreActivity;

/**
 * Coroutine body of EventStoreActivity.loadProducts, run off the main thread when the store opens
 * and after each props purchase: it reads what the user owns and has the props counter show it on
 * the main thread, as the infinity sign once unlimited props are bought, else the props count.
 */
public final class EventStorePriceLoader extends SuspendLambda implements SuspendAction {
    public final EventStoreActivity activity;

    public EventStorePriceLoader(EventStoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EventStorePriceLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EventStorePriceLoader) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SuspendAction show;
        if (AnalyticsLogger.getBoolean(this.activity, "prefIsUnlimitedPropsCount", false)) {
            show = new InfinityTextJob(this.activity, null);
        } else {
            int count = AnalyticsLogger.readCount(this.activity, 0, "prefEventsPropsCount");
            show = new EventStoreCountUpdate(this.activity, count, null);
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this.activity.billingViewModel2);
        CoroutineLauncher.launch(scope, CoroutineScopes.mainDispatcher(), 0, show, 2);
        return Unit.INSTANCE;
    }
}
