package com.moloco.sdk.internal.services.init

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixvonix.lib.AppFragment
import com.ixvonix.lib.UnaryFunction
import com.norsalix.art.activity.SearchActivity

/**
 * Observer of whether search is supported (kind 2): the gallery's search button shows and opens
 * the search screen only while it is.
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
        } else {
            icon.visibility = View.GONE
            icon.setOnClickListener(null)
        }
        return Unit
    }
}
