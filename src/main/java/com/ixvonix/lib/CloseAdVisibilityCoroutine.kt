/*
 * Shows the close-ad container on the painting screen at most once per stored date. When
 * shouldShowAd is set and the saved date differs from today's formatted timestamp, it locks ad
 * closing, shows the container and its tagged divider view, and saves today's value. Otherwise it
 * hides both views.
 */
package com.ixvonix.lib

import com.norsalix.art.R
import android.view.View

import com.facebook.appevents.g
import com.facebook.login.q
import com.norsalix.art.activity.PaintingTaskActivity

class CloseAdVisibilityCoroutine(
    val activity : PaintingTaskActivity,
    val shouldShowAd : Boolean,
    val adContainer : View
) {
    suspend fun run() {
        // This is null when no view in clContent has the tag, and the safe calls below then skip
        // it.
        val background : View? = activity.clContent.findViewWithTag(activity.getString(R.string.view_tag_iv_divider))
        val date = AnalyticsLogger.getString(activity , "prefShowCloseAdDate")
        val today = AnalyticsLogger.formatTimestamp(System.currentTimeMillis() , 2)
        if (shouldShowAd && date != today) {
            activity.isAdCloseLocked = true
            adContainer.setVisibility(View.VISIBLE)
            background?.setVisibility(View.VISIBLE)
            g.B(adContainer, q(12, activity, background) as View.OnClickListener)
            // Once today's value is saved, later runs on the same date take the hidden branch,
            // even when shouldShowAd is true.
            AnalyticsLogger.putString(activity , "prefShowCloseAdDate" , today)
        } else {
            adContainer.setVisibility(View.GONE)
            background?.setVisibility(View.GONE)
        }
    }
}
