package com.moloco.sdk.internal.services.init

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixvonix.lib.ApiClientProvider
import com.ixvonix.lib.AppFragment
import com.ixvonix.lib.DescriptorHashUtil
import com.ixvonix.lib.HotWordsCallback
import com.ixvonix.lib.UnaryFunction
import com.norsalix.art.activity.SearchActivity

/**
 * Observer of whether search is supported (kind 2): the gallery's search button shows and opens
 * the search screen only while it is, and the popular search words are then asked for.
 */
class g(
    val searchIcon: View?,
    val fragment: AppFragment,
    val view: View,
    val activity: Activity,
    val kind: Int
) : UnaryFunction {

    override fun invoke(value: Any?): Any {
        val icon = searchIcon ?: return Unit
        if (value == true) {
            icon.visibility = View.VISIBLE
            icon.setOnClickListener { AppFragment.startContextActivitySafely(activity, Intent(activity, SearchActivity::class.java)) }
            // The popular search words are asked for as the search entry shows (refreshHotWords).
            com.facebook.appevents.i.c("xt1", "refreshHotWords")
            try {
                ApiClientProvider.INSTANCE.getService().getHotWordsList().enqueue(HotWordsCallback(0))
            } catch (th: Throwable) {
                DescriptorHashUtil.reportError(th)
            }
        } else {
            icon.visibility = View.GONE
            icon.setOnClickListener(null)
        }
        return Unit
    }
}
