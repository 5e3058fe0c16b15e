/*
 * Connects an AppMeasurementSdk to origin-based filtering. logEventIfValid drops events that fail
 * any AnalyticsEventFilter check. registerListener attaches at most one measurement-event
 * forwarder per origin and supports only the origins fiam and clx. The listeners map records the
 * holder made for each registered origin, and that entry is what blocks a second registration.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementBridge implements Tagged2 {
    public static volatile AppMeasurementBridge instance;
    public final AppMeasurementSdk measurementSdk;
    public final ConcurrentHashMap<String, Object> listeners;

    public AppMeasurementBridge(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap<>();
    }

    /**
     * The three checks run in order, and the first failure returns without logging and without any
     * sign of why.
     */
    public final void logEventIfValid(String origin, String name, Bundle bundle) {
        if (!AnalyticsEventFilter.isAllowedOrigin(origin)) {
            return;
        }
        if (!AnalyticsEventFilter.hasAllowedParams(bundle, name)) {
            return;
        }
        if (!AnalyticsEventFilter.isAllowedEvent(bundle, origin, name)) {
            return;
        }
        if ("clx".equals(origin) && "_ae".equals(name)) {
            // This writes into the caller's bundle, so the added _r entry is still there after the
            // call returns.
            bundle.putLong("_r", 1L);
        }
        this.measurementSdk.logEvent(origin, name, bundle);
    }

    public final EventBatchBuilder registerListener(String origin, MultiTypeHolder listener) {
        Object analyticsOwner = null;
        // Preconditions.checkNotNull throws NullPointerException for a null listener before any
        // origin check.
        Preconditions.checkNotNull(listener);
        if (!AnalyticsEventFilter.isAllowedOrigin(origin)) {
            return null;
        }
        if (!origin.isEmpty()) {
            ConcurrentHashMap<String, Object> concurrentHashMap = this.listeners;
            // Only one listener may be registered per origin.
            if (concurrentHashMap.containsKey(origin)) {
                if (concurrentHashMap.get(origin) != null) {
                    return null;
                }
            }
            if ("fiam".equals(origin)) {
                FiamHolder fiamHolder = new FiamHolder();
                analyticsOwner = fiamHolder;
                fiamHolder.listener = listener;
                this.measurementSdk.registerOnMeasurementEventListener(new FiamForwarder(fiamHolder));
                fiamHolder.events = new HashSet<>();
            } else if ("clx".equals(origin)) {
                AnalyticsOwner owner = new AnalyticsOwner();
                analyticsOwner = owner;
                owner.holder = listener;
                this.measurementSdk.registerOnMeasurementEventListener(new AnalyticsEventForwarder2(owner));
            }
            if (analyticsOwner != null) {
                concurrentHashMap.put(origin, analyticsOwner);
                return new EventBatchBuilder(this, origin, 0);
            }
        }
        // An empty origin, an origin already holding a holder, or any origin other than fiam or
        // clx ends here with null; only a new fiam or clx registration yields an
        // EventBatchBuilder.
        return null;
    }
}
