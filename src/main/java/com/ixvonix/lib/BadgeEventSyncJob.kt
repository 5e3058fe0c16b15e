/*
 * Annotates each resource of a fetched badge event with its local execution status, last update
 * time and progress percentage. It then merges the result into the shared badgeInfoMap and posts
 * the cached event through the presenter's LiveData. The annotation pass must finish before the
 * merge, because the merge copies those fresh fields onto entries that are already cached. The
 * passed scope is cancelled last, after the value is posted.
 */
package com.ixvonix.lib

import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.BadgeEventResponse
import com.norsalix.art.model.ExecuteStatus
import kotlinx.coroutines.CoroutineScope as CoroutineContextHolder

internal class BadgeEventSyncJob(
    private val response: BadgeEventResponse,
    private val presenter: BadgeEventHolder,
    private val scope: CoroutineContextHolder,
) {
    suspend fun run() {
        //更新作品完成状态
        val executeStates = ArrayList<ExecuteState>()
        // Duplicate ids are dropped, keeping the first state returned for each id.
        PaintingRepository.getAllExecuteStates().forEach {
            if (executeStates.find { e -> e.id == it.id } == null) {
                executeStates.add(it)
            }
        }
        response.badgeEventInfo?.resList?.forEach { t ->
            var status = ExecuteStatus.None
            var p = 0
            var time = 0L
            for (state in executeStates) {
                if (state.id == t.id) {
                    // valueOf needs the stored string to match an ExecuteStatus constant name
                    // exactly.
                    status = ExecuteStatus.valueOf(state.status)
                    time = state.updatedTime
                    //计算进度
                    if (status == ExecuteStatus.Processing && state.executedRegions.isNotEmpty()) {
                        val executedRegions = state.executedRegions.split(",")
                        if (state.sectionCount > 0 && executedRegions.size <= state.sectionCount) {
                            // Integer percentage of comma-separated executed regions over
                            // sections, e.g. 10 of 40 gives 25; a count above sectionCount leaves
                            // p at 0.
                            p = executedRegions.size * 100 / state.sectionCount
                            // Any started work shows at least 1, e.g. 3 of 400 truncates to 0 and
                            // becomes 1.
                            if (p == 0) {
                                p = 1
                            }
                        }
                    }
                    break
                }
            }
            t.executeStatus = status
            t.lastUpdateTime = time
            t.percentage = p
        }

        response.badgeEventInfo?.let { e ->
            val badgeId = e.id
            if (badgeId != null) {
                // A cached event keeps its own objects: only resources matched by id get the
                // jigsaw and progress fields copied, and the rest stay untouched.
                if (BadgeEventInfo.Companion_2.badgeInfoMap.containsKey(badgeId)) {
                    BadgeEventInfo.Companion_2.badgeInfoMap[badgeId]?.let { b ->
                        b.resList.forEach { t ->
                            e.resList.find { it.id == t.id }?.let {
                                t.jigsawPiecesResId = it.jigsawPiecesResId
                                t.jigsawIsRotate = it.jigsawIsRotate
                                t.jigsawIsLandscape = it.jigsawIsLandscape

                                t.executeStatus = it.executeStatus
                                t.lastUpdateTime = it.lastUpdateTime
                                t.percentage = it.percentage
                            }
                        }
                    }
                } else {
                    e.init()
                    BadgeEventInfo.Companion_2.badgeInfoMap[badgeId] = e
                }
            }
        }
        val badgeEventInfo = BadgeEventInfo.Companion_2.getEvent(presenter.key)
        // Uses the response's event when getEvent finds nothing for the presenter's key.
        presenter.badgeEventLiveData.postValue(TaskResult(LoadState.SUCCESS, badgeEventInfo ?: response.badgeEventInfo, null))
        CoroutineScopes.cancel(scope, null)
    }
}
