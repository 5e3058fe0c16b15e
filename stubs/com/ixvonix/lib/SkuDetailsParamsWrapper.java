// Stand-in for the Facebook SDK's InAppPurchaseSkuDetailsWrapper (purchase auto-logging, renamed
// into this package): the billing library's SkuDetailsParams class and builder methods found by
// reflection, looked up once (initialized) and kept in instance.
package com.ixvonix.lib;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SkuDetailsParamsWrapper {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static SkuDetailsParamsWrapper instance;

    public final Class<?> paramsClass;
    public final Class<?> builderClass;
    public final Method newBuilderMethod;
    public final Method setTypeMethod;
    public final Method setSkusListMethod;
    public final Method buildMethod;

    public SkuDetailsParamsWrapper(Class<?> paramsClass, Class<?> builderClass, Method newBuilderMethod,
                                   Method setTypeMethod, Method setSkusListMethod, Method buildMethod) {
        this.paramsClass = paramsClass;
        this.builderClass = builderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setTypeMethod = setTypeMethod;
        this.setSkusListMethod = setSkusListMethod;
        this.buildMethod = buildMethod;
    }
}
