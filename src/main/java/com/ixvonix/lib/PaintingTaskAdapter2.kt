package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The task adapter of the recommendation list (TaskDetailDialogFactory.createBanner; the highlight
 * dialog's "recommend" feed). Rows use the recommendation style; its items are set wholesale
 * through setItems. type is the page the collect action reports; extraFlag is handed to the base
 * adapter as given. showUnlock and showText keep what the factory chose for this list.
 */
class PaintingTaskAdapter2(
    context: Context?,
    type: Int,
    owner: LifecycleOwner?,
    val showUnlock: Boolean,
    extraFlag: Boolean,
    val showText: Boolean
) : PaintingTaskAdapter(
    context = requireNotNull(context) { "context" },
    collectPage = type,
    lifecycleOwner = owner,
    extraFlag = extraFlag
) {
    override fun isRecommendStyle(): Boolean = true
}
