package com.ixvonix.lib

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Compares task briefs of a paged list: the same non-empty id is the same row; its contents are
 * unchanged when the update time and the execute status match. UGC, Halloween and badge tasks
 * always count as changed, so they are always rebound.
 */
class BriefDiffCallback : DiffUtil.ItemCallback<PaintingTaskBrief>() {
    override fun areItemsTheSame(oldItem: PaintingTaskBrief, newItem: PaintingTaskBrief): Boolean =
        oldItem.id == newItem.id && oldItem.id.isNotEmpty()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PaintingTaskBrief, newItem: PaintingTaskBrief): Boolean {
        if (newItem.isUgc || newItem.isCertainTask("Halloween") || newItem.badgeUrl != null) return false
        return areItemsTheSame(oldItem, newItem) &&
            oldItem.lastUpdateTime == newItem.lastUpdateTime &&
            oldItem.executeStatus == newItem.executeStatus
    }
}
