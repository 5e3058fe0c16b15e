/*
 * Adapter that renders each achievement as one badge row of a RecyclerView. Callers assign the
 * achievements list and the listener. Every bind draws the badge and level images for the level
 * after the collected one. It also shows the last collected count and toggles a marker for a newly
 * achieved level.
 */
package com.ixvonix.lib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.R
import com.norsalix.art.model.Achievement

class AchievementHolder(activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = activity
    /**
     * getItemCount and onBindViewHolder read this list directly, so replacing it needs a notify
     * call before rows change.
     */
    var achievements: List<Achievement> = emptyList()
    var listener: Tagged? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_achievement_badge_list_item, parent, false)
        return AchievementBadgeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = achievements[position]
        if (holder is AchievementBadgeViewHolder) {
            // Images target the next level; e.g. collectedLevel 0 draws the level 1 badge and
            // level bitmaps.
            val collectedLevel = item.collectedLevel + 1
            holder.iconView.setImageBitmap(item.getBadgeBitmap(context, collectedLevel))
            holder.levelView.setImageBitmap(item.getBadgeLevelBitmap(context, item.collectedLevel + 1))

            val collectedCount = item.lastCollectedAchievementCount
            // The count text is always set, but it is enabled only once at least one level is
            // collected.
            val isCollected =
                item.collectedLevel > 0
            holder.targetCountView?.setText(collectedCount.toString())
            holder.targetCountView?.setEnabled(isCollected)

            val isNewAchieved = item.isCurrentLevelAchieved

            if (isNewAchieved) {
                holder.redPointView?.setVisibility(View.VISIBLE)
            } else {
                holder.redPointView?.setVisibility(View.GONE)
            }
            // Each bind replaces the row's click listener, so a recycled row dispatches its
            // current item, not a stale one.
            holder.itemView.setOnClickListener(ClickDispatchListener(28, this, item))
        }
    }

    override fun getItemCount(): Int {
        return achievements.size
    }

}
