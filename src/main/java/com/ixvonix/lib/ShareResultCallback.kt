package com.ixvonix.lib

import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity

/**
 * Ends the task dialog's share on the main thread: the progress is hidden, then the picture
 * (kind 1, JPEG) or the animation (kind 2, GIF) is offered to other apps, or a toast tells that
 * the share failed.
 */
class ShareResultCallback(
    private val dialog: TaskDetailDialog,
    private val activity: FragmentActivity,
    private val kind: Int
) : ResultObserver {
    override fun onSubscribe(subscription: ResultCallback3) {
    }

    override fun onSuccess(value: Any?) {
        dialog.hideProgress()
        val builder = ShareCompat.IntentBuilder(activity)
        builder.setStream(value as Uri)
        builder.setType(if (kind == 2) "image/gif" else "image/jpeg")
        builder.startChooser()
    }

    override fun onError(error: Throwable) {
        ErrorReporter.report(error)
        dialog.hideProgress()
        ToastUtils.makeText(activity, StringResources.toast_message_share_fail, 0).show()
    }
}
