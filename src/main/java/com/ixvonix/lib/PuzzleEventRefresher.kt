/*
 * Merges locally stored execution progress into a puzzle event response and publishes the result.
 * refresh first sets status, last update time and percentage on each task brief in the response's
 * list, using a snapshot of execute states with duplicates removed. It then initializes the event,
 * records its finished tasks and stores it in the shared event map. A second pass fills list slots
 * for saved task ids that are missing from the list. The result is posted to the listener's live
 * data, and the supplied scope is cancelled as the final step.
 */
package com.ixvonix.lib

import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.model.PuzzleEventResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class PuzzleEventRefresher(
    private val response: PuzzleEventResponse,
    private val repository: PuzzleEventListener,
    private val scope: CoroutineScope,
) {
    suspend fun refresh() {
        val executeStates: MutableList<ExecuteState?> = ArrayList()
        val stateIds: MutableSet<String?> = HashSet()
        // Keeps only the first state seen for each id, so later duplicates cannot override it; a
        // null state throws at the !! assertion.
        PaintingRepository.getAllExecuteStates().forEach { executeState ->
            if (stateIds.add(executeState!!.id)) {
                executeStates.add(executeState)
            }
        }
        val resultTaskIds: MutableList<String?> = ArrayList()
        val puzzleEventInfo = response.puzzleEventInfo
        val resList = puzzleEventInfo?.resList
        if (resList != null) {
            for (paintingTaskBrief in resList) {
                var executeStatus: ExecuteStatus? = ExecuteStatus.None
                var updatedTime: Long = 0
                var percentage = 0
                for (state in executeStates) {
                    if (state!!.id == paintingTaskBrief.id) {
                        // valueOf needs the stored status string to match an ExecuteStatus
                        // constant name exactly; anything else throws and ends refresh before
                        // anything is posted.
                        executeStatus = ExecuteStatus.valueOf(state.status)
                        updatedTime = state.updatedTime
                        if (executeStatus == ExecuteStatus.Processing && state.executedRegions.length > 0) {
                            val sections = state.executedRegions.split(",")
                            if (state.sectionCount > 0 && sections.size <= state.sectionCount) {
                                // Integer percentage of finished regions, e.g. "a,b,c" with
                                // sectionCount 8 gives 300 / 8 = 37; more regions than
                                // sectionCount leaves it at 0.
                                percentage = sections.size * 100 / state.sectionCount
                                if (percentage == 0) {
                                    // Any started task shows at least 1 percent, e.g. 1 region of
                                    // 150 gives 100 / 150 = 0, which is raised to 1.
                                    percentage = 1
                                }
                            }
                        }
                        // Ids are unique after deduplication, so the first match is the only one.
                        break
                    }
                }
                paintingTaskBrief.executeStatus = executeStatus
                paintingTaskBrief.lastUpdateTime = updatedTime
                paintingTaskBrief.percentage = percentage
                // Every region done, e.g. 8 of 8, turns a Processing brief into Done.
                if (paintingTaskBrief.percentage == 100 && paintingTaskBrief.executeStatus == ExecuteStatus.Processing) {
                    paintingTaskBrief.executeStatus = ExecuteStatus.Done
                }
                // Briefs with no local state keep the preview fields that came with the response.
                if (paintingTaskBrief.executeStatus != ExecuteStatus.None) {
                    val paintingTaskBrief2: PaintingTaskBrief? =
                        PaintingRepository.getPaintingTaskBrief(paintingTaskBrief.id)
                    if (paintingTaskBrief2 != null) {
                        paintingTaskBrief.previewClean = paintingTaskBrief2.previewClean
                        paintingTaskBrief.preview = paintingTaskBrief2.preview
                        paintingTaskBrief.previewFinish = paintingTaskBrief2.previewFinish
                    }
                }
                if (paintingTaskBrief.executeStatus == ExecuteStatus.Done) {
                    resultTaskIds.add(paintingTaskBrief.id)
                }
            }
        }
        val info: PuzzleEventInfo? = response.puzzleEventInfo
        val eventId = info?.id

        if (info != null) {
            // init runs before recordTaskFinished, and the event is stored in the shared map only
            // when it has an id.
            info.init()
            info.recordTaskFinished(resultTaskIds)
            if (eventId != null) {
                PuzzleEventInfo.Companion_2.puzzleInfoMap[eventId] = info
            }
        }
        if (!eventId.isNullOrEmpty()) {
            // A non-empty id means the event was stored just above, so this reads back that same
            // event.
            val info1 = PuzzleEventInfo.Companion_2.puzzleInfoMap[eventId]
            if (info1 != null) {
                val tasks = info1.resList
                val list: MutableList<String> = ArrayList()
                // Collects saved task ids that match no brief in the event's list; only those are
                // filled in below.
                for (id in info1.puzzleEventSaveInfo.taskIdList) {
                    var exists = false
                    for (task in tasks) {
                        if (task!!.id == id) {
                            exists = true
                            break
                        }
                    }

                    if (!exists) {
                        list.add(id)
                    }
                }

                if (list.isNotEmpty()) {
                    val executeStates = PaintingRepository.getAllExecuteStates()
                    val deduplicated: MutableList<ExecuteState?> = ArrayList()
                    val ids: MutableSet<String?> = HashSet()

                    for (state in executeStates) {
                        if (ids.add(state!!.id)) {
                            deduplicated.add(state)
                        }
                    }

                    for (taskId in list) {
                        var status: ExecuteStatus? = ExecuteStatus.None
                        var millis: Long = 0
                        var progressPercent = 0

                        for (state in deduplicated) {
                            if (state!!.id == taskId) {
                                status = ExecuteStatus.valueOf(state.status)
                                millis = state.updatedTime

                                if (status == ExecuteStatus.Processing && state.executedRegions.length > 0) {
                                    val regions = state.executedRegions.split(",")

                                    if (state.sectionCount > 0 && regions.size <= state.sectionCount) {
                                        progressPercent = regions.size * 100 / state.sectionCount
                                        if (progressPercent == 0) {
                                            progressPercent = 1
                                        }
                                    }
                                }

                                break
                            }
                        }

                        // The slot is the id's first position in the saved id list, so that list
                        // and the list of briefs are treated as index-aligned, e.g. a saved id at
                        // position 2 rewrites tasks[2].
                        val phase = info1.puzzleEventSaveInfo.taskIdList.indexOf(taskId)
                        // Only tasks with real progress are placed: Processing with a nonzero
                        // percentage, or Done; a Processing state whose regions exceed
                        // sectionCount has percentage 0 and is skipped.
                        val isDone = status == ExecuteStatus.Processing && progressPercent != 0 || status == ExecuteStatus.Done
                        if (isDone && phase != -1 && phase >= 0 && phase < tasks.size) {
                            val task = tasks[phase]!!
                            // The brief in that slot takes the saved task's id, so the preview
                            // lookup below uses the new id.
                            task.id = taskId
                            task.executeStatus = status
                            task.lastUpdateTime = millis
                            task.percentage = progressPercent

                            if (task.percentage == 100 && task.executeStatus == ExecuteStatus.Processing) {
                                task.executeStatus = ExecuteStatus.Done
                            }

                            if (task.executeStatus != ExecuteStatus.None) {
                                val brief = PaintingRepository.getPaintingTaskBrief(task.id)
                                if (brief != null) {
                                    task.previewClean = brief.previewClean
                                    task.preview = brief.preview
                                    task.previewFinish = brief.previewFinish
                                }
                            }
                        }
                    }

                    info1.resList = tasks
                }
            }
        }

        // Falls back to the response's own event when getEvent finds nothing for the listener's
        // event id.
        val curEvent: PuzzleEventInfo? = PuzzleEventInfo.Companion_2
            .getEvent(repository.eventId)
        repository.eventLiveData.postValue(
            TaskResult(
                LoadState.SUCCESS,
                curEvent ?: response.puzzleEventInfo,
                null))
        // The scope is cancelled only after the result has been posted.
        scope.cancel()
    }
}
