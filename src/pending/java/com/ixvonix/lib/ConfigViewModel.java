/*
 * AndroidViewModel holding two kotlin.Lazy values, prefs and cache, each built from its
 * ConfigSources entry the first time it is read.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class ConfigViewModel extends AndroidViewModel {
    public final Lazy prefs = CoroutineLauncher.lazy(ConfigSources.PREFS);
    public final Lazy cache = CoroutineLauncher.lazy(ConfigSources.CACHE);

    public ConfigViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.t(application, "appContext");
    }
}
