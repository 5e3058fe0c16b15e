/*
 * Holds a saved list of resource states and moves it between this object and the resource-state
 * table reached through PaintingDataBase.PROVIDER. getLocalData copies the table into a new
 * instance, and applyToLocal inserts this list through the DAO. mergeLocalData either replaces the
 * list with the table contents or merges the rows into it by id. A null list means no saved data.
 */
package com.norsalix.art.model;

import com.norsalix.art.database.PaintingDataBase;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.PaintingDatabaseProvider;
import com.ixvonix.lib.Intrinsics;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameResourceData extends SaveGameBaseData {
    public static final @NotNull Companion Companion = new Companion(null);
    @JsonField(name = "resource_list")
    @Nullable
    private ArrayList<ResourceState> resourceList;

    /**
     * The list starts null, so a JSON object without resource_list leaves it null.
     */
    public SaveGameResourceData() {
        this(null);
    }

    // Default-arguments constructor: bit 1 in mask replaces the list with null.
    public SaveGameResourceData(ArrayList resourceList, int mask, DefaultConstructorMarker marker) {
        // Mask 1 gives a null list; mask 0 keeps the argument.
        this((mask & 1) != 0 ? null : resourceList);
    }

    public SaveGameResourceData(@Nullable ArrayList<ResourceState> resourceList) {
        this.resourceList = resourceList;
    }

    public final @Nullable ArrayList<ResourceState> getResourceList() {
        return this.resourceList;
    }

    public final void setResourceList(@Nullable ArrayList<ResourceState> resourceList) {
        this.resourceList = resourceList;
    }

    @WorkerThread
    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<ResourceState> resourceStateList = this.resourceList;
        // A null or empty list skips the insert, so the table is never asked to store nothing.
        if (resourceStateList == null || resourceStateList.isEmpty()) {
            return;
        }
        PaintingDataBase.PROVIDER.getDatabase().resourceStateDao().insertAll(resourceStateList);
    }

    @WorkerThread
    @Override
    public void mergeLocalData(@NotNull Context context, boolean preferLocal, boolean preferCloud) {
        Intrinsics.checkNotNullParameter(context, "context");
        PaintingDatabaseProvider appUtils = PaintingDataBase.PROVIDER;
        // preferCloud is not read; any call without preferLocal takes the merge path.
        ArrayList<ResourceState> resourceList = appUtils.getDatabase().resourceStateDao().getAllResources();

        if (preferLocal) {
            // Local rows replace the list; the new ArrayList belongs to this object, while its
            // elements are the DAO's.
            this.resourceList = new ArrayList<>(resourceList);
        } else {
            ArrayList cachedResources = this.resourceList;

            if (cachedResources == null) {
                // With no cloud list, the table rows are taken as they are.
                cachedResources = new ArrayList<>(resourceList);
            } else {

                // The update clause marks each cloud entry "None" as the iterator advances;
                // entries that no table row matches keep that status.
                for (Iterator iterator = cachedResources.iterator(); iterator.hasNext(); ((ResourceState) iterator.next()).status = "None") {
                    ;
                }

                ArrayList l2list = resourceList;
                int n2size = resourceList.size();

                // Each row is compared by id with the cloud entries in order and merged into the
                // first match; rows with no match are appended as the same objects. For example,
                // cloud ids 1 and 2 with table ids 2 and 3 give entries 1, 2 (merged from row 2)
                // and 3.
                for (int index = 0; index < n2size; ++index) {
                    Object item = l2list.get(index);
                    ResourceState resource = (ResourceState) item;
                    boolean found = false;

                    Iterator cachedIterator = cachedResources.iterator();
                    while (cachedIterator.hasNext()) {
                        Object cachedItem = cachedIterator.next();
                        ResourceState cachedResource = (ResourceState) cachedItem;
                        if (Intrinsics.areEqual(resource.id, cachedResource.id)) {
                            found = true;
                            cachedResource.mergeFrom(resource);
                            break;
                        }
                    }

                    if (!found) {
                        cachedResources.add(resource);
                    }
                }
            }
            this.resourceList = cachedResources;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            // Only the context check runs; the table is not changed.
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @WorkerThread
        public final @NotNull SaveGameResourceData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PaintingDatabaseProvider appUtils = PaintingDataBase.PROVIDER;
            // The DAO result is copied into a list owned by the returned instance.
            ArrayList resourceList = new ArrayList(appUtils.getDatabase().resourceStateDao().getAllResources());
            return new SaveGameResourceData(resourceList);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker none) {
            this();
        }
    }
}
