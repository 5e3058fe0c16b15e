package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The collect list's adapter: the collected tasks, followed by the tasks recommended as similar
 * to them. The empty texts and the "start now" listener belong to the list's empty state.
 */
class CollectTaskListAdapter(context: Context, collectPage: Int, lifecycleOwner: LifecycleOwner?) :
    PaintingTaskAdapter(context, collectPage = collectPage, lifecycleOwner = lifecycleOwner, extraFlag = false) {
    var emptyTitleRes = 0
    var emptySubtitleRes = 0
    var onStartNowClickListener: EmptyItemView.OnButtonClickListener? = null
    var recommendList: List<PaintingTaskBrief> = emptyList()
    private var collected: List<Any?> = emptyList()

    override fun applyOriginList(originList: List<Any?>) {
        collected = originList
        super.applyOriginList(originList + recommendList.filter { it !in originList })
    }

    /** Shows the current recommendations after the collected tasks. */
    fun updateRecommendList() {
        super.applyOriginList(collected + recommendList.filter { it !in collected })
    }
}
