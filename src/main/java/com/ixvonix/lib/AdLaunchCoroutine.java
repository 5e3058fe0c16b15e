package com.ixvonix.lib;

import com.norsalix.art.activity.ShowFullScreenAdActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the splash's full-screen ad from ShowFullScreenAdActivity; its callback moves on to the
 * task list when the ad closes. With no ad ready the activity moves on at once.
 */
public final class AdLaunchCoroutine extends SuspendLambda implements SuspendAction {
    public final ShowFullScreenAdActivity activity;

    public AdLaunchCoroutine(ShowFullScreenAdActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The splash loads the ads of this location (SplashActivity), so they are the ones shown.
        List<AdEntry> ads = AppUtils.adsForLocation("ad_location_enter_list_activity");
        if (AdUtils.hasReadyAd(activity, ads)) {
            AdUtils.showAd(activity, "splash", ads, activity.adCallback);
        } else {
            activity.openTaskListAndFinish();
        }
        return Unit.INSTANCE;
    }
}
