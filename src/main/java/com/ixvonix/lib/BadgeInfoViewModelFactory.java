/*
 * Gives a ViewModelProvider a BadgeInfoViewModel built from the stored application and list type,
 * and rejects any other requested class with an IllegalArgumentException.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the BadgeInfoViewModel; the second argument is the caller's list type (0 for the task list). */
public final class BadgeInfoViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int type;

    public BadgeInfoViewModelFactory(Application application) {
        this(application, 0);
    }

    public BadgeInfoViewModelFactory(Application application, int type) {
        this.application = application;
        this.type = type;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when BadgeInfoViewModel or one of its supertypes, such as ViewModel, is
        // requested; a request for any other class falls through to the exception.
        if (modelClass.isAssignableFrom(BadgeInfoViewModel.class)) {
            return modelClass.cast(new BadgeInfoViewModel(application, type));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
