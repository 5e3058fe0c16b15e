/*
 * Lets a ViewModelProvider build a CheckInViewModel bound to the given application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the CheckInViewModel for the check-in dialog.
 */
public final class CheckInViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public CheckInViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a requested supertype; for example, AndroidViewModel.class
        // then receives a CheckInViewModel. Any unrelated class reaches the exception.
        if (modelClass.isAssignableFrom(CheckInViewModel.class)) {
            return modelClass.cast(new CheckInViewModel(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
