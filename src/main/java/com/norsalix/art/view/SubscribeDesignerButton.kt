/*
 * Two-state button that shows either a subscribe panel or a following panel for the designer in
 * designerId. The constructor inflates the layout and gives each panel its own
 * FollowingClickListener. updateState reads the stored set of subscribed designer ids from the
 * misc_prefs preferences and shows the panel that matches. Callers must set designerId and then
 * call updateState, because nothing in this class refreshes the panels on its own.
 */
package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.CollectionUtils
import com.ixvonix.lib.FollowingClickListener
import com.ixvonix.lib.PrefsUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class SubscribeDesignerButton : ConstraintLayout {
    companion object {
        const val INITIAL_STATE = 0
    }

    interface SubscribeListener {
        fun onClick()
    }

    /**
     * Set by the caller; this class stores it but does not invoke it itself.
     */
    var listener: SubscribeListener? = null

    /**
     * Must be assigned before updateState, which looks this id up in the stored set.
     */
    var designerId: String? = null

    /**
     * Both lateinit views are assigned in the constructor right after inflation, before any other
     * member can touch them.
     */
    private lateinit var subscribeView: ViewGroup
    private lateinit var followingView: ViewGroup

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_designer_button, this, true)

        subscribeView = findViewById(R.id.cl_subscribe)
        followingView = findViewById(R.id.cl_following)

        // Each panel gets a separate listener instance that holds this view and a distinct
        // integer.
        subscribeView.setOnClickListener(FollowingClickListener(this, 21))
        followingView.setOnClickListener(FollowingClickListener(this, 29))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun updateState() {
        // Uses the application context, so the preferences lookup does not depend on the hosting
        // activity.
        val preferences = context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
        val designerIdSet = PrefsUtils.getStringSet(preferences, "prefSubscribeDesignerIdSet")
        // The stored set is copied into a HashSet before the membership check. Example: if the set
        // holds "a" and designerId is "a", subscribe is hidden and following shown; any other id
        // shows subscribe and hides following.
        if (CollectionUtils.contains(HashSet(designerIdSet), designerId)) {
            subscribeView.visibility = View.GONE
            followingView.visibility = View.VISIBLE
        } else {
            subscribeView.visibility = View.VISIBLE
            followingView.visibility = View.GONE
        }
    }

    // Reports touches to the SafeDK brand-safety tracker.
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("bolts", this, me)
        return super.dispatchTouchEvent(me)
    }

    // The first branch never runs; measuring always goes to the superclass.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
