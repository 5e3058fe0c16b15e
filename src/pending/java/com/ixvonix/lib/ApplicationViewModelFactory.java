/*
 * ViewModel factory that hands out an ApplicationViewModel bound to the stored Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        NullChecks.checkParameter(modelClass, "modelClass");
        return new ApplicationViewModel(this.application);
    }
}
