/*
 * View model factory that, whatever class is requested, has create return a new EventViewModel2
 * holding the Application passed to the constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    public ViewModelFactory2(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new EventViewModel2(application);
    }
}
