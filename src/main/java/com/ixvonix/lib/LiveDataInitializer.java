package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the live pumpkin (coin) count of the Halloween event, seeded from the stored count.
 */
public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer instance = new LiveDataInitializer();

    public LiveDataInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>(AnalyticsLogger.getPrefs().getLong("prefPumpkinPropsCount", 0L));
    }
}
