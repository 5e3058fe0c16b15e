package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModelProvider.Factory for creating AppViewModel instances.
 */
public final class AppViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {

    /** Application passed to created ViewModels. */
    public final Application application;

    /**
     * Creates a new AppViewModelFactory2 with the given application.
     *
     * @param application
     * the application passed to created ViewModels
     */
    public AppViewModelFactory2(Application application) {
        this.application = application;
    }

    /**
     * Creates a new AppViewModel instance.
     *
     * @param modelClass
     * the ViewModel class to create
     * @return a new AppViewModel instance
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // The requested class is ignored apart from the null check; every request gets a new
        // AppViewModel2.
        e62.t(modelClass, "modelClass");

        return new AppViewModel2(application);
    }
}
