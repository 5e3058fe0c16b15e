package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

public final class DefaultViewModelFactoryLambda extends AbstractLambda implements VoidAction {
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
