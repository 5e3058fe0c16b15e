package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The job that adds a finished picture to today's record of done tasks (kept under [recordKey] in
 * the task record file, see saveTaskRecord): the day, and each task id with where it was opened
 * from. A record of an earlier day is started afresh. The id is also kept among all finished
 * pictures ("prefTaskFinishIdSet").
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TodayDoneTaskRecorder(
    key: String,
    continuation: Continuation<*>?,
    taskId: String,
    source: String?,
    recordKey: String,
): suspend CoroutineScope.() -> Unit = {
    val context = AppContext.get()
    // The finished picture also joins the finished ids that the news and event locks count.
    val finishedIds = AnalyticsLogger.getStringSet(context, "prefTaskFinishIdSet")
    if (finishedIds.add(taskId)) {
        AnalyticsLogger.putStringSet(context, "prefTaskFinishIdSet", finishedIds)
    }
    val stored = context.getSharedPreferences("task_records", Context.MODE_PRIVATE).getString(recordKey, null)
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    var record = try {
        if (stored != null) JSONObject(stored) else null
    } catch (e: Exception) {
        null
    }
    if (record == null || record.optString("date") != today) {
        record = JSONObject().put("date", today).put("tasks", JSONArray())
    }
    val tasks = record.getJSONArray("tasks")
    var known = false
    for (i in 0 until tasks.length()) {
        if (tasks.getJSONObject(i).optString("id") == taskId) {
            known = true
        }
    }
    if (!known) {
        tasks.put(JSONObject().put("id", taskId).put("from", source ?: ""))
        saveTaskRecord(record.toString(), recordKey)
    }
}
