/*
 * Gives a ViewModelProvider the account panel's SyncViewModel, built with the application this
 * factory was given, so the model can read app-wide state.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the SyncViewModel for a screen.
 */
public final class SyncViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public SyncViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Whatever class is asked for, a SyncViewModel is built; modelClass.cast throws
        // ClassCastException unless that class is SyncViewModel or a supertype of it.
        return modelClass.cast(new SyncViewModel(this.application));
    }
}
