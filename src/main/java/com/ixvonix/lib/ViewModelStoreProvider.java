package com.ixvonix.lib;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * The store producer of an activity's lazily made view model: the activity's view model store.
 */
public final class ViewModelStoreProvider implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    /** kind is the variant the activity asks for; each gives the activity's own store. */
    public ViewModelStoreProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
