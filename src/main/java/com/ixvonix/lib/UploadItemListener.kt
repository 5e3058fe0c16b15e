package com.ixvonix.lib

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.R

/**
 * The upload button of the UGC list: a signed-in user gets the upload dialog; others see a tip and
 * are sent to sign in (request 114, answered in the list's onActivityResult).
 */
class UploadItemListener(private val activity: FragmentActivity, private val fragment: PaintingTaskListFragment) : () -> Unit {
    override fun invoke() {
        if (GoogleSignInHelper.isLoggedIn(activity)) {
            val dialog = UploadDialog()
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager, "upload_dialog")
        } else {
            fragment.loginSource = "click_upload_button"
            ToastUtils.makeText(activity, R.string.ugc_upload_log_in_tips, Toast.LENGTH_SHORT).show()
            GoogleSignInHelper.startSignIn(fragment, activity, 114)
        }
        AnalyticsTag.logEvent("from", "ugc", "UGC_UploadButton_onClick")
    }
}
