/*
 * Reports an unlock-task event with Analytics.uploadWithDeviceCheck for the held activity once the
 * observed completable finishes; only completion triggers any work.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity

import com.ixvonix.lib.Analytics
import io.reactivex.CompletableObserver as o60
import io.reactivex.disposables.Disposable as lt0

class UnlockCompletionObserver(
    private val activity: FragmentActivity
) : o60 {

    override fun onSubscribe(d: lt0) {
    }

    override fun onComplete() {
        Analytics.uploadWithDeviceCheck(activity, "type_unlock_task")
    }

    override fun onError(e: Throwable) {
    }
}
