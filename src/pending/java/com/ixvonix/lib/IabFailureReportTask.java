/*
 * Suspend lambda that sends analytics for an in-app-billing state that does not match, using the
 * subscription and remove-ads flags given at construction. create copies the task with a new
 * continuation, invoke builds a copy and runs it at once, and invokeSuspend joins the current
 * purchases with commas and logs them with both flags under IabFailed_onCreate.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class IabFailureReportTask extends SuspendLambda implements SuspendAction {
    public final boolean subscribed;
    public final boolean iabRemoveAd;

    public IabFailureReportTask(boolean subscribed, boolean iabRemoveAd, Continuation completion) {
        super(2, completion);
        this.subscribed = subscribed;
        this.iabRemoveAd = iabRemoveAd;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IabFailureReportTask(this.subscribed, this.iabRemoveAd, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IabFailureReportTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before any work. The body never
        // suspends, so it finishes in one call and returns Unit.
        ResultUtils.throwOnFailure(result);
        String skus = CollectionJoinUtil.joinItems(SubscribeState.INSTANCE.getPurchases(), ",", null, null, ConfigLambda.infoMapper, 30);
        String eventKey = AnalyticsConstants.TAG;
        Bundle bundle = new Bundle();
        // The flags are recorded as they were captured when the task was built, not read again at
        // logging time.
        bundle.putString("reason", "Wrong iab status,subscribed=" + subscribed + " iabRemoveAd=" + iabRemoveAd + " skus=" + skus);
        AnalyticsLogger.logEvent(bundle, "IabFailed_onCreate");
        return Unit.INSTANCE;
    }
}
