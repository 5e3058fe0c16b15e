/*
 * Reconciles a card event fetched from the server with the locally stored painting progress, then
 * publishes the merged event. run first stamps each task in the response with a status, a last
 * update time and a percentage taken from PaintingRepository. It then merges that into the shared
 * CardEventInfo.cardInfoMap entry, creating the entry the first time the event id is seen. Next it
 * puts locally unlocked tasks that the server no longer lists back into their saved positions. The
 * result is posted to eventRepo.liveData as SUCCESS, and run ends by cancelling the scope it was
 * given.
 */
package com.ixvonix.lib

import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.CardEventResponse
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import com.ixvonix.lib.CardEventResource as CardEventRepo
import kotlinx.coroutines.cancel

/**
 * Holds the response to merge, the repository whose key and liveData receive the result, and the
 * scope that run cancels when it finishes.
 */
class CardEventResultSync(
    private val response: CardEventResponse,
    private val eventRepo: CardEventRepo,
    private val continuation: CoroutineScope,
) {
    /**
     * Items of response.cardEventInfo.resList are changed in place, so afterwards the response
     * object itself carries the merged progress.
     */
    suspend fun run() {
        // distinctBy keeps the first state for each task id, so duplicate rows for one task never
        // count twice.
        val executeStateList = PaintingRepository.getAllExecuteStates().distinctBy { it.id }
        //若事件进行中之前的任务状态有异，需要以task表为准，先还原任务解锁进度
        val executedIdList = ArrayList<String>()
        // Ids of tasks that are Processing or Done, that is, started.
        val unlockedIdList = ArrayList<String>()
        response.cardEventInfo?.resList?.forEach {
            // These defaults stand when there is no local state: a task never opened stays None,
            // with time 0 and 0 percent.
            var executeStatus = ExecuteStatus.None
            var lastUpdateTime = 0L
            var timePercentage = 0
            executeStateList.firstOrNull { task ->
                task.id == it.id
            }?.let { executeState ->
                executeStatus = ExecuteStatus.valueOf(executeState.status)
                lastUpdateTime = executeState.updatedTime
                if (executeStatus == ExecuteStatus.Processing) {
                    if (executeState.executedRegions.isNotEmpty()) {
                        // The executed regions are a comma-joined id list, so the count is the
                        // number of commas plus one; the isNotEmpty check above keeps an empty
                        // string from counting as one region.
                        val sectionIds = executeState.executedRegions.split(",")
                        // sectionCount > 0 avoids division by zero, and the size bound keeps the
                        // result at most 100; if either check fails, the percentage stays 0.
                        if (executeState.sectionCount > 0 && sectionIds.size <= executeState.sectionCount) {
                            // Integer division truncates: 3 of 400 sections gives 300 / 400 = 0,
                            // which is raised to 1 so a started task never shows 0 percent; 400 of
                            // 400 gives 100.
                            timePercentage = 100 * sectionIds.size / executeState.sectionCount
                            if (timePercentage == 0) {
                                timePercentage = 1
                            }
                        }
                    }
                }
            }
            it.executeStatus = executeStatus
            it.lastUpdateTime = lastUpdateTime
            it.percentage = timePercentage
            // A Processing task whose regions cover every section counts as Done.
            if (it.percentage == 100 && it.executeStatus == ExecuteStatus.Processing) {
                it.executeStatus = ExecuteStatus.Done
            }
            if (it.executeStatus == ExecuteStatus.Done) {
                if (!executedIdList.contains(it.id)) executedIdList.add(it.id)
            }
            if (it.executeStatus != ExecuteStatus.None) {
                //若任务没开始，则无需要预览
                PaintingRepository.getPaintingTaskBrief(it.id)?.let { saved ->
                    it.previewClean = saved.previewClean
                    it.preview = saved.preview
                    it.previewFinish = saved.previewFinish
                }
            }
            if (it.executeStatus == ExecuteStatus.Processing || it.executeStatus == ExecuteStatus.Done) {
                if (!unlockedIdList.contains(it.id)) unlockedIdList.add(it.id)
            }
        }
        val cardEventInfo = response.cardEventInfo
        val cardEventInfoId = cardEventInfo?.id
        // When the event or its id is null, nothing is cached, and the restore step below is
        // skipped as well.
        if (cardEventInfo != null && cardEventInfoId != null) {
            //这里对cardInfoMap增加数据和更新数据的时候的ID和内存中缓存的ID是一样的
            if (CardEventInfo.cardInfoMap.containsKey(cardEventInfoId)) {
                val cachedEvent = CardEventInfo.cardInfoMap[cardEventInfoId]
                if (cachedEvent != null) {
                    // A cached event keeps its own objects. Only the finished and unlocked ids,
                    // plus the three progress fields of tasks with matching ids, are copied in, so
                    // cached tasks missing from the response keep their old values.
                    cachedEvent.recordTaskFinished(executedIdList)
                    cachedEvent.recordTaskUnlocked(unlockedIdList)
                    cachedEvent.resList.forEach { cached ->
                        response.cardEventInfo?.resList?.firstOrNull { new ->
                            new.id == cached.id
                        }?.let { task ->
                            cached.executeStatus = task.executeStatus
                            cached.lastUpdateTime = task.lastUpdateTime
                            cached.percentage = task.percentage
                        }
                    }
                }
            } else {
                // A first-seen event is initialised, given the id lists and stored, so later
                // responses with the same id take the cached branch.
                cardEventInfo.init()
                cardEventInfo.recordTaskFinished(executedIdList)
                cardEventInfo.recordTaskUnlocked(unlockedIdList)
                CardEventInfo.cardInfoMap[cardEventInfoId] = cardEventInfo
            }
        }
        var finalResList: ArrayList<PaintingTaskBrief>? = null
        if (!response.cardEventInfo?.id.isNullOrEmpty()) {
            CardEventInfo.cardInfoMap[response.cardEventInfo?.id]?.let { info ->
                finalResList = response.cardEventInfo?.resList as? ArrayList<PaintingTaskBrief>
                finalResList?.let { result ->
                    //重复/添加任务：使用 CardEventInfo 里存的本地任务
                    //接着把cover由老的任务替换为新任务
                    val addIdList = ArrayList<String>()
                    val repeatIdList = ArrayList<String>()
                    // Each locally saved task id is sorted. Ids the server still lists are only
                    // noted as repeats, while ids missing from the response but already unlocked
                    // locally are queued to be put back.
                    info.cardEventSaveInfo.taskIdList.forEach { id ->
                        if (!result.isNullOrEmpty() && result.any { it.id == id }) {
                            repeatIdList.add(id)
                        } else if (info.cardEventSaveInfo.unlockedTaskIdList.indexOf(id) != -1) {
                            addIdList.add(id)
                        }
                    }
                    if (addIdList.isNotEmpty()) {
                        // States are read again so the restored tasks use the progress stored at
                        // this point.
                        val cardRecords = PaintingRepository.getAllExecuteStates().distinctBy { it.id }
                        addIdList.forEach { taskId ->
                            var executeStatus = ExecuteStatus.None
                            var lastUpdateTime = 0L
                            var timePercentage = 0
                            cardRecords.firstOrNull { it.id == taskId }?.let { executeState ->
                                executeStatus = ExecuteStatus.valueOf(executeState.status)
                                lastUpdateTime = executeState.updatedTime
                                if (executeStatus == ExecuteStatus.Processing) {
                                    if (executeState.executedRegions.isNotEmpty()) {
                                        val sectionIds = executeState.executedRegions.split(",")
                                        if (executeState.sectionCount > 0 && sectionIds.size <= executeState.sectionCount) {
                                            timePercentage = 100 * sectionIds.size / executeState.sectionCount
                                            if (timePercentage == 0) {
                                                timePercentage = 1
                                            }
                                        }
                                    }
                                }
                            }
                            // The task's saved position picks the response slot it would replace;
                            // the bound checks skip ids whose position lies past the end of the
                            // response list.
                            val targetIndex = info.cardEventSaveInfo.taskIdList.indexOf(taskId)
                            // A task that has not really begun is not restored. Processing at 0
                            // percent only happens when it has no regions or the section check
                            // failed. Instead, its unlock passes to the server task now at that
                            // position, and the change is saved.
                            if (executeStatus == ExecuteStatus.None || (executeStatus == ExecuteStatus.Processing && timePercentage == 0)) {
                                if (targetIndex != -1 && targetIndex >= 0 && targetIndex < result.size) {
                                    if (!info.cardEventSaveInfo.unlockedTaskIdList.contains(result[targetIndex].id)) {
                                        info.cardEventSaveInfo.unlockedTaskIdList.remove(taskId)
                                        info.cardEventSaveInfo.unlockedTaskIdList.add(result[targetIndex].id)
                                        info.save()
                                    }
                                }
                                return@forEach
                            }
                            // A started task takes over the slot: the response item at that index
                            // gets the local id, status, time and percentage, so the server task
                            // that was there drops out of the list.
                            if (targetIndex != -1 && targetIndex >= 0 && targetIndex < result.size) {
                                val item = result[targetIndex]
                                item.id = taskId
                                item.executeStatus = executeStatus
                                item.lastUpdateTime = lastUpdateTime
                                item.percentage = timePercentage
                                if (item.percentage == 100 && item.executeStatus == ExecuteStatus.Processing) {
                                    item.executeStatus = ExecuteStatus.Done
                                }
                                //更新 id
                                if (!info.cardEventSaveInfo.unlockedTaskIdList.contains(result[targetIndex].id)) {
                                    info.cardEventSaveInfo.unlockedTaskIdList.remove(taskId)
                                    info.cardEventSaveInfo.unlockedTaskIdList.add(result[targetIndex].id)
                                    info.save()
                                }
                                if (executeStatus != ExecuteStatus.None) {
                                    //若任务没开始，则无需要预览
                                    PaintingRepository.getPaintingTaskBrief(taskId)?.let { saved ->
                                        item.previewClean = saved.previewClean
                                        item.preview = saved.preview
                                        item.previewFinish = saved.previewFinish
                                    }
                                }
                            }
                        }
                        //如果有新添加的任务，那么更新本地缓存的TaskIdList
                        info.updateTaskIdList(result.map { it.id } as ArrayList<String>)
                        info.resList = result
                    } else {
                        // With nothing to restore, finalResList is cleared so the response list is
                        // not reassigned.
                        finalResList = null
                    }
                }
            }
        }
        if (!finalResList.isNullOrEmpty()) {
            //接着inject
            response.cardEventInfo?.resList = finalResList as? ArrayList
        }
        // The cached event for eventRepo.key is preferred over the raw response when one exists.
        val newCardInfo = CardEventInfo.Companion_2.getEvent(eventRepo.key) ?: response.cardEventInfo
        eventRepo.liveData.postValue(TaskResult(LoadState.SUCCESS, newCardInfo, null))
        // Cancelling the scope ends any other work running in it, so callers cannot reuse that
        // scope after run.
        continuation.cancel(null)
    }
}
