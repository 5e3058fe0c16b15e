package com.ixvonix.lib

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * A task adapter for wallpaper previews; while previewEnabled is off its rows get no touch,
 * long-press or debug handlers (see PaintingTaskAdapter.onBindViewHolder).
 */
open class PreviewTaskAdapter(context: Context, lifecycleOwner: LifecycleOwner?) :
    PaintingTaskAdapter(context, collectPage = 0, lifecycleOwner = lifecycleOwner, extraFlag = false) {
    var previewEnabled = true
}
