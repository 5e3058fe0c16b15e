/*
 * Builds the theme screen's view model for one theme id by passing the stored application and id
 * to its constructor; the view model provider calls create with the class it wants.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds ThemeViewModel for one theme id.
 */
public final class ThemeViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String themeId;

    public ThemeViewModelFactory(Application application, String themeId) {
        this.application = application;
        this.themeId = themeId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only ThemeViewModel or one of its supertypes is accepted; any other class asked for
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ThemeViewModel.class)) {
            return modelClass.cast(new ThemeViewModel(application, themeId));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
