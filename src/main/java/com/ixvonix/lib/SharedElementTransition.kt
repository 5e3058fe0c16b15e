/*
 * Builds scene-transition options that animate the preview_card view of a RecyclerView item into
 * the next activity. makeTransitionOptions returns null below Android P, when PaintingApplication
 * disables shared-element transitions, for a negative position, when the holder or view is
 * missing, or while transitioning is set. On success it sets transitioning, and callers must reset
 * it before another transition can be built.
 */
package com.ixvonix.lib

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.PaintingApplication

/**
 * 创建共享元素转场动画的选项
 */
object SharedElementTransition {
    var transitioning = false
    fun makeTransitionOptions(rv: RecyclerView, position: Int): ActivityOptionsCompat? {
        var optionsCompat: ActivityOptionsCompat? = null
        val resId = ResourceIds.preview_card
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !PaintingApplication.disableSharedElementTransition && position >= 0 && !transitioning) {
            val viewHolder = rv.findViewHolderForAdapterPosition(position)
            val itemView = viewHolder?.itemView
            itemView?.findViewById<View>(resId)?.let {
                transitioning = true
                val elementName = it.context.getString(StringIds.painting_shared_element_transition_name)
                ViewCompat.setTransitionName(it, elementName)
                val context = rv.context
                val options = ViewCompat.getTransitionName(it)
                // Requires the RecyclerView's context to be an Activity, otherwise the cast
                // throws.
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as Activity, it, options ?: elementName)
            }
        }
        return optionsCompat
    }
}
