/*
 * Supplies view models to a ViewModelProvider. With kind 1 it hands creation of whatever class is
 * asked to AndroidX's application-aware factory; otherwise it ignores the requested class and
 * returns a new LanguageViewModel built from the stored application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Kept for the life of the factory and passed to every model it builds.
     */
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Kind 1: builds the requested view model itself from the application, as AndroidX's
     * AndroidViewModelFactory does (the screens' DiamondViewModel, RewardItemViewModel).
     */
    public AppViewModelFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    public int kind;

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinChecks.checkParameter(modelClass, "modelClass");
        if (this.kind == 1) {
            return (ViewModel) ViewModelProvider.AndroidViewModelFactory.getInstance(this.application).create(modelClass);
        }
        // Every kind but 1 lands here, including the 0 left by the one-argument constructor,
        // whatever modelClass names.
        return new LanguageViewModel(this.application);
    }
}
