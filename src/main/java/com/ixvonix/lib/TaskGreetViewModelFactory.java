/*
 * Creates the finish-greeting screen's view model for a ViewModelProvider, keeping the application
 * and task id so that each TaskGreetViewModel built receives them.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds only TaskGreetViewModel, passing it the application and the finished task's id.
 */
public final class TaskGreetViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskId;

    public TaskGreetViewModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any class that TaskGreetViewModel can be assigned to passes, including ViewModel itself,
        // and gets a new TaskGreetViewModel; every other class throws.
        if (modelClass.isAssignableFrom(TaskGreetViewModel.class)) {
            return (T) new TaskGreetViewModel(this.application, this.taskId);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
