package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** Builds the task list's special adapters. */
object AdapterFactory {
    /** The collect list's adapter (the trailing flag and column hint are the callers' layout choices). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @JvmOverloads
    fun createCollectAdapter(
        context: Context, collectPage: Int, owner: LifecycleOwner?, staggered: Boolean = true, spacing: Int = 0
    ): CollectTaskListAdapter = CollectTaskListAdapter(context, collectPage, owner)

    /** A list whose tasks all show their lock price (no header, no new badges). */
    @JvmStatic
    fun createLockedAdapter(context: Context, collectPage: Int, owner: LifecycleOwner?, showCollect: Boolean): PaintingTaskAdapter =
        PaintingTaskAdapter(context, showNewBadge = false, showCollectButton = showCollect, collectPage = collectPage,
            lifecycleOwner = owner, extraFlag = false)
}
