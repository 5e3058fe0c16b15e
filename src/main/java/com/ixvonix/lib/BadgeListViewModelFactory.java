/*
 * Whatever class is requested, create builds a new BadgeUtil for the stored application;
 * modelClass is only handed to KotlinChecks.checkParameter under the name modelClass.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the badge screens' BadgeUtil view model. */
public final class BadgeListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public BadgeListViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinChecks.checkParameter(modelClass, "modelClass");
        return new BadgeUtil(this.application);
    }
}
