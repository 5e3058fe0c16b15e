package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that builds only TaskListViewModel2 for one task list: the list key, the page it is
 * shown from ("gallery", "recommend", ...) and the list's extra option.
 */
public final class EventGalleryViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String taskListKey;
    public final String from;
    public final boolean extraOption;

    public EventGalleryViewModelFactory(Application application, String taskListKey, String from, boolean extraOption) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.taskListKey = taskListKey;
        this.from = from;
        this.extraOption = extraOption;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (cls.isAssignableFrom(TaskListViewModel2.class)) {
            return new TaskListViewModel2(application, taskListKey, from, extraOption);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
