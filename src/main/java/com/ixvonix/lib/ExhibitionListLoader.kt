package com.ixvonix.lib

import com.google.gson.Gson
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Reads today's stored exhibition pictures (task list type 1) of the signed-in user; null when
 * nothing was stored today.
 */
internal class ExhibitionListLoader {
    fun load(): List<PaintingTaskBrief>? {
        val info = AbstractDecoder.queryDiscoverPictureInfoType1(PaintingDataBase.PROVIDER.getDatabase().getDiscoverDao())
            ?: return null
        @Suppress("UNCHECKED_CAST")
        return Gson().fromJson<Any>(info.taskListJson, DiscoverPictureListType().type) as List<PaintingTaskBrief>?
    }
}
