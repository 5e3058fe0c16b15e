package com.ixvonix.lib

import com.google.gson.Gson
import com.norsalix.art.tasklist.LibraryTaskList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The badge header's guide button: reads the badge guide kept with the saved library task list,
 * fetches its guide image (and animation) into the image cache, then hides the loading view the
 * click showed.
 */
class LoadBadgeGuideTask(private val host: BannerHost) : SuspendAction {
    /** The form the launcher is handed (it passes the continuation later). */
    constructor(host: BannerHost, completion: Continuation<*>?) : this(host)

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        val context = host.itemView.context
        try {
            val json = withContext(Dispatchers.IO) { AnalyticsLogger.getString(context, "prefLibraryTaskList") }
            val guide = if (json.isNullOrEmpty()) null else Gson().fromJson(json, LibraryTaskList::class.java)?.badgeGuide
            if (guide != null) {
                withContext(Dispatchers.Main) {
                    com.norsalix.art.activity.BadgeEventActivity.loadImage(context, guide.guideImg)
                    com.norsalix.art.activity.BadgeEventActivity.loadImage(context, guide.guideGif)
                }
            }
        } finally {
            withContext(Dispatchers.Main) { host.loadingView.visibility = android.view.View.GONE }
        }
    }
}
