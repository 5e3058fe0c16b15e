/*
 * Lets ViewModelProvider build an AchievementListViewModel from the Application given here.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the AchievementListViewModel; the second argument is the caller's list type (0 for the
 * achievement screen).
 */
public final class AchievementListViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int type;

    public AchievementListViewModelFactory(Application application, int type) {
        this.application = application;
        this.type = type;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested class that AchievementListViewModel can be assigned to, ViewModel
        // included, gets a new model; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(AchievementListViewModel.class)) {
            return modelClass.cast(new AchievementListViewModel(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
