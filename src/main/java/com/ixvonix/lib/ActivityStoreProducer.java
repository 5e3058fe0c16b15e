package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives a screen's ViewModelStore to a lazily created view model (the viewModels() store producer).
 * kind tells which screen made it (6 is the settings screen).
 */
public final class ActivityStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityStoreProducer(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
