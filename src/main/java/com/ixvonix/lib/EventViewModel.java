/*
 * Gives the UI unlock-task rows as lazily created LiveData and writes new rows through the
 * database's unlockTaskDao. insertUnlockTask stores one row inside an explicit Room transaction.
 * insertUnlockTasks builds one row per id, all sharing the same second value, and hands them to
 * insertAll. Both insert helpers are static, so they need no view model instance.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class EventViewModel extends AndroidViewModel {
    /**
     * Built from UnlockTaskSources.ALL_TASKS the first time getUnlockTasks reads it, then kept.
     */
    public final Lazy unlockTasksLiveData = CoroutineLauncher.lazy(UnlockTaskSources.ALL_TASKS);

    public EventViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.t(application, "appContext");
    }

    public static void insertUnlockTask(String str, String str2) {
        Intrinsics.t(str, "id");
        PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
        ToStringNode dao = PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao();
        // The row holds the id first and str2 second, the same order insertUnlockTasks uses for
        // each id and its shared value.
        UnlockTaskInfo unlockTaskInfo = new UnlockTaskInfo(str, str2);
        RoomDatabase database = (RoomDatabase) dao.database;
        // endTransaction() is in finally, so it runs even when the insert throws; setTransactionSuccessful() is reached only after a
        // successful insert.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.insertAdapter).insertAndReturnId(unlockTaskInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * str becomes the shared second field and every list element becomes an id; an empty list
     * leads to insertAll with an empty list.
     */
    public static void insertUnlockTasks(String str, ArrayList arrayList) {
        PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new UnlockTaskInfo((String) it.next(), str));
        }
        PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().insertAll(arrayList2);
    }

    public final LiveData<java.util.List<UnlockTaskInfo>> getUnlockTasks() {
        return (LiveData<java.util.List<UnlockTaskInfo>>) this.unlockTasksLiveData.getValue();
    }
}
