/*
 * Packages a failed Audience Network SDK initialisation as a Runnable, so that the error reaches
 * an init listener whenever the task is run.
 */
package com.ixvonix.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/**
 * 用于初始化 AudienceNetworkAds SDK 的任务失败时，通知初始化监听器并提供错误信息。
 */
public final class InitFailureNotifier implements Runnable {

    public final AudienceNetworkAds.InitListener mInitListener;

    public final Throwable mError;

    public InitFailureNotifier(AudienceNetworkAds.InitListener initListener, Throwable error) {
        mInitListener = initListener;
        mError = error;
    }

    @Override
    public void run() {
        // The stored throwable becomes an error InitResult through the SDK's dynamic loader
        // factory, and that result is what the listener receives.
        AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(mError);
        // The listener is not checked for null, so the constructor must be given a real one.
        mInitListener.onInitialized(result);
    }
}
