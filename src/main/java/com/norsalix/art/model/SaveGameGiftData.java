/*
 * Carries the player's gifts in a save game and mirrors them into the gift table of the painting
 * database. applyToLocal replaces the table's contents with the saved list by driving the DAO's
 * Room objects directly. mergeLocalData and getLocalData read the table back into an ArrayList.
 * Each database method is marked for a worker thread.
 */
package com.norsalix.art.model;

import com.norsalix.art.database.PaintingDataBase;
import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.PaintingDatabaseProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.BufferTracker;
import com.ixvonix.lib.Intrinsics;
import com.norsalix.art.database.entity.Gift;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameGiftData extends SaveGameBaseData {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @JsonField(name = "gift_list")
    @Nullable
    private ArrayList<Gift> giftList;

    public SaveGameGiftData() {
        // Mask 1 makes the list null.
        this(null, 1, null);
    }

    public final void setGiftList(@Nullable ArrayList<Gift> arrayList) {
        this.giftList = arrayList;
    }

    @Nullable
    public final ArrayList<Gift> getGiftList() {
        return this.giftList;
    }

    public SaveGameGiftData(@Nullable ArrayList<Gift> arrayList) {
        this.giftList = arrayList;
    }

    public SaveGameGiftData(ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : arrayList);
    }

    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<Gift> arrayList = this.giftList;
        // Nothing is deleted unless the saved list has at least one gift, so an empty or absent
        // list leaves the local table as it is.
        if (arrayList != null && (!arrayList.isEmpty())) {
            PaintingDatabaseProvider holder = PaintingDataBase.PROVIDER;
            // Clear the stored gifts in one transaction, then insert the saved list in another
            BufferTracker giftDao = holder.getDatabase().getGiftDao();
            RoomDatabase database = (RoomDatabase) giftDao.database;
            // Room checks that this blocking work is not running inside a suspending transaction.
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement deleteAllStatement = (SharedSQLiteStatement) giftDao.queue;
            // The shared statement is acquired before the transaction and released in the finally
            // block, so it is returned for reuse even when the delete throws.
            SupportSQLiteStatement statement = deleteAllStatement.acquire();
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // The delete is committed on its own here, before the insert transaction starts.
                database.endTransaction();
                deleteAllStatement.release(statement);
            }
            BufferTracker giftDao2 = holder.getDatabase().getGiftDao();
            RoomDatabase database2 = (RoomDatabase) giftDao2.database;
            database2.assertNotSuspendingTransaction();
            database2.beginTransaction();
            // Inserts every gift of the saved list in one transaction through the adapter held in
            // listener.
            try {
                ((EntityInsertionAdapter) giftDao2.listener).insert(arrayList);
                database2.setTransactionSuccessful();
            } finally {
                database2.endTransaction();
            }
        }
    }

    @Override
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only z pulls the table into the save, replacing the loaded list. With z false the loaded
        // list stays as it was, and z2 is not used.
        if (z) {
            this.giftList = new ArrayList<>(PaintingDataBase.PROVIDER.getDatabase().getGiftDao().getAllGifts());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @WorkerThread
        @NotNull
        public final SaveGameGiftData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new SaveGameGiftData(new ArrayList(PaintingDataBase.PROVIDER.getDatabase().getGiftDao().getAllGifts()));
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}
