/*
 * Builds CollectDialogViewModel instances for a ViewModelProvider, passing each the Application
 * given here.
 */
package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the {@link CollectDialogViewModel} of a screen with the application.
 */
public class CollectDialogViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    public CollectDialogViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts ViewModel or AndroidViewModel, and a
        // CollectDialogViewModel is returned for them; any unrelated class throws.
        if (modelClass.isAssignableFrom(CollectDialogViewModel.class)) {
            return (T) new CollectDialogViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
