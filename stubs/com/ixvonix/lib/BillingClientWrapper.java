// Stand-in for the Facebook SDK's InAppPurchaseBillingClientWrapper (purchase auto-logging, renamed
// into this package): a billing client reached by reflection, the products it has seen
// (productMap), one shared instance, and start(), which in this stand-in queries nothing.
package com.ixvonix.lib;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap<String, Object> productMap = new ConcurrentHashMap<>();
    public static BillingClientWrapper instance;

    public final Context context;
    public final Object billingClient;
    public final SkuDetailsParamsWrapper paramsWrapper;

    public BillingClientWrapper(Context context, Object billingClient, Class<?> billingClientClass,
                                Class<?> purchasesResultClass, Class<?> purchaseClass, Class<?> skuDetailsClass,
                                Class<?> historyRecordClass, Class<?> skuListenerClass, Class<?> historyListenerClass,
                                Method queryPurchasesMethod, Method getPurchasesListMethod, Method purchaseJsonMethod,
                                Method skuDetailsJsonMethod, Method historyJsonMethod, Method querySkuDetailsMethod,
                                Method queryHistoryMethod, SkuDetailsParamsWrapper paramsWrapper) {
        this.context = context;
        this.billingClient = billingClient;
        this.paramsWrapper = paramsWrapper;
    }

    public static Object current() {
        return instance;
    }

    /** Connects the billing client; the stand-in has no billing service, so nothing is logged. */
    public void start() {
        initialized.set(true);
    }
}
