package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class ConfigViewModel extends AndroidViewModel {
    /**
     * Both values are created on their first getValue, not in the constructor.
     */
    public final LazyValue2 prefs = CoroutineLauncher.lazy(ConfigSources.PREFS);
    public final LazyValue2 cache = CoroutineLauncher.lazy(ConfigSources.CACHE);

    public ConfigViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.t(application, "appContext");
    }
}
