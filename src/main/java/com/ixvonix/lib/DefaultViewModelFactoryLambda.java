/*
 * A no-argument function that returns the given activity's default ViewModelProvider factory each
 * time it is invoked, so the factory can be fetched lazily.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryLambda(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
