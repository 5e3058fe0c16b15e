package com.ixvonix.lib

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a paged list's change notifications on to the RecyclerView one row lower, because the
 * adapter's header holds position 0 and every task row sits one position after its list index.
 */
class HeaderShiftDataObserver(private val observer: RecyclerView.AdapterDataObserver) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() = observer.onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
        observer.onItemRangeChanged(positionStart + 1, itemCount)

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        observer.onItemRangeChanged(positionStart + 1, itemCount, payload)

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
        observer.onItemRangeInserted(positionStart + 1, itemCount)

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
        observer.onItemRangeRemoved(positionStart + 1, itemCount)

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
        observer.onItemRangeMoved(fromPosition + 1, toPosition + 1, itemCount)
}
