package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList

/**
 * Loads the bundled task list (assets/task_list_KPfOWLlVH2.json), shown when the default list
 * comes back empty. In gallery mode the rows carry their collected state, as the gallery shows the
 * collect button. The result is handed back on the main thread.
 */
object DefaultTaskLoader {

    private const val ASSET_NAME = "task_list_KPfOWLlVH2.json"

    @JvmStatic
    fun load(galleryMode: Boolean, callback: (List<PaintingTaskBrief>) -> Unit) {
        Thread {
            val context = AppList.getContext()
            val json = context.assets.open(ASSET_NAME).bufferedReader().use { it.readText() }
            val briefs = Gson().fromJson(json, PaintingTaskBriefList::class.java).fullList
            if (galleryMode) {
                val collectedIds = PaintingRepository.getCollectedResourceIds(1).toSet()
                for (brief in briefs) {
                    brief.setCollect(if (collectedIds.contains(brief.id)) 1 else 0)
                }
            }
            Handler(Looper.getMainLooper()).post { callback(briefs) }
        }.start()
    }
}
