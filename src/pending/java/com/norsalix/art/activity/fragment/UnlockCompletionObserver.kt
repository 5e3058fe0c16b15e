package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity

import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.lt0
import com.ixvonix.lib.o60

class UnlockCompletionObserver(
    private val activity: FragmentActivity
) : o60 {

    override fun onSubscribe(d: lt0) {
    }

    /**
     * Unlocked tasks sync only on completion; onError does nothing, so a failed unlock triggers no
     * sync.
     */
    override fun onComplete() {
        CloudSyncManager.syncDataType(activity, "type_unlock_task")
    }

    override fun onError(e: Throwable) {
    }
}
