/*
 * Hands a ViewModelProvider an AppStateViewModel built on the application it was given.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the AppStateViewModel for a screen.
 */
public final class AppStateViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public AppStateViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Builds an AppStateViewModel whatever class is asked for; cast throws ClassCastException
        // when that class cannot hold it.
        return modelClass.cast(new AppStateViewModel(this.application));
    }
}
