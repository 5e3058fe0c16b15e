package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/**
 * One Runnable for several small background jobs, picked by kind.
 * Kind 12 records the picture (second) as unlocked with the source label (third), before the
 * search screen (first) opens it.
 */
class TaskAction(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    override fun run() {
        when (kind) {
            12 -> {
                val brief = second as PaintingTaskBrief
                EventViewModel.insertUnlockTask(brief.id, third as String?)
            }
            else -> throw IllegalStateException("Unknown task action $kind")
        }
    }
}
