/*
 * Refreshes a home-screen widget for one painting task: refreshWidget computes the task's status,
 * then runs the widget refresh on the main thread, reporting any exception instead of throwing.
 * updateTaskStatus reads all stored execute states, keeps the first entry per id, and writes
 * status, last update time and progress percentage onto the brief.
 */
package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.widget.WidgetDataInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetViewModel : ViewModel() {
    val processing = MutableLiveData<Boolean>(false)

    suspend fun refreshWidget(data: WidgetDataInfo) {
        try {
            // A null brief means nothing is refreshed.
            data.brief?.let {
                updateTaskStatus(it)
                withContext(Dispatchers.Main) {
                    WidgetHelper.RefreshWidgetTask(it, this@WidgetViewModel).run()
                }
            }
        } catch (e: Exception) {
            ErrorReporter.logException(e)
        }
    }

    companion object {
        fun updateTaskStatus(data: PaintingTaskBrief) {
            val allExecuteStates: List<ExecuteState>
            val executeStateList: List<ExecuteState> // keep id is unique
            allExecuteStates = PaintingRepository.getAllExecuteStates()
            val set = HashSet<String?>()
            val executeStateList1: MutableList<ExecuteState> = ArrayList()
            for (state in allExecuteStates) {
                // HashSet.add returns false for an id already seen, so only the first state per id
                // is kept.
                if (set.add(state.id)) {
                    executeStateList1.add(state)
                }
            }
            executeStateList = executeStateList1
            // get execute status
            var executeStatus: ExecuteStatus = ExecuteStatus.None
            var lastUpdateTime: Long = 0
            var percentage = 0
            for (state in executeStateList) {
                if (state.id == data.id) {
                    // valueOf throws on an unknown status name; refreshWidget catches that, but
                    // direct callers of updateTaskStatus do not.
                    executeStatus = ExecuteStatus.valueOf(state.status)
                    lastUpdateTime = state.updatedTime
                    if (executeStatus == ExecuteStatus.Processing) {
                        val executedRegions = state.executedRegions
                        // The empty check matters because splitting an empty string yields one
                        // element, which would count as one region.
                        if (executedRegions.isNotEmpty()) {
                            val strings = executedRegions.split(",").toTypedArray()
                            if (state.sectionCount > 0 && strings.size <= state.sectionCount) {
                                // Integer division: 3 of 7 sections gives 42; 1 of 200 gives 0,
                                // raised to 1 so a started task never shows zero. More regions
                                // than sections leave it at 0.
                                percentage = strings.size * 100 / state.sectionCount
                                if (percentage == 0) {
                                    percentage = 1
                                }
                            }
                        }
                    }
                    break
                }
            }
            data.executeStatus = executeStatus
            data.lastUpdateTime = lastUpdateTime
            data.percentage = percentage
            // Full progress promotes Processing to Done; a brief with no matching state stays None
            // with time and percentage 0.
            if (data.executeStatus == ExecuteStatus.Processing && percentage == 100) {
                data.executeStatus = ExecuteStatus.Done
            }
        }
    }
}
