/*
 * Supplies the work for the unlock completable: it saves the ids of every task cached under
 * "Halloween" as unlocked under "halloween", then calls a() on the action it was given.
 */
package com.norsalix.art.activity.fragment

import com.ixvonix.lib.EventTaskCache
import com.ixvonix.lib.UnlockedTaskStore
import com.ixvonix.lib.k60
import com.ixvonix.lib.p60

class HalloweenUnlockAction(
    private val fragment: PaintingTaskListFragment
) : p60 {

    override fun a(action: k60.a) {
        // Requires the unlock view model to be initialized
        fragment.unlockTaskViewModel
        // With no cached entry, an empty id list is saved.
        val halloweenList = EventTaskCache.tasksByEvent["Halloween"] ?: emptyList()
        UnlockedTaskStore.saveUnlockedIds("halloween", halloweenList.map { it.id })
        action.a()
    }
}
