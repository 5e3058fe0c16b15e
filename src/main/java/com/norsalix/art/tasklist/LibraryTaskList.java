/*
 * Holds a task-list response: an optional badge guide and the ordered task entries, mapped to
 * "badge_guide" and "cate_List" for Gson and LoganSquare. The task list is kept non-null; it
 * starts as an empty list and is replaced only through setTaskList. Equality, hashing and toString
 * cover both fields.
 */
package com.norsalix.art.tasklist;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class LibraryTaskList {
    @SerializedName("badge_guide")
    @JsonField(name = {"badge_guide"})
    @Nullable
    private BadgeImageData badgeGuide;
    /**
     * Starts as the shared empty list, so callers can iterate it without a null check before any
     * parse fills it.
     */
    @SerializedName("cate_List")
    @JsonField(name = {"cate_List"})
    @NotNull
    private List<LibraryTaskData> taskList;

    public LibraryTaskList() {
        this(0);
    }

    public final BadgeImageData getBadgeGuide() {
        return this.badgeGuide;
    }

    public final List getTaskList() {
        return this.taskList;
    }

    public final void setBadgeGuide(BadgeImageData badgeImageData) {
        this.badgeGuide = badgeImageData;
    }

    public final void setTaskList(ArrayList arrayList) {
        // A null argument fails the not-null check, so this setter never leaves the list null.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.taskList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryTaskList)) {
            return false;
        }
        LibraryTaskList libraryTaskList = (LibraryTaskList) obj;
        return Intrinsics.areEqual(this.badgeGuide, libraryTaskList.badgeGuide) && Intrinsics.areEqual(this.taskList, libraryTaskList.taskList);
    }

    @Override
    public final int hashCode() {
        BadgeImageData badgeImageData = this.badgeGuide;
        // Computed as taskList hash + 31 * badge hash, with a null badge adding 0; for example, no
        // badge and an empty list give 1 + 0 = 1.
        return this.taskList.hashCode() + ((badgeImageData == null ? 0 : badgeImageData.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        BadgeImageData badgeImageData = this.badgeGuide;
        List<LibraryTaskData> list = this.taskList;
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryTaskList(badgeGuide=");
        sb.append(badgeImageData);
        sb.append(", taskList=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public LibraryTaskList(int i) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.badgeGuide = null;
        this.taskList = emptyList;
    }
}
