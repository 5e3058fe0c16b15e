/*
 * Emits ignore their Boolean value; each one shows the fragment's hint guide only when kc0.d
 * returns true for jc.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.jc0
import com.ixvonix.lib.kc0
import com.ixvonix.lib.zb1

class ReloadOnToggleCollectorC(
    private val jc: jc0,
    private val fragment: PaintingTaskListFragment
) : zb1<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (kc0.d(jc)) {
            fragment.showHintGuideIfVisible()
        }
    }
}
