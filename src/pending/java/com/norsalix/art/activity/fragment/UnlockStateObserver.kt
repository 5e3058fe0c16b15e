/*
 * Observes the unlock flag. When it is true, it subscribes a completable that runs
 * HalloweenUnlockAction and reports completion through UnlockCompletionObserver. In every case the
 * adapter receives the flag and redraws.
 */
package com.norsalix.art.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.ixvonix.lib.k04
import com.ixvonix.lib.k60
import com.ixvonix.lib.n60
import com.ixvonix.lib.t7

class UnlockStateObserver<T>(
    private val activity: FragmentActivity,
    private val fragment: PaintingTaskListFragment
) : Observer<T> {

    override fun onChanged(unlocked: T) {
        // The cast throws unless T is Boolean.
        if (unlocked as Boolean) {
            n60(k60(HalloweenUnlockAction(fragment)).n0(k04.c), t7.a())
                .l0(UnlockCompletionObserver(activity))
        }
        fragment.mPaintingTaskAdapter.let {
            it.isUnlocked = unlocked
            it.notifyDataSetChanged()
        }
    }
}
