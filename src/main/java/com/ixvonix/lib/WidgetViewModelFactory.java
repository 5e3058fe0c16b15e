/*
 * Answers a ViewModelProvider's request with a new WidgetViewModel on each call, cast to the
 * requested type; any other class makes it throw.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds only WidgetViewModel, for the splash screen.
 */
public final class WidgetViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public WidgetViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and the cast still
        // succeeds then.
        if (modelClass.isAssignableFrom(WidgetViewModel.class)) {
            return modelClass.cast(new WidgetViewModel());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
