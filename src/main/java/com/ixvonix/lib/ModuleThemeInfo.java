/*
 * Serializable value object that pairs a module id with its task ids, kept as one comma-separated
 * string. Equality, hashing and the text form all use both fields, and parseTaskIds() splits the
 * string on demand into a list of trimmed ids.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ModuleThemeInfo implements Serializable {
    public final String moduleId;
    public final String taskIdList;

    public ModuleThemeInfo(String moduleId, String taskIdList) {
        // The null check reports moduleId under the name "id", so an error message for it reads as
        // id.
        Intrinsics.checkNotNullParameter(moduleId, "id");
        Intrinsics.checkNotNullParameter(taskIdList, "taskIdList");
        this.moduleId = moduleId;
        this.taskIdList = taskIdList;
    }

    public final ArrayList parseTaskIds() {
        // The string is split at each comma, and every piece is trimmed before it is added, so
        // surrounding spaces never reach the returned list.
        Iterable parts = (Iterable) StringUtils.split(this.taskIdList, new String[]{","}, 0, 6);
        ArrayList taskIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            taskIds.add(StringUtils.trim((String) iterator.next()).toString());
        }
        return CollectionJoinUtil.toArrayList(taskIds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleThemeInfo)) {
            return false;
        }
        ModuleThemeInfo moduleThemeInfo = (ModuleThemeInfo) other;
        if (!Intrinsics.areEqual(this.moduleId, moduleThemeInfo.moduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskIdList, moduleThemeInfo.taskIdList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * moduleId.hashCode() + taskIdList.hashCode(), which is consistent with
        // equals because equals compares exactly these two fields.
        return this.taskIdList.hashCode() + (this.moduleId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ModuleThemeInfo(id=");
        builder.append(this.moduleId);
        builder.append(", taskIdList=");
        return StringHelpers.finishString(builder, this.taskIdList, ")");
    }
}
