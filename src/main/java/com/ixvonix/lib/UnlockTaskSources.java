package com.ixvonix.lib;

import androidx.lifecycle.LiveData;

import com.norsalix.art.database.PaintingDataBase;

import kotlin.jvm.functions.Function0;

/**
 * Builds the live data of the unlocked tasks (unlock_task_info) for EventViewModel: the rows are
 * read off the main thread, and read again each time the table changes (an unlock recorded later).
 */
public final class UnlockTaskSources implements Function0<LiveData> {
    public static final UnlockTaskSources ALL_TASKS = new UnlockTaskSources();

    @Override
    public LiveData invoke() {
        return PaintingDataBase.PROVIDER.getDatabase().getInvalidationTracker().createLiveData(new String[]{"unlock_task_info"}, false,
                () -> PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().getAll());
    }
}
