package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;

/**
 * The cloud-save state of the account panel: syncResult is the last sync state with its time
 * (a StringPair such as ("SYNCED", "2024-01-31 10:00")), syncStatus the sync progress.
 */
public final class SyncViewModel extends AndroidViewModel {
    public final Lazy syncResult = CoroutineLauncher.lazy(DataSource2.FIRST_ANALYTICS_LIVE_DATA);
    public final Lazy syncStatus = CoroutineLauncher.lazy(DataSource2.SECOND_ANALYTICS_LIVE_DATA);

    public SyncViewModel(Application application) {
        super(application);
    }
}
