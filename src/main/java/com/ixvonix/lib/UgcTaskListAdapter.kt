package com.ixvonix.lib

import android.content.Context

/**
 * The list of the user's own uploaded pictures (UGC); collecting does not apply to them. The
 * upload listener starts an upload (sign-in first, if needed). showUpload says whether the list
 * offers uploading.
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
}
