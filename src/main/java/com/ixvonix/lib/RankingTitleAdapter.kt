/*
 * Rows show the rankings in items. The row whose index equals selectedPosition is drawn activated.
 * A tap reports the row's item with wantScrollTop set to true. The adapter never changes
 * selectedPosition itself, so the click handler must update it and notify the adapter to move the
 * highlight.
 */
package com.ixvonix.lib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.R
import com.norsalix.art.model.RankingItem

/**
 * The ranking tab's titles: one row per ranking (its icon and name), the picked one activated; a
 * tap picks a ranking (onItemClickListener, asking to scroll its pictures to the top).
 */
class RankingTitleAdapter(private val context: Context) : RecyclerView.Adapter<RankingTitleAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(item: RankingItem, wantScrollTop: Boolean)
    }

    var items: List<RankingItem> = emptyList()
    /**
     * Null means nothing is picked yet; RankingFragmentObserver then picks the first ranking,
     * passing false so nothing scrolls. An index outside items activates no row.
     */
    var selectedPosition: Int? = null
    var onItemClickListener: OnItemClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.iv_icon)
        val title: AppCompatTextView = view.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_ranking_title, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.name ?: ""
        holder.icon.setImageResource(item.getIcon())
        // Comparing with a nullable Int means that while selectedPosition is null, no row is
        // activated.
        holder.itemView.isActivated = position == selectedPosition
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(item, true)
        }
    }
}
