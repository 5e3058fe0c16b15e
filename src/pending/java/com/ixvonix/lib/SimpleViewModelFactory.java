/*
 * Whatever class is requested, create returns a new LoadingViewModel.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SimpleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.t(modelClass, "modelClass");
        return new LoadingViewModel();
    }
}
