package com.ixvonix.lib

import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.updateRealFrom

/**
 * Billing and list data handed to the task list (through ObserverWrapper). Kind 0: the product
 * details; the Halloween pack's price is shown in the list's price row. Kind 1: a deep link's
 * tasks are shown. Kind 2: the tasks similar to the collected ones (a TaskResult of a
 * SimilarResource) fill the collect list's recommendations. Kind 3: the subscription state redraws the rows.
 */
class FragmentDataHandler(private val fragment: PaintingTaskListFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val adapter = fragment.mPaintingTaskAdapter
        when (kind) {
            0 -> {
                val details = (value as? Map<*, *>)?.get(HALLOWEEN_SKU) as? ProductInfo ?: return
                val price = details.formattedPrice ?: return
                adapter.footerText = price
                adapter.notifyDataSetChanged()
            }
            1 -> {
                adapter.applyOriginList((value as List<Any?>?) ?: emptyList())
                fragment.updateListVisibility(false)
            }
            2 -> {
                val similar = (value as? TaskResult)?.data as? SimilarResource ?: return
                val collectAdapter = adapter as? CollectTaskListAdapter ?: return
                val briefs = similar.list ?: return
                for (brief in briefs) {
                    brief.updateRealFrom("recommend")
                }
                collectAdapter.recommendList = briefs
                collectAdapter.updateRecommendList()
            }
            3 -> adapter.notifyDataSetChanged()
            else -> throw IllegalArgumentException("No FragmentDataHandler kind $kind")
        }
    }

    companion object {
        const val HALLOWEEN_SKU = "3.99usd_unlockhalloweenpics"
    }
}
