/*
 * Gives a ViewModelProvider a BadgeProgressViewModel holding the stored application and list type,
 * and rejects any class the model cannot be cast to with an IllegalArgumentException.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the BadgeProgressViewModel; the second argument is the caller's list type (0 for the task list).
 */
public final class BadgeProgressViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int type;

    public BadgeProgressViewModelFactory(Application application, int type) {
        this.application = application;
        this.type = type;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for BadgeProgressViewModel itself or any supertype of it, such as ViewModel.
        if (modelClass.isAssignableFrom(BadgeProgressViewModel.class)) {
            return modelClass.cast(new BadgeProgressViewModel(application, type));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
