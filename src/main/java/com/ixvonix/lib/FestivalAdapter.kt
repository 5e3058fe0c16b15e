package com.ixvonix.lib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.color.by.numbers.dark.skull.R
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.CheckInDayView

/**
 * The check-in screen's list: item 0 is the header with the December day cells (each cell's
 * hint and picture reward comes from the header layout), the festival pictures follow.
 * Tapping today's cell checks in (the day is recorded under "pref2022XmasCheckInDaySet") and
 * asks for its reward; tapping a missed day asks for a retro check-in.
 */
class FestivalAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ActionListener {
        fun onRewardClick(num: Int, index: Int)
        fun onWeekPassClick()
        fun onRetroCheckIn(index: Int)
        fun onFiveHintsClick()
        fun onTenHintsClick()
    }

    var actionListener: ActionListener? = null
    var adapterListener: TaskListAdapter.TaskListener? = null
    val tasks = ArrayList<PaintingTaskBrief>()
    private val dayViews = ArrayList<CheckInDayView>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateTasks(briefs: List<PaintingTaskBrief>) {
        tasks.clear()
        tasks.addAll(briefs)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    /** Records the day as checked in and asks for its reward: its hints, and its day for a picture. */
    fun claimDay(day: Int) {
        val dayView = dayViews.firstOrNull { it.dayCount == day } ?: return
        val days = AnalyticsLogger.getStringSet(activity, "pref2022XmasCheckInDaySet")
        days.add(day.toString())
        AnalyticsLogger.putStringSet(activity, "pref2022XmasCheckInDaySet", days)
        dayView.refreshState()
        actionListener?.onRewardClick(dayView.hintRewardCount, if (dayView.picRewardCount > 0) day else 0)
    }

    /** Even spacing around the pictures; the header keeps its full width. */
    fun createItemDecoration(resources: Resources): RecyclerView.ItemDecoration {
        val space = Math.round(4 * resources.displayMetrics.density)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.set(space, space, space, space)
                }
            }
        }
    }

    override fun getItemCount(): Int = tasks.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val header = inflater.inflate(R.layout.layout_festival_check_in_header, parent, false)
            val grid = header.findViewById<ViewGroup>(R.id.gl_check_in_days)
            dayViews.clear()
            for (i in 0 until grid.childCount) {
                val dayView = grid.getChildAt(i) as CheckInDayView
                dayViews.add(dayView)
                dayView.setOnClickListener { onDayClick(dayView) }
            }
            return object : RecyclerView.ViewHolder(header) {}
        }
        return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_festival_task, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            dayViews.forEach { it.refreshState() }
            return
        }
        val brief = tasks[position - 1]
        val preview = holder.itemView.findViewById<ImageView>(R.id.iv_preview)
        Glide.with(preview).load(brief.getPreview(false, false)).into(preview)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition - 1
            if (index >= 0) {
                adapterListener?.onTaskClick(index, tasks[index])
            }
        }
    }

    private fun onDayClick(dayView: CheckInDayView) {
        when (dayView.status) {
            2 -> claimDay(dayView.dayCount)
            0 -> actionListener?.onRetroCheckIn(dayView.dayCount)
        }
    }
}
