/*
 * Adapts a ComponentActivity into a no-argument Kotlin function. Each invoke asks the stored
 * activity for its default ViewModel provider factory, so the lookup waits until the function is
 * called.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
