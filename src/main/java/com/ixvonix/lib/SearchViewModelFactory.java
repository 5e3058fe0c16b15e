/*
 * Lets ViewModelProvider build SearchRequests, whose constructor needs the Application held here.
 * Any other class fails.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds the search screen's SearchRequests.
 */
public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SearchViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel.class. cast
        // then returns the new SearchRequests.
        if (modelClass.isAssignableFrom(SearchRequests.class)) {
            return modelClass.cast(new SearchRequests(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
