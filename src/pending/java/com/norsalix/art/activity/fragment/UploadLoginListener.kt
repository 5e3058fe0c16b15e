/*
 * Handles the result of a login. Success opens a non-cancelable upload dialog when the login came
 * from the upload button. It then logs a Login_onCreate event, sets sync to SYNCING and starts a
 * device check handled by LoginResultListener. Failure shows a toast and logs the same event with
 * result fail.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.LoginHelper
import com.ixvonix.lib.ToastHelper
import com.ixvonix.lib.UploadDialog

class UploadLoginListener(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : LoginHelper.LoginListener {

    override fun onSuccess() {
        if (fragment.lastClickSource == "click_upload_button") {
            val supportFragmentManager = activity.supportFragmentManager
            val dialog = UploadDialog().apply {
                isCancelable = false
            }
            dialog.show(supportFragmentManager, "upload_dialog")
        }
        EventLogger.logEvent(
            Bundle().apply {
                // from is "upload" only when the click source was the upload button, otherwise
                // empty.
                putString("from", if (fragment.lastClickSource == "click_upload_button") "upload" else "")
                putString("result", "success")
            },
            "Login_onCreate"
        )
        // lastClickSource is cleared only after the event is built, since clearing it first would
        // always log an empty from.
        fragment.lastClickSource = null
        CloudSyncManager.setSyncStatus(activity, "SYNCING")
        CloudSyncManager.checkDeviceInfo(activity, LoginResultListener(activity, fragment))
    }

    override fun onFailed() {
        ToastHelper.makeText(activity, activity.getString(R.string.log_in_failed), Toast.LENGTH_LONG).show()
        EventLogger.logEvent(
            Bundle().apply {
                putString("from", if (fragment.lastClickSource == "click_upload_button") "upload" else "")
                putString("result", "fail")
            },
            "Login_onCreate"
        )
        // Cleared after logging, so the failure event still reports whether the upload button
        // started the login.
        fragment.lastClickSource = null
    }
}
