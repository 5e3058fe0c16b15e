/*
 * Factory whose create ignores which class is requested and returns a new AppViewModel built from
 * the stored Application on every call.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AppViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public AppViewModelFactory3(Application application) {
        super();
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass only goes to the parameter check; it never decides the type that is built.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new AppViewModel(application);
    }
}
