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

    /** The task list's adapter in its custom mode: the plain adapter, with or without the collect toggle. */
    @JvmStatic
    fun createLockedAdapter(context: Context, collectPage: Int, owner: LifecycleOwner?, showCollect: Boolean): PaintingTaskAdapter =
        PaintingTaskAdapter(context, showCollectButton = showCollect, collectPage = collectPage,
            lifecycleOwner = owner, extraFlag = false)
}
