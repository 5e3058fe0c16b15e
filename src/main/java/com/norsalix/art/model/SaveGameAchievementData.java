/*
 * Holds the achievement rows for a saved game and moves them between this snapshot and the local
 * Room table. Companion.getLocalData builds a snapshot from the rows the achievement DAO loads.
 * mergeLocalData reloads the list the same way when its first flag is set. applyToLocal clears the
 * table and inserts the list in one transaction. The list field is the only state here, and the
 * WorkerThread marks keep the DAO calls off the main thread.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AchievementDao;
import com.ixvonix.lib.Intrinsics;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.AchievementInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The saved-game copy of the achievement table (achievement_info): each achievement's progress
 * and collected level.
 */
@JsonObject
public final class SaveGameAchievementData extends SaveGameBaseData {

    /**
     * The single shared instance through which getLocalData is reached.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized under this key and null when unset; a null or empty list makes applyToLocal
     * return without touching the table.
     */
    @JsonField(name = "achievement_list")
    @Nullable
    private ArrayList<AchievementInfo> achievementList;

    public SaveGameAchievementData() {
        // Mask 1 makes the list start out null.
        this(null, 1, null);
    }

    public SaveGameAchievementData(@Nullable ArrayList<AchievementInfo> achievementList) {
        this.achievementList = achievementList;
    }

    /**
     * Defaults constructor: bit 1 of the mask throws the passed list away and uses null, other
     * bits are ignored and the marker is unused.
     */
    public SaveGameAchievementData(ArrayList achievementList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : achievementList);
    }

    @Nullable
    public final ArrayList<AchievementInfo> getAchievementList() {
        return this.achievementList;
    }

    public final void setAchievementList(@Nullable ArrayList<AchievementInfo> achievementList) {
        this.achievementList = achievementList;
    }

    /** Replaces the stored achievements with the saved list; an empty or missing list keeps them. */
    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<AchievementInfo> list = this.achievementList;
        if (list == null || list.isEmpty()) {
            return;
        }
        AchievementDao dao = PaintingDataBase.PROVIDER.getDatabase().achievementDao();
        RoomDatabase database = (RoomDatabase) dao.database;
        // Throws if called inside a suspending Room transaction, which must not be mixed with the
        // blocking transaction opened below.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement clearStatement = (SharedSQLiteStatement) dao.tag;
        // The shared statement held in dao.tag must go back through release, and the finally block
        // does that even when the delete or insert throws.
        SupportSQLiteStatement statement = clearStatement.acquire();
        // The table is cleared and refilled in one transaction, so no reader sees it half done.
        database.beginTransaction();
        try {
            // Runs first so that rows absent from the saved list do not survive beside the
            // inserted ones.
            statement.executeUpdateDelete();
            ((EntityInsertionAdapter) dao.value).insert(list);
            // Without this mark, endTransaction rolls back both the delete and the insert, which
            // is what happens when insert throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    /** On login the local table replaces whatever list was loaded. */
    @Override
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean isLogin, boolean isLogout) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any call with the first flag false keeps the loaded list as it is; the second flag is
        // never read.
        if (isLogin) {
            this.achievementList = PaintingDataBase.PROVIDER.getDatabase().achievementDao().loadAchievements();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @WorkerThread
        @NotNull
        public final SaveGameAchievementData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new SaveGameAchievementData(PaintingDataBase.PROVIDER.getDatabase().achievementDao().loadAchievements());
        }
    }
}
