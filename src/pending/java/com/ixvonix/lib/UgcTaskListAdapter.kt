package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The list of the user's own uploaded pictures (UGC); collecting does not apply to them. The
 * upload listener starts an upload (sign-in first, if needed).
 */
class UgcTaskListAdapter @JvmOverloads constructor(
    context: Context,
    val showUpload: Boolean = true,
    isSpecialMode: Boolean = false
) : PaintingTaskAdapter(context, isSpecialMode = isSpecialMode, showCollectButton = false, collectPage = 3, extraFlag = false) {
    var onUploadClickListener: (() -> Unit)? = null

    /** The lib list's name for onUploadClickListener. */
    var uploadListener: (() -> Unit)?
        get() = onUploadClickListener
        set(value) {
            onUploadClickListener = value
        }

    /** Only the user's own tasks are listed. */
    override fun applyOriginList(originList: List<Any?>) =
        super.applyOriginList(originList.filter { (it as PaintingTaskBrief).isUgc })
}
