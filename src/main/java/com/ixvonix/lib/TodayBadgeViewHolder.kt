/*
 * View holder for a daily badge item that reuses TaskBriefViewHolder. It shows the today label,
 * colors the preview card with the daily color and gives the optional preview container a 4dp
 * margin on every side. Progress updates are ignored.
 */
package com.ixvonix.lib

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

class TodayBadgeViewHolder(itemView_: View, listener: PaintingTaskListener2) :
        TaskBriefViewHolder(itemView_, listener, 0) {
    /**
     * Nullable so a layout without this view is tolerated; the margin step is then skipped.
     */
    private val cardPreviewContainer: CardView? = itemView.findViewById(ResourceIds.card_preview_container)
    private val cardPreview: CardView = itemView.findViewById(ResourceIds.preview_card)
    val itemLayout: View = itemView.findViewById(ResourceIds.layout_item)
    private val ivTodayLabel: AppCompatImageView = itemView.findViewById(ResourceIds.iv_today_label)
    private val tvCountdownTimeName: AppCompatTextView = itemView.findViewById(ResourceIds.tv_countdown_time_name)
    private val tvCountdownTimeValue: AppCompatTextView = itemView.findViewById(ResourceIds.tv_countdown_time_value)
    override fun setProgress(progress_: Int) {
        // No progress display for this item
    }

    /**
     * Runs after the property initializers above, so the looked-up views are already assigned;
     * moving it above them would read unset fields.
     */
    init {
        ivTodayLabel.visibility = View.VISIBLE
        cardPreview.setCardBackgroundColor(ContextCompat.getColor(itemView_.context, ColorRes.module_daily_color))
        cardPreviewContainer?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            val statusNavBarHeight = ResultUtils.roundToInt(DeviceUtils.dpToPx(4f))
            params.setMargins(statusNavBarHeight, statusNavBarHeight, statusNavBarHeight, statusNavBarHeight)
            it.layoutParams = params
        }
    }
}
