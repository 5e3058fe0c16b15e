/*
 * Android ViewModel tied to the Application that holds one kotlin.Lazy, built by
 * CoroutineLauncher.lazyValueOf from DataSource2.GIF_LIVE_DATA.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {
    public final Lazy lazyValue = CoroutineLauncher.lazyValueOf(DataSource2.GIF_LIVE_DATA);

    public AppViewModel(@NotNull final Application application) {
        super(application);
    }
}
