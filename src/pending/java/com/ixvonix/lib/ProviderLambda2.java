/*
 * No-argument Kotlin lambda whose kind decides what invoke supplies, with four shared instances
 * for kinds 0 to 3. Kind 0 returns DeviceUtils' device uid for the app context, 1 a new
 * EmptyHolder2, 2 a new EmptyHolder3, and any other kind a new AppCallbacks.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 extends Lambda implements Function0 {
    public static final ProviderLambda2 FIRST_FACTORY;
    public static final ProviderLambda2 SECOND_FACTORY;
    public static final ProviderLambda2 THIRD_FACTORY;
    public static final ProviderLambda2 FOURTH_FACTORY;

    static {
        FIRST_FACTORY = new ProviderLambda2(0);
        SECOND_FACTORY = new ProviderLambda2(1);
        THIRD_FACTORY = new ProviderLambda2(2);
        FOURTH_FACTORY = new ProviderLambda2(3);
    }

    public final int kind;

    public ProviderLambda2(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 delegates to DeviceUtils; every other kind creates a new object on each
                // call.
                return DeviceUtils.getCachedDeviceUid(AppContext.getInstance());
            case 1:
                return new EmptyHolder2();
            case 2:
                return new EmptyHolder3();
            default:
                return new AppCallbacks();
        }
    }
}
