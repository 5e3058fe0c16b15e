/*
 * ViewModelProvider factory that can only build BucketCountViewModel, passing it the stored
 * Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TaskViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public TaskViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself returns a
        // BucketCountViewModel; any unrelated class throws.
        if (cls.isAssignableFrom(BucketCountViewModel.class)) {
            return new BucketCountViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
