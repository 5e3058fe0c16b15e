package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Factory of the unlocked-tasks view model (EventViewModel) for the module detail screen.
 */
public final class AnalyticsHelperFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public AnalyticsHelperFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is ignored, so callers must request only EventViewModel.
        return new EventViewModel(this.application);
    }
}
