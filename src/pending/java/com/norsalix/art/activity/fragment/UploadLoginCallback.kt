/*
 * Handles the upload button for the task list. A logged-in user gets a non-cancelable upload
 * dialog. Otherwise the fragment records the click source, a tip toast is shown, and login is
 * requested through the fragment. The click event is logged in both cases.
 */
package com.norsalix.art.activity.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AppToast
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.LoginHelper
import com.ixvonix.lib.UploadDialog
import com.ixvonix.lib.UploadEntry

class UploadLoginCallback(private val activity: FragmentActivity,
                          private val fragment: PaintingTaskListFragment)
    : UploadEntry.Listener
{

    override fun onUploadClick() {
        if (LoginHelper.isLoggedIn(activity)) {
            val fragmentManager = activity.supportFragmentManager
            val dialog = UploadDialog()
            dialog.isCancelable = false
            dialog.show(fragmentManager, "upload_dialog")
        } else {
            // Set before requesting login, so the fragment can tell that this login came from the
            // upload button.
            fragment.lastClickSource = "click_upload_button"
            val toast = AppToast.makeText(activity, R.string.ugc_upload_log_in_tips, Toast.LENGTH_SHORT)
            toast.show()
            LoginHelper.requestLogin(fragment, activity, 114)
        }
        // Runs after either branch, so every click is logged whatever the login state.
        EventTracker.logEvent("UGC_UploadButton_onClick")
    }
}
