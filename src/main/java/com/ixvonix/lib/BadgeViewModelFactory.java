/*
 * Each create call builds a new BadgeViewModel for the stored application and casts it to the
 * requested class, so an unrelated class ends in a ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the BadgeViewModel for a screen.
 */
public final class BadgeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public BadgeViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new BadgeViewModel(this.application));
    }
}
