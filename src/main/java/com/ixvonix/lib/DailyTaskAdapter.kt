package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The daily detail screen's grid of one card's tasks: the list rows of PaintingTaskAdapter, fed
 * with the card's whole list at once instead of a paged source.
 */
class DailyTaskAdapter(context: Context) :
    PaintingTaskAdapter(context, collectPage = 0, extraFlag = false) {

    fun setTaskList(tasks: List<PaintingTaskBrief>) = setData(tasks)
}
