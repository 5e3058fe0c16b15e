package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the HintRewardViewModel of a screen, passing it the application. */
public final class HintRewardViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public HintRewardViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HintRewardViewModel.class)) {
            return modelClass.cast(new HintRewardViewModel(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /** The screen that asks for the model (the check-in screen passes 1). */
    public int source;

    public HintRewardViewModelFactory(Application application, int source) {
        this(application);
        this.source = source;
    }
}
