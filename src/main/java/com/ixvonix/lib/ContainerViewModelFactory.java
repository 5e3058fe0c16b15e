/*
 * ViewModelProvider calls create with the class it wants. create returns a new ContainerViewModel
 * when that class is ContainerViewModel or one of its supertypes, and throws for any other class.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds only ContainerViewModel, for the splash screen.
 */
public final class ContainerViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ContainerViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom means a request for ViewModel itself also gets a ContainerViewModel.
        if (modelClass.isAssignableFrom(ContainerViewModel.class)) {
            return modelClass.cast(new ContainerViewModel());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
