package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.PaintingDataBase;

import kotlin.jvm.functions.Function0;

/**
 * Builds the live data of the unlocked tasks (unlock_task_info) for EventViewModel: the rows are
 * read once off the main thread and posted.
 */
public final class UnlockTaskSources implements Function0<LiveData> {
    public static final UnlockTaskSources ALL_TASKS = new UnlockTaskSources();

    @Override
    public LiveData invoke() {
        MutableLiveData liveData = new MutableLiveData();
        TaskExecutor.executor.execute(() -> liveData.postValue(PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().getAll()));
        return liveData;
    }
}
