/*
 * Factory that returns a new ViewModelState for every request, whatever class is asked for.
 * modelClass is passed to Intrinsics.checkNotNullParameter first.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new ViewModelState();
    }
}
