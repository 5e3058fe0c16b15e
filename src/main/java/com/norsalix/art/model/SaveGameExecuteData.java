/*
 * Carries the list of ExecuteState rows in a save game and reconciles it with the ExecuteState
 * table of the painting database. mergeLocalData combines the table's rows with the loaded list,
 * applyToLocal inserts the list into the table, and getLocalData snapshots the table into a new
 * object. Each database method is marked for a worker thread.
 */
package com.norsalix.art.model;

import com.norsalix.art.database.PaintingDataBase;
import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameExecuteData extends SaveGameBaseData {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @JsonField(name = "execute_list")
    @Nullable
    private ArrayList<ExecuteState> executeList;

    public SaveGameExecuteData() {
        // Mask 1 sets the list to null, so a save without execute_list looks the same as a fresh
        // object.
        this(null, 1, null);
    }

    public SaveGameExecuteData(@Nullable ArrayList<ExecuteState> arrayList) {
        this.executeList = arrayList;
    }

    public SaveGameExecuteData(ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : arrayList);
    }

    @Nullable
    public ArrayList<ExecuteState> getExecuteList() {
        return this.executeList;
    }

    public void setExecuteList(@Nullable ArrayList<ExecuteState> arrayList) {
        this.executeList = arrayList;
    }

    @Override
    @WorkerThread
    public void mergeLocalData(@NotNull Context context, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each branch below builds its result in a list other than the one the DAO returned,
        // either as a copy or as the saved list.
        ArrayList<ExecuteState> executeList2 = PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao().getAll();
        // With z the local table wins and the loaded list is replaced outright; z2 plays no part
        // in this merge.
        if (z) {
            setExecuteList(new ArrayList<>(executeList2));
            return;
        }
        ArrayList<ExecuteState> executeList3 = getExecuteList();
        // With no saved list, all local rows are taken as they are.
        if (executeList3 == null) {
            executeList3 = new ArrayList<>(executeList2);
        } else if (!z) {
            // Update saved states that match a local one by id, append the rest
            for (ExecuteState t : executeList2) {
                boolean z3 = false;
                // Runs a linear search by id for each local row, so the work grows with saved size
                // times local size. For example, saved ids [1, 2] and local ids [2, 3] update id 2
                // from the local row and append id 3, giving [1, 2, 3].
                Iterator<ExecuteState> it2 = executeList3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        ExecuteState next = it2.next();
                        if (Intrinsics.areEqual(t.id, next.id)) {
                            next.updateFrom(t);
                            z3 = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!z3) {
                    executeList3.add(t);
                }
            }
        }
        // Saved rows with no local match are kept.
        setExecuteList(executeList3);
    }

    @Override
    @WorkerThread
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<ExecuteState> executeList2 = getExecuteList();
        // An empty or null list writes nothing, and rows that are already in the table but absent
        // from the list are left in place.
        if (executeList2 != null && (!executeList2.isEmpty())) {
            PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao().insertAll(executeList2);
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
        public final SaveGameExecuteData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new SaveGameExecuteData(new ArrayList(PaintingDataBase.PROVIDER.getDatabase().getExecuteStateDao().getAll()));
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}
