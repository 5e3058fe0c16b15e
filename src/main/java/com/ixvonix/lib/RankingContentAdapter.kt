/*
 * Binds the picked ranking's pictures to rows in list order. setData replaces the whole list and
 * redraws every row, so there are no partial updates. Each bind writes a rank counted from one,
 * the title (empty when null) and a Glide-loaded preview. The click listener is read at tap time,
 * so it can be set after the rows are bound, and a null listener ignores taps.
 */
package com.ixvonix.lib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.R
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The pictures of the picked ranking, in rank order: the rank, the preview and the title; a tap on
 * a row goes to taskClickListener (onTaskImageClick).
 */
class RankingContentAdapter(private val context: Context) : RecyclerView.Adapter<RankingContentAdapter.Holder>() {

    var items: List<PaintingTaskBrief> = emptyList()
    var taskClickListener: PaintingTaskAdapter.OnTaskClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val rank: AppCompatTextView = view.findViewById(R.id.tv_rank)
        val preview: AppCompatImageView = view.findViewById(R.id.iv_preview)
        val title: AppCompatTextView = view.findViewById(R.id.tv_title)
    }

    fun setData(tasks: List<PaintingTaskBrief>) {
        items = tasks
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_ranking_content, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val task = items[position]
        // The rank comes only from the row's place in the list, not from any field of the task:
        // position 0 reads "1" and position 9 reads "10".
        holder.rank.text = (position + 1).toString()
        holder.title.text = task.title ?: ""
        Glide.with(context).load(task.preview).into(holder.preview)
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, so it can differ from the one bound if
            // the list changed, while the task is the one captured at bind time.
            taskClickListener?.onTaskImageClick(holder.bindingAdapterPosition, task)
        }
    }
}
