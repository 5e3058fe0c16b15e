/*
 * Suspend lambda that runs one-off splash start-up work in order: billing initialisation, a read
 * of the activity's deferred value, database lock preparation, ad SDK application info with a
 * store URL, and ad SDK start when a publisher id is set. It has no suspension points, so one
 * invokeSuspend call does all the work and completes with Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.app.Application;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.SplashActivity;
import com.pubmatic.sdk.common.OpenWrapSDK;
import com.pubmatic.sdk.common.models.POBApplicationInfo;
import com.smaato.sdk.core.SmaatoSdk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;

public final
class SplashInitCoroutine extends SuspendLambda implements SuspendAction {
    public final SplashActivity splashActivity;

    public SplashInitCoroutine(SplashActivity splashActivity, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation); create ignores its value argument and
        // builds a fresh instance for the same activity.
        super(2, continuation);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashInitCoroutine(this.splashActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SplashInitCoroutine splashInit = (SplashInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which matches, because the
        // body only returns Unit or throws.
        splashInit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        SplashActivity splashActivity = this.splashActivity;
        Application application = splashActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // Billing is initialised with the Application, not the activity. The following statement
        // only reads deferredValue and casts it, throwing if the value is null or not a
        // CompletableDeferred.
        BillingViewModel.getInstance(application).initialize();
        ((CompletableDeferred) splashActivity.deferredValue.getValue()).getClass();
        DatabaseProvider.lock.prepare();
        AppCompanion companion = PaintingApplication.Companion;
        POBApplicationInfo applicationInfo = new POBApplicationInfo();
        try {
            // A MalformedURLException is swallowed and leaves the app info without a store URL;
            // setApplicationInfo still runs after the try.
            String storeUrl = "https://play.google.com/store/apps/details?id=" + PaintingApplication.packageName;
            applicationInfo.setStoreURL(new URL(storeUrl));
        } catch (MalformedURLException ignored) {
        }
        OpenWrapSDK.setApplicationInfo(applicationInfo);
        AppCompanion companion2 = PaintingApplication.Companion;
        Application application2 = splashActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "application");
        String publisherId = "YOUR_SMAATO_PUBLISHER_ID";
        // The second SDK is started only when the publisher id is not blank, with the Application
        // as context.
        if (!StringUtils.isBlank(publisherId)) {
            ConcurrentHashMap bannerCache = BannerViewCache.cache;
            SmaatoSdk.init(application2, publisherId);
        }
        boolean enabled = FeatureFlags3.enabled;
        return Unit.INSTANCE;
    }
}
