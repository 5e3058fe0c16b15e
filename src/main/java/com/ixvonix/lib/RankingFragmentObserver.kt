package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.fragment.RankingFragment
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.RankingItem

/**
 * The ranking tab's observers, picked by kind. 0: the rankings are listed as titles, the first
 * one picked when none is yet; 9: the picked ranking's pictures are listed; 7: the tasks still
 * being processed (not opened again meanwhile); 12: the diamond count; 4: the unlocked tasks
 * (their rows redrawn).
 */
class RankingFragmentObserver(private val fragment: RankingFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val items = (value as List<RankingItem>?) ?: return
                val titles = fragment.rankingTitleAdapter
                titles.items = items
                titles.notifyDataSetChanged()
                if (items.isNotEmpty() && titles.selectedPosition == null) {
                    titles.onItemClickListener?.onItemClick(items[0], false)
                }
            }
            9 -> fragment.rankingContentAdapter.setData((value as List<PaintingTaskBrief>?) ?: emptyList())
            7 -> {
                fragment.processingTaskIds.clear()
                fragment.processingTaskIds.addAll((value as Set<String>?) ?: emptySet())
            }
            12 -> fragment.diamondCountText?.text = (value ?: 0).toString()
            4 -> {
                fragment.unlockTasks = ((value as List<UnlockTaskInfo>?) ?: emptyList()).toMutableList()
                fragment.rankingContentAdapter.notifyDataSetChanged()
            }
            else -> throw IllegalArgumentException("No RankingFragmentObserver kind $kind")
        }
    }
}
