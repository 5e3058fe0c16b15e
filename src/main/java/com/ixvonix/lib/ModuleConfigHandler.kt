package com.ixvonix.lib

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs when a module's data changes, picked by kind. Kind 14: the daily banner (holder) shows
 * today's day and month, e.g. "07" and "Mar".
 */
class ModuleConfigHandler(val kind: Int, val adapter: BannerAdapter, val holder: MonthDayViewHolder) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val today = Date()
        holder.dayView?.text = SimpleDateFormat("dd", Locale.ENGLISH).format(today)
        holder.monthView?.text = SimpleDateFormat("MMM", Locale.ENGLISH).format(today)
    }
}
