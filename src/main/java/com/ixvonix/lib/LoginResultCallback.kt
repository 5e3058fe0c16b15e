package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

/**
 * The Google sign-in result asked for by the task list's upload button (kind 1): once signed in,
 * the upload dialog opens; the pending login source is cleared either way.
 */
class LoginResultCallback(
    private val kind: Int,
    private val fragment: PaintingTaskListFragment,
    private val activity: FragmentActivity
) : SignInResultListener {
    override fun onSignInResult(success: Boolean) {
        val source = fragment.loginSource
        fragment.loginSource = null
        if (success && source == "click_upload_button" && GoogleSignInHelper.isLoggedIn(activity)) {
            val dialog = UploadDialog()
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager, "upload_dialog")
        }
    }
}
