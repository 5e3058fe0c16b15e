/*
 * Builds the TaskListModel that ViewModelProvider asks this factory for, passing it the stored
 * application and list mode. It refuses any other class.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the TaskListModel; the second argument is the list mode the page shows.
 */
public final class TaskListViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int mode;

    public TaskListViewModelFactory(Application application, int mode) {
        this.application = application;
        this.mode = mode;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The test starts from the requested class, so a request for TaskListModel or any of its
        // supertypes (ViewModel included) gets a new TaskListModel. Any other class throws.
        if (modelClass.isAssignableFrom(TaskListModel.class)) {
            return modelClass.cast(new TaskListModel(application, mode));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
