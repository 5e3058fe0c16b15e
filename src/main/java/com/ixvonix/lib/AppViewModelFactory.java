package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Always builds a LanguageViewModel, whatever class is requested.
 */
public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinChecks.checkParameter(modelClass, "modelClass");
        return new LanguageViewModel(this.application);
    }
}
