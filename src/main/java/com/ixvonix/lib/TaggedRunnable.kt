package com.ixvonix.lib

import android.view.View

/**
 * Delayed UI steps posted by TaggedClickListener; the kind picks the step and the target's type.
 */
class TaggedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Hides the daily page's rule guide again, five seconds after the rule icon showed it.
            1 -> (target as DailyBadgeFragment).binding?.ruleView?.visibility = View.GONE
        }
    }
}
