/*
 * Builds ModuleViewModel instances for a ViewModelProvider from the application, module key and
 * module id given at construction.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ModuleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String moduleKey;
    public final int moduleId;

    public ModuleViewModelFactory(Application app, String moduleKey, int moduleId) {
        super();
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.application = app;
        this.moduleKey = moduleKey;
        this.moduleId = moduleId;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is only null-checked; every request gets a new ModuleViewModel, whatever
        // class was asked for.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application a = this.application;
        return new ModuleViewModel(a, this.moduleKey, this.moduleId);
    }

}
