package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ad layer's revenue service, made once on first use and kept in AdSettings.service. update
 * adds the revenue of a shown ad to the sum kept in the preferences (the start-up passes 0, which
 * only reads the stored sum back).
 */
public final class ServiceRegistry {
    public static final Lazy<ServiceRegistry> lazyService = LazyKt.lazy(ServiceRegistry::new);

    private static final String PREF_TOTAL = "prefAccumulateMaxRevenue";

    private float total;

    private ServiceRegistry() {
        total = AnalyticsLogger.getPrefs().getFloat(PREF_TOTAL, 0f);
    }

    public float getTotal() {
        return total;
    }

    /** Adds revenue to the stored sum. */
    public static void update(float revenue) {
        ServiceRegistry service = lazyService.getValue();
        synchronized (service) {
            service.total += revenue;
            AnalyticsLogger.getPrefs().edit().putFloat(PREF_TOTAL, service.total).apply();
        }
    }
}
