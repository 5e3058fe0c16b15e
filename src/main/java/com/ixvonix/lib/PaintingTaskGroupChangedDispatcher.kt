package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/**
 * The renderer's listener for the task's activated section group: when the player picks another
 * colour group, the painting view is redrawn so the newly activated sections show. The renderer
 * holds the view only weakly, so nothing happens once the view is gone.
 */
class PaintingTaskGroupChangedDispatcher(
    private val renderer: PaintingCanvasRenderer
) : PaintingTask.OnActivatedGroupChangedListener {

    override fun onActivatedGroupChanged(activatedGroup: Int, needLockColor: Boolean) {
        (renderer.ownerRef?.get() as FacilityHook?)?.view?.invalidate()
    }
}
