/*
 * Lets a ViewModelProvider build a TaskDetailModel bound to one task id, passing along the
 * application and the id that this factory was given when it was made.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds TaskDetailModel for one task id.
 */
public final class TaskDetailModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public TaskDetailModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for TaskDetailModel or any supertype, such as ViewModel, so each of these gets a
        // new model; any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(TaskDetailModel.class)) {
            return modelClass.cast(new TaskDetailModel(application, taskId));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
