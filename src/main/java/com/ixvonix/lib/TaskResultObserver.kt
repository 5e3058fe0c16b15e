package com.ixvonix.lib

import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Observer of a background job, picked by kind. Kind 1: the search screen's unlock of a picture is
 * stored, so the picture becomes the one to open; the screen opens it once its unlocked list
 * arrives with it (see SearchActivityAction kind 0). A failure is reported and nothing opens.
 */
class TaskResultObserver(val kind: Int, val owner: Any?, val brief: PaintingTaskBrief?) : CompletionObserver {

    override fun onSubscribe(subscription: ResultCallback3) {
    }

    override fun onComplete() {
        when (kind) {
            1 -> {
                val activity = owner as SearchActivity
                if (!activity.isFinishing) {
                    activity.selectedBrief = brief
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        ErrorReporter.report(error)
    }
}
