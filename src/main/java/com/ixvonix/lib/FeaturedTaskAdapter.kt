package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The featured list's adapter ("ra3KHGX2fm"): its tasks are given whole (applyOriginList, e.g. a
 * deep link's task) rather than paged.
 */
class FeaturedTaskAdapter(context: Context, lifecycleOwner: LifecycleOwner?) :
    PaintingTaskAdapter(context, collectPage = 0, lifecycleOwner = lifecycleOwner, extraFlag = false)
