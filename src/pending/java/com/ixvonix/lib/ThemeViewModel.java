package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the theme data, which is built once when the model is constructed.
 */
public final class ThemeViewModel extends ViewModel {

    public final String themeId;

    public final LiveData themeData;

    public ThemeViewModel(Application appContext, String themeId) {
        super();
        Intrinsics.t(appContext, "appContext");
        Intrinsics.t(themeId, "themeId");
        this.themeId = themeId;
        // The lazy holder is read at once, so the data is created here and not on first access.
        this.themeData = (LiveData) CoroutineLauncher.lazy(new DeferredValueProvider(this, 3)).getValue();
    }
}
