/*
 * Handles the outcomes of the device check started after login. Failure logs the message, shows a
 * login-failed toast and sets the sync status to FAILED. Success starts a data sync. The prompt
 * callbacks ask to sync, passing true when a login prompt is requested and false when login was
 * skipped. Each sync path uses the fragment's current activity, not the constructor's.
 */
package com.norsalix.art.activity.fragment

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.LogHelper
import com.ixvonix.lib.SyncDataCallback
import com.ixvonix.lib.SyncPromptCallback
import com.ixvonix.lib.ToastHelper

class LoginResultListener(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : CloudSyncManager.DeviceCheckListener {

    override fun onError(e: Throwable) {
        LogHelper.log(PaintingTaskListFragment.TAG, "check device info failed: ${e.message}")
        ToastHelper.makeText(activity, activity.getString(R.string.log_in_failed), Toast.LENGTH_LONG).show()
        CloudSyncManager.setSyncStatus(activity, "FAILED")
    }

    override fun onSuccess() {
        // If the fragment is detached, its activity is null and no sync starts.
        fragment.activity?.let { fragmentActivity ->
            CloudSyncManager.syncData(
                fragmentActivity,
                SyncDataCallback(fragmentActivity, fragment)
            )
        }
    }

    override fun onLoginPrompt() {
        fragment.activity?.let { fragmentActivity ->
            CloudSyncManager.promptSyncData(
                fragmentActivity,
                SyncPromptCallback(fragmentActivity, fragment),
                true
            )
        }
    }

    override fun onLoginSkipped() {
        fragment.activity?.let { fragmentActivity ->
            CloudSyncManager.promptSyncData(
                fragmentActivity,
                SyncPromptCallback(fragmentActivity, fragment),
                false
            )
        }
    }
}
