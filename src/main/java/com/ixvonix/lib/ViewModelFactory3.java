/*
 * ViewModel factory that ignores the requested class and always builds a DiamondViewModel from the
 * stored Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    @Override
    public final ViewModel create(Class modelClass) {
        // Only a null class is rejected; any other requested class still yields a
        // DiamondViewModel.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new DiamondViewModel(this.application);
    }

    public ViewModelFactory3(Application application) {
        this.application = application;
    }
}
