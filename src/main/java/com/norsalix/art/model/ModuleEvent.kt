/*
 * Holds an event's task groups and finds the group that contains a given task id.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ModuleEvent(
    @JsonField(name = ["group_list"]) var groupList: List<Group> = emptyList()
) {
    /**
     * Declared outside the constructor, so not part of the data class equals, hashCode, toString
     * or copy.
     */
    var title: String = ""
    var claimedRewardSet: Set<Int> = emptySet()

    fun getGroupOfTask(taskId: String): Group? {
        for (group in groupList) {
            group.list?.let { coloringList ->
                for (info in coloringList) {
                    if (info.id == taskId) {
                        return group
                    }
                }
            }
        }
        return null
    }
}
