package com.norsalix.art.activity.fragment

/**
 * The actions of a list picture's long-click preview (lock, hide, close, download, share, unlock)
 * and its dismissal; a list passes one with the preview it opens.
 */
interface HomeTaskLongClickListener {
    fun onLock()
    fun onUnderground()
    fun onClose()
    fun onDownload()
    fun onShare()
    fun onUnlock()
    fun onDismiss()
}
