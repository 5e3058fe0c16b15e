@file:JvmName("PaintingTaskBriefExt")

package com.norsalix.art.model

/**
 * Records where a picture was opened from, as the lists report it ("recommend", "collect",
 * "gallery" ...). Callers may pass the list's category too; the source alone is recorded.
 */
@Suppress("UNUSED_PARAMETER")
fun PaintingTaskBrief.updateRealFrom(from: String, category: String? = null) {
    realFrom = from
}
