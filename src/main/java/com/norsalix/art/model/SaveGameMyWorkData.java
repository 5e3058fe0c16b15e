/*
 * Holds saved lists of resource states and execute states and moves them between this object and
 * the painting database reached through PaintingDataBase.PROVIDER. getLocalData copies both tables
 * into a new instance, and applyToLocal inserts this instance's lists through the DAOs.
 * mergeLocalData either replaces the lists with the current table contents or merges the rows into
 * them by id. applyToLocal and mergeLocalData treat a null list as no saved data.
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
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameMyWorkData extends SaveGameBaseData {
    /**
     * Holds the static database operations that are not tied to one instance.
     */
    public static final @NotNull Companion Companion = new Companion(null);
    @JsonField(name = "resource_list")
    @Nullable
    private ArrayList<ResourceState> resourceList;
    @JsonField(name = "execute_list")
    @Nullable
    private ArrayList<ExecuteState> executeList;

    /**
     * Both lists start as null, so a key missing from the JSON leaves its list null.
     */
    public SaveGameMyWorkData() {
        this(null, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public SaveGameMyWorkData(ArrayList resourceList, ArrayList executeList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the resource list and bit 2 the execute list; mask 3 nulls both.
        this((mask & 1) != 0 ? null : resourceList, (mask & 2) != 0 ? null : executeList);
    }

    public SaveGameMyWorkData(@Nullable ArrayList<ResourceState> resourceList,
                              @Nullable ArrayList<ExecuteState> executeList) {
        this.resourceList = resourceList;
        this.executeList = executeList;
    }

    public final @Nullable ArrayList<ResourceState> getResourceList() {
        return resourceList;
    }

    public final @Nullable ArrayList<ExecuteState> getExecuteList() {
        return executeList;
    }

    public final void setResourceList(@Nullable ArrayList<ResourceState> resourceList) {
        this.resourceList = resourceList;
    }

    public final void setExecuteList(@Nullable ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }

    @WorkerThread
    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<ResourceState> resourceStateList = this.resourceList;
        PaintingDatabaseProvider appUtils = PaintingDataBase.PROVIDER;
        // A null or empty list skips its DAO call, so that table is not touched; resources are
        // inserted before executes.
        if (resourceStateList != null && !resourceStateList.isEmpty()) {
            appUtils.getDatabase().resourceStateDao().insertAll(resourceStateList);
        }
        ArrayList<ExecuteState> executeStateList = this.executeList;
        if (executeStateList == null || executeStateList.isEmpty()) {
            return;
        }
        appUtils.getDatabase().executeStateDao().insertAll(executeStateList);
    }

    @WorkerThread
    @Override
    public void mergeLocalData(@NotNull Context context, boolean preferLocal, boolean preferCloud) {
        ResourceState resource;
        ResourceState cachedResource;
        ExecuteState execute;
        ExecuteState cachedExecute;
        Intrinsics.checkNotNullParameter(context, "context");
        PaintingDatabaseProvider appUtils = PaintingDataBase.PROVIDER;
        // preferCloud is not read here: any call without preferLocal takes the merge path. The
        // table rows are read fresh on each call.
        ArrayList<ResourceState> resourceList = appUtils.getDatabase().resourceStateDao().getAllResources();
        if (preferLocal) {
            // A new ArrayList is used so this object owns its list, while the element objects are
            // the ones the DAO returned.
            this.resourceList = new ArrayList<>(resourceList);
        } else {
            ArrayList cachedResources = this.resourceList;

            if (cachedResources == null) {
                // With no cloud list, the database rows are taken as they are.
                cachedResources = new ArrayList<>(resourceList);
            } else {
                // Every cloud resource is first marked "None"; entries that no database row
                // matches keep that status.
                for (Object resource1 : cachedResources) {
                    ((ResourceState) resource1).status = "None";
                }
                // Each database row is matched to the first cloud entry with an equal id by a
                // linear scan, so the cost grows with the product of the two list sizes. Rows with
                // no match are appended as the same objects.
                for (Iterator iterator = resourceList.iterator(); iterator.hasNext(); ) {
                    resource = (ResourceState) iterator.next();
                    boolean found = false;
                    Iterator cachedIterator = cachedResources.iterator();
                    while (cachedIterator.hasNext()) {
                        cachedResource = (ResourceState) cachedIterator.next();
                        if (Intrinsics.areEqual(resource.id, cachedResource.id)) {
                            cachedResource.mergeFrom(resource);
                            found = true;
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

        // Executes follow the same pattern using updateFrom, but their status is not reset first.
        ArrayList executeList = appUtils.getDatabase().executeStateDao().getAll();
        if (preferLocal) {
            this.executeList = new ArrayList<>(executeList);
        } else {
            // For example, cloud executes with ids 1 and 2 and database rows with ids 2 and 3 give
            // a list of 1, 2 (updated from its row) and 3.
            ArrayList cachedExecutes = this.executeList;

            if (cachedExecutes == null) {
                cachedExecutes = new ArrayList<>(executeList);
            } else if (!preferLocal) {
                for (Iterator iterator = executeList.iterator(); iterator.hasNext(); ) {
                    execute = (ExecuteState) iterator.next();
                    boolean found = false;
                    Iterator cachedIterator = cachedExecutes.iterator();
                    while (cachedIterator.hasNext()) {
                        cachedExecute = (ExecuteState) cachedIterator.next();
                        if (Intrinsics.areEqual(execute.id, cachedExecute.id)) {
                            cachedExecute.updateFrom(execute);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        cachedExecutes.add(execute);
                    }
                }
            }
            this.executeList = cachedExecutes;
        }

    }

    public static final class Companion {
        private Companion() {
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            // Only the context check runs; neither table is changed.
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @WorkerThread
        public final @NotNull SaveGameMyWorkData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PaintingDatabaseProvider appUtils = PaintingDataBase.PROVIDER;
            // Both DAO results are copied into new lists owned by the returned instance.
            ArrayList resourceList = new ArrayList(appUtils.getDatabase().resourceStateDao().getAllResources());
            ArrayList executeList = new ArrayList(appUtils.getDatabase().executeStateDao().getAll());
            return new SaveGameMyWorkData(resourceList, executeList);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker none) {
            this();
        }
    }
}
