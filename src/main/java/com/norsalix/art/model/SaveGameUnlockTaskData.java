/*
 * Carries the unlock-task records for the save game and syncs them with the unlockTaskDao table of
 * PaintingDataBase. getLocalData, and mergeLocalData on login, both copy every row into a new
 * list. applyToLocal replaces the table with the list, but only when the list has entries. Methods
 * marked @WorkerThread access the database and belong off the main thread.
 */
package com.norsalix.art.model;

import com.norsalix.art.database.PaintingDataBase;
import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameUnlockTaskData extends SaveGameBaseData {

    public static final class Companion {
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
        }

        @WorkerThread
        @NotNull
        public final SaveGameUnlockTaskData getLocalData(@NotNull Context context) {
            // The DAO result is wrapped in an ArrayList because the field and constructor take
            // that type.
            ArrayList<UnlockTaskInfo> arrayList = new ArrayList<UnlockTaskInfo>(PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().getAll());
            SaveGameUnlockTaskData returnValue = new SaveGameUnlockTaskData(arrayList);
            return returnValue;
        }

        private Companion() {

        }

    }


    @NotNull
    public static final Companion Companion = new Companion();

    @JsonField(name = "unlock_task_list")
    @Nullable
    private ArrayList<UnlockTaskInfo> unlockList;

    /**
     * A null list means no task data is carried, and applyToLocal then leaves the table unchanged.
     */
    public SaveGameUnlockTaskData(@Nullable ArrayList<UnlockTaskInfo> unlockList) {
        this.unlockList = unlockList;
    }

    /**
     * The JSON mapper uses this constructor, so the list stays null unless "unlock_task_list" is
     * present.
     */
    public SaveGameUnlockTaskData() {
        this(null);
    }

    @Nullable
    public final ArrayList<UnlockTaskInfo> getUnlockList() {
        return this.unlockList;
    }

    public final void setUnlockList(@Nullable ArrayList<UnlockTaskInfo> unlockList) {
        this.unlockList = unlockList;
    }

    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<UnlockTaskInfo> unlockList = this.unlockList;
        // A null or empty list leaves the table untouched, so an empty incoming list never clears
        // local tasks. Otherwise, all rows are deleted before the list is inserted, so rows that
        // exist only locally are lost.
        if (unlockList != null && !unlockList.isEmpty()) {
            PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().deleteAll();
            PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().insertAll(unlockList);
        }
    }

    @WorkerThread
    @Override
    public void mergeLocalData(@NotNull Context context, boolean isLogin, boolean isLogout) {
        Intrinsics.checkNotNullParameter(context, "context");
        // On login, the incoming list is replaced entirely by the local rows; isLogout has no
        // effect.
        if (isLogin) {
            this.unlockList = new ArrayList<UnlockTaskInfo>(PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().getAll());
        }
    }
}
