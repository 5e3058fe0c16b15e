/*
 * Android view model whose only state is a Lazy repository handle, created by
 * CoroutineLauncher.createLazy from DataSource2.OWNER_LIVE_DATA when the model is constructed.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel2 extends AndroidViewModel {
    public final Lazy lazyRepository;



    public AppViewModel2(@NotNull Application appContext) {
        super(appContext);
        e62.t(appContext, "appContext");
        lazyRepository = CoroutineLauncher.createLazy(DataSource2.OWNER_LIVE_DATA);
    }
}
