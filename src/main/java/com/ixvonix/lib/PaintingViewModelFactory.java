/*
 * Hands ViewModelProvider a PaintingTaskViewModel2 built from the application and task id given at
 * construction, whatever class it asks for.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the painting screen's view model for one task id.
 */
public final class PaintingViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public PaintingViewModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The unchecked cast holds only when the caller asks for PaintingTaskViewModel2 or a
        // supertype of it; any other class throws ClassCastException where the result is used.
        return (T) new PaintingTaskViewModel2(application, taskId);
    }
}
