/*
 * One adapter class implements many unrelated callback interfaces. In each callback it picks its
 * behaviour from the integer kind and acts on the object held in target. The largest path,
 * onResult, turns a loaded list (badges, painting task briefs, event items, a repository category,
 * a recommendation request or a theme) into a single reply on the DownloadResult. Along the way it
 * annotates briefs with a status, a last update time and a progress percentage taken from stored
 * execute states. The last onComplete branch applies a completed remote config fetch once per
 * process: device switches, an A/B retention log, block monitor and reduced-ad sampling, and ad
 * frequency counters. Since target and kind are fixed at construction, each kind must be paired
 * with a target of the type its branch casts to, or the cast throws ClassCastException.
 */
package com.ixvonix.lib

import com.ixvonix.lib.CollectionUtils
import kotlin.Pair as IndexedBrief
import com.ixvonix.lib.CollectionUtils as MutableListUtils
import com.ixvonix.lib.CollectionUtils as IterableUtils
import com.norsalix.art.database.PaintingDataBase

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.arch.core.util.Function
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.config.RemoteConfigManager
import com.ironsource.a0
import com.ironsource.b0
import com.ironsource.d0
import com.ironsource.gn
import com.ironsource.h0
import com.ironsource.ks
import com.ironsource.l6
import com.ironsource.mediationsdk.p.c
import com.ironsource.n6
import com.ironsource.pd
import com.ironsource.v5
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.renlarix.sdk.RenlaRixOmniAd
import com.renlarix.sdk.RenlaRixRewardedAd
import com.renlarix.sdk.internal.Callback
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.ActivityConfigHolder
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.database.entity.ResourceState
import com.norsalix.art.model.BadgeList
import com.norsalix.art.model.ConstellationInfo
import com.norsalix.art.model.Event
import com.norsalix.art.model.EventAllItemList
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventItemList
import com.norsalix.art.model.EventState
import com.norsalix.art.model.EventType
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.FuriousRacingEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.RecTaskBriefList
import com.norsalix.art.model.PrincessEventInfo
import com.norsalix.art.model.ThemeInfo
import com.norsalix.art.model.TransferInfo
import com.norsalix.art.model.EventItemKt
import com.norsalix.art.request.ResultData
import com.norsalix.art.request.CommonApi
import com.norsalix.art.view.PaintingTaskView
import com.vungle.ads.internal.platform.AndroidPlatform
import net.pubnative.lite.sdk.db.DBManager
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs
import net.pubnative.lite.sdk.utils.browser.BrowserActivity
import okhttp3.Call
import okhttp3.EventListener
import android.webkit.PermissionRequest
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Every override reads both constructor values. A kind with no branch of its own in an override
 * falls to that override's else branch, so kind 7, for example, reaches the ThemeInfo branch of
 * onResult and the rewarded ad branch of call.
 */
class DispatchingCallback2(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function<Any?, Any?>, EventListener.Factory, OnSuccessListener<Any?>,
    Callback<Any?>, OnCompleteListener<Any?>, DownloadCallback,
    BrowserActivity.WebViewCloseListener, OnDatabaseResetListener,
    d0, c, n6 {

    /**
     * Replies through result with onSuccess, onError or EmitterUtils.emitError, which is given
     * result. Kinds 4 and 5 can instead throw when a jigsaw brief has a stored jigsaw state, and
     * then no reply is sent. Kind 4 for category 3 and kind 5 both run a network request with
     * execute() inside this call, so the caller waits for it.
     */
    override fun onResult(result: DownloadResult) {
        when (kind) {
            0 -> {
                // Kind 0: target must be a BadgeList, and every badge is written to the badge
                // table before success is reported.
                val badgeList = target as BadgeList
                // An empty badge list is reported as an error, and nothing is written.
                if (badgeList.badgeList.isEmpty()) {
                    EmitterUtils.emitError("list is empty", result)
                } else {
                    val it = badgeList.badgeList.iterator()
                    while (it.hasNext()) {
                        val eventBadge = it.next()
                        // A badge that is already stored is re-inserted as read; only a badge with
                        // no stored info is built from the server fields below.
                        var badgeInfo = PaintingRepository.getBadgeInfo(eventBadge.id)
                        if (badgeInfo == null) {
                            // Starts from zeros and empty strings, then copies the server fields;
                            // a null openedAt, hintRewardCount or adRewardCount becomes 0.
                            badgeInfo = BadgeInfo(eventBadge.id, null, null, null, null, 0L, 0, 0, 0, 0, "", "", "", null)
                            badgeInfo.name = eventBadge.name
                            badgeInfo.description = eventBadge.description
                            badgeInfo.img = eventBadge.img
                            badgeInfo.img2 = eventBadge.img2
                            val openedAt = eventBadge.openedAt
                            badgeInfo.openedAt = if (openedAt != null) openedAt.toLong() else 0L
                            val hintRewardCount = eventBadge.hintRewardCount
                            badgeInfo.hintRewardCount = if (hintRewardCount != null) hintRewardCount.toInt() else 0
                            val adRewardCount = eventBadge.adRewardCount
                            badgeInfo.adRewardCount = if (adRewardCount != null) adRewardCount.toInt() else 0
                            // The task id list is stored as one string produced by
                            // CollectionJoinUtil.joinToString.
                            badgeInfo.taskIdList = CollectionJoinUtil.joinToString(eventBadge.taskIdList, null, null, null, null, 63)
                        }
                        // Called once per badge, for new and existing ones alike; what happens on
                        // a conflicting id is left to the DAO's insert.
                        PaintingDataBase.PROVIDER.getDatabase().badgeDao().insert(badgeInfo)
                    }
                    // Success hands back the same BadgeList object that was received.
                    result.onSuccess(badgeList)
                }
            }
            1 -> {
                // Kind 1: target is a list of briefs that may be null; the briefs are annotated in
                // place and the same list is returned.
                val paintingTaskResult = target as List<PaintingTaskBrief>?
                val m2 = PaintingRepository.getAllExecuteStates()
                // Keeps only the first execute state seen for each task id, in the order the
                // repository returns them; later duplicates are ignored.
                val hashSet = HashSet<String?>()
                val arrayList = ArrayList<ExecuteState>()
                for (executeState in m2) {
                    if (hashSet.add(executeState.taskId)) {
                        arrayList.add(executeState)
                    }
                }
                // A null list skips annotation and falls through to the error below.
                if (paintingTaskResult != null) {
                    for (brief in paintingTaskResult) {
                        // Defaults for a brief with no matching state: status None, time 0,
                        // percentage 0.
                        var executeStatus = ExecuteStatus.None
                        var j = 0
                        var lastUpdateTime: Long = 0
                        for (execution in arrayList) {
                            if (execution.taskId == brief.id) {
                                // The stored status string must be an ExecuteStatus constant name,
                                // or valueOf throws IllegalArgumentException.
                                executeStatus = ExecuteStatus.valueOf(execution.status)
                                lastUpdateTime = execution.lastUpdateTime
                                // Progress is computed only for a Processing state whose record is
                                // not empty; every other state keeps percentage 0.
                                if (executeStatus == ExecuteStatus.Processing && execution.executeRecord.length > 0) {
                                    // The record is split on commas, and the number of pieces
                                    // drives the percentage.
                                    val lines = StringUtils.split(execution.executeRecord, arrayOf(","), 0, 6)
                                    if (execution.totalCount > 0 && lines.size <= execution.totalCount) {
                                        // Integer percentage of pieces over totalCount, raised to
                                        // at least 1. For example, 50 pieces of 200 gives 25, 3 of
                                        // 250 gives 300 / 250 = 1, and 1 of 250 gives 0, which
                                        // becomes 1. A record with more pieces than totalCount, or
                                        // a totalCount of 0, leaves the percentage at 0.
                                        j = (lines.size * 100) / execution.totalCount
                                        if (j == 0) {
                                            j = 1
                                        }
                                    }
                                }
                                break
                            }
                        }
                        brief.executeStatus = executeStatus
                        brief.lastUpdateTime = lastUpdateTime
                        brief.percentage = j
                    }
                }
                // The check runs after annotation, so both a null list and an empty list end in
                // the error.
                if (paintingTaskResult != null && !paintingTaskResult.isEmpty()) {
                    result.onSuccess(paintingTaskResult)
                } else {
                    EmitterUtils.emitError("list is empty", result)
                }
            }
            2 -> {
                // Kind 2: the item list is filtered in three passes, sorted, then written back
                // into the same EventAllItemList.
                val paintingTaskResult = target as EventAllItemList
                if (paintingTaskResult.eventItemList.isEmpty()) {
                    EmitterUtils.emitError("list is empty", result)
                } else {
                    val destination = ArrayList<EventItem>()
                    // The first pass keeps only card, badge and puzzle items; every other type is
                    // dropped.
                    for (element in paintingTaskResult.eventItemList) {
                        val type = element.type
                        if (type == EventType.CARD.type || type == EventType.BADGE.type || type == EventType.PUZZLE.type) {
                            destination.add(element)
                        }
                    }
                    val destination2 = ArrayList<EventItem>()
                    for (element2 in destination) {
                        // The second pass drops items whose state is NOT_START.
                        if (element2.eventState != EventState.NOT_START) {
                            destination2.add(element2)
                        }
                    }
                    val destination3 = ArrayList<EventItem>()
                    for (element3 in destination2) {
                        // The third pass drops any item whose id equals the key of an entry in
                        // Event.deprecatedEventList.
                        val deprecatedEventList = Event.deprecatedEventList
                        var shouldAdd = true
                        for (event in deprecatedEventList) {
                            if (event.key == element3.id) {
                                shouldAdd = false
                                break
                            }
                        }
                        if (shouldAdd) {
                            destination3.add(element3)
                        }
                    }
                    // KindComparator(13) sets the final order. The filters above only remove
                    // items, so the order in which they run does not change the result.
                    paintingTaskResult.eventItemList = (CollectionUtils.sortedWith(KindComparator(13), destination3) as List<EventItem>)
                    result.onSuccess(paintingTaskResult)
                }
            }
            3 -> {
                // Kind 3: the card and theme lists are filtered and sorted separately, then known
                // event dates and the online event keys are updated.
                val paintingTaskResult = target as EventItemList
                // Only allEventList decides the error, so the card and theme lists may still be
                // empty when this check passes.
                if (paintingTaskResult.allEventList.isEmpty()) {
                    EmitterUtils.emitError("list is empty", result)
                } else {
                    val destination = ArrayList<EventItem>()
                    // A card item survives only if it has started and its id is not a deprecated
                    // event key.
                    for (element in paintingTaskResult.cardEventItemList) {
                        if (element.eventState != EventState.NOT_START) {
                            val deprecatedEventList = Event.deprecatedEventList
                            var deprecated = false
                            for (event in deprecatedEventList) {
                                if (event.key == element.id) {
                                    deprecated = true
                                    break
                                }
                            }
                            if (!deprecated) {
                                destination.add(element)
                            }
                        }
                    }
                    // The card and theme lists use different comparators, 14 and 15.
                    paintingTaskResult.cardEventItemList = (CollectionUtils.sortedWith(KindComparator(14), destination) as List<EventItem>)
                    val destination2 = ArrayList<EventItem>()
                    // Theme items go through the same started and not-deprecated filter as card
                    // items.
                    for (element in paintingTaskResult.themeEventItemList) {
                        if (element.eventState != EventState.NOT_START) {
                            val deprecatedEventList2 = Event.deprecatedEventList
                            var deprecated = false
                            for (event in deprecatedEventList2) {
                                if (event.key == element.id) {
                                    deprecated = true
                                    break
                                }
                            }
                            if (!deprecated) {
                                destination2.add(element)
                            }
                        }
                    }
                    paintingTaskResult.themeEventItemList = (CollectionUtils.sortedWith(KindComparator(15), destination2) as List<EventItem>)
                    // Date updates read the filtered, sorted card list, so a not-started or
                    // deprecated event keeps its previous dates.
                    val it = paintingTaskResult.cardEventItemList.iterator()
                    while (it.hasNext()) {
                        val cardItem = it.next()
                        when (cardItem.id) {
                            Event.PRINCESS_EVENT.key -> {
                                PrincessEventInfo.princessEventInfo.updateDate(cardItem.startAt, cardItem.endAt)
                            }
                            Event.CONSTELLATIONS_2023.key -> {
                                ConstellationInfo.Companion.constellationInfo.updateDate(cardItem.startAt, cardItem.endAt)
                            }
                        }
                    }
                    // Only the furious racing event takes its dates from the theme list.
                    val it2 = paintingTaskResult.themeEventItemList.iterator()
                    while (it2.hasNext()) {
                        val themeItem = it2.next()
                        val id = themeItem.id
                        if (id == Event.FURIOUS_RACING_EVENT.key) {
                            FuriousRacingEventInfo.furiousRacingEventInfo.updateDate(themeItem.startAt, themeItem.endAt)
                        }
                    }
                    // Every id in allEventList is added as an Event, including ids that were
                    // filtered out of the card and theme lists.
                    val eventKeys = Event.eventKeyFromOnline
                    val destination3 = paintingTaskResult.allEventList
                    val list = ArrayList<Event>(IterableUtils.collectionSizeOrDefault(destination3, 10))
                    for (item in destination3) {
                        list.add(Event(item.id))
                    }
                    eventKeys.addAll(list)
                    result.onSuccess(paintingTaskResult)
                }
            }
            4 -> {
                // Kind 4: the target's category selects how the brief list is built. Category 3
                // reads local resource rows plus server likes, category 2 uses collected briefs,
                // and any other value uses all briefs sorted by execute state.
                val paintingTaskResult = target as PaintingTaskRepository
                // Same first-per-task-id deduplication as kind 1; all three category paths use it.
                val m6 = PaintingRepository.getAllExecuteStates()
                val hashSet = HashSet<String?>()
                val arrayList = ArrayList<ExecuteState>()
                for (executeState in m6) {
                    if (hashSet.add(executeState.taskId)) {
                        arrayList.add(executeState)
                    }
                }
                // Jigsaw states are consulted only for briefs whose isJigsaw() is true.
                val jigsawStates = JigsawLauncher.getJigsawStates()
                // Collects the briefs that go into displayList, while fullList keeps every brief.
                val arrayList3 = ArrayList<PaintingTaskBrief>()
                val components = PaintingDataBase.PROVIDER
                val taskType = paintingTaskResult.category
                val briefList: PaintingTaskBriefList
                if (taskType == 3) {
                    val dao = components.getDatabase().resourceStateDao()
                    // Fetches all resource_status rows, newest created_at first; the query takes
                    // no bind arguments.
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM resource_status ORDER BY created_at DESC", 0)
                    val database = dao.database as RoomDatabase
                    // Room rejects this blocking read if it is called inside a suspending
                    // transaction; the read itself then runs inside a regular transaction.
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    val resourceStates: ArrayList<ResourceState>
                    try {
                        // Each column index is looked up by name, so a missing column throws
                        // before any row is read, and the finally blocks still release the cursor,
                        // the query and the transaction.
                        val cursor = DBUtil.query(database, query, false)
                        try {
                            val idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                            val titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title")
                            val previewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview")
                            val previewCleanColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewClean")
                            val previewSquareColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewSquare")
                            val previewFinishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewFinish")
                            val finishColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finish")
                            val urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url")
                            val statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status")
                            val parentThemeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_theme_id")
                            val isCollectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_collect")
                            val collectTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "collect_time")
                            val subScriptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_script")
                            val subNewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sub_new")
                            val taskTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "task_type")
                            val previewAnimationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview_animation")
                            val showGrayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "show_gray")
                            val unitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price")
                            val musicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "music")
                            val removeWatermarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remove_watermark")
                            val createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at")
                            val likesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "likes")
                            val ownerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "owner")
                            val ugcReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_reported")
                            val ugcLikedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_liked")
                            val ugcOwnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ugc_own")
                            val blindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "blind")
                            val animUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anim_url")
                            val designerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "designer_name")
                            val blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block")
                            val dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date")
                            val previewSoundColumn = CursorUtil.getColumnIndexOrThrow(cursor, "preview_sound")
                            val finishSoundColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finish_sound")
                            // Sized to the row count. Each row becomes one ResourceState: nullable
                            // text and Long columns map to null, integer columns are read as Int,
                            // and remove_watermark and the three ugc columns become true when
                            // non-zero.
                            resourceStates = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                resourceStates.add(
                                    ResourceState(
                                        if (cursor.isNull(idColumn)) null else cursor.getString(idColumn),
                                        if (cursor.isNull(titleColumn)) null else cursor.getString(titleColumn),
                                        if (cursor.isNull(previewColumn)) null else cursor.getString(previewColumn),
                                        if (cursor.isNull(previewCleanColumn)) null else cursor.getString(previewCleanColumn),
                                        if (cursor.isNull(previewSquareColumn)) null else cursor.getString(previewSquareColumn),
                                        if (cursor.isNull(previewFinishColumn)) null else cursor.getString(previewFinishColumn),
                                        if (cursor.isNull(finishColumn)) null else cursor.getString(finishColumn),
                                        if (cursor.isNull(urlColumn)) null else cursor.getString(urlColumn),
                                        if (cursor.isNull(statusColumn)) null else cursor.getString(statusColumn),
                                        if (cursor.isNull(parentThemeIdColumn)) null else cursor.getString(parentThemeIdColumn),
                                        if (cursor.isNull(isCollectColumn)) null else cursor.getLong(isCollectColumn),
                                        if (cursor.isNull(collectTimeColumn)) null else cursor.getLong(collectTimeColumn),
                                        cursor.getInt(subScriptColumn),
                                        cursor.getInt(subNewColumn),
                                        cursor.getInt(taskTypeColumn),
                                        if (cursor.isNull(previewAnimationColumn)) null else cursor.getString(previewAnimationColumn),
                                        cursor.getInt(showGrayColumn),
                                        cursor.getInt(unitPriceColumn),
                                        if (cursor.isNull(musicColumn)) null else cursor.getString(musicColumn),
                                        cursor.getInt(removeWatermarkColumn) != 0,
                                        cursor.getLong(createdAtColumn),
                                        cursor.getInt(likesColumn),
                                        Converters.toOwner(if (cursor.isNull(ownerColumn)) null else cursor.getString(ownerColumn)),
                                        cursor.getInt(ugcReportedColumn) != 0,
                                        cursor.getInt(ugcLikedColumn) != 0,
                                        cursor.getInt(ugcOwnColumn) != 0,
                                        cursor.getInt(blindColumn),
                                        if (cursor.isNull(animUrlColumn)) null else cursor.getString(animUrlColumn),
                                        if (cursor.isNull(designerNameColumn)) null else cursor.getString(designerNameColumn),
                                        cursor.getInt(blockColumn),
                                        if (cursor.isNull(dateColumn)) null else cursor.getString(dateColumn),
                                        if (cursor.isNull(previewSoundColumn)) null else cursor.getString(previewSoundColumn),
                                        if (cursor.isNull(finishSoundColumn)) null else cursor.getString(finishSoundColumn)
                                    )
                                )
                            }
                            // Marked successful only after every row has been read; an exception
                            // before this point ends the transaction without the mark.
                            database.setTransactionSuccessful()
                        } finally {
                            // The cursor and query are released before the transaction ends, on
                            // both the normal path and the exception path.
                            cursor.close()
                            query.release()
                        }
                    } finally {
                        database.endTransaction()
                    }
                    // Only part of each ResourceState is copied into a brief; status, parent
                    // theme, watermark, block, date and the sound fields are not copied.
                    val localBriefs = ArrayList<PaintingTaskBrief>()
                    for (state in resourceStates) {
                        val brief = PaintingTaskBrief(
                            state.id,
                            state.title,
                            state.preview,
                            state.previewClean,
                            state.url
                        )
                        brief.previewSquare = state.previewSquare
                        brief.previewFinish = state.previewFinish
                        brief.finish = state.finish
                        val collected = state.isCollect
                        // A null isCollect or collectTime becomes 0.
                        brief.setCollect(if (collected != null) collected.toInt() else 0)
                        val collectTime = state.collectTime
                        brief.collectTime = if (collectTime != null) collectTime.toLong() else 0L
                        brief.sub_script = state.subScript
                        brief.previewAnimation = state.previewAnimation
                        brief.showGray = state.showGray
                        brief.taskType = state.taskType
                        brief.diamondPrice = state.unitPrice
                        brief.music = state.music
                        brief.createdAt = state.createdAt
                        brief.likes = state.likes
                        brief.owner = state.owner
                        brief.ugcReported = state.ugcReported
                        brief.ugcLiked = state.ugcLiked
                        brief.ugcOwn = state.ugcOwn
                        brief.blind = state.blind
                        brief.animUrl = state.animUrl
                        brief.subNew = state.subNew
                        brief.designerName = state.designerName
                        localBriefs.add(brief)
                    }
                    val paintingTaskBriefList2 = PaintingTaskBriefList(localBriefs)
                    // Synchronous server call whose list is used only to look up likes by id.
                    val o = (ApiClientProvider.commonApi.value as CommonApi).getUgcTaskList().execute()
                    val arrayList4 = ArrayList<PaintingTaskBrief>()
                    // An unsuccessful response, a null body, null data or a null fullList all
                    // leave arrayList4 empty, so every local brief then gets 0 likes.
                    if (o.isSuccessful) {
                        val g = o.body() as ResultData<*>?
                        if (g != null) {
                            val paintingTaskBriefList = g.data as PaintingTaskBriefList?
                            if (paintingTaskBriefList != null) {
                                val list = paintingTaskBriefList.fullList
                                if (list != null) {
                                    arrayList4.addAll(list)
                                }
                            }
                        }
                    }
                    // Kept across iterations: a brief without a state reuses the previous time
                    var lastUpdateTime = 0L
                    for (brief in paintingTaskBriefList2.fullList) {
                        var j = 0
                        var executeStatus = ExecuteStatus.None
                        // Here and in category 2, progress is computed for any matching state;
                        // unlike kind 1, it does not require status Processing or a non-empty
                        // record.
                        if (!brief.isJigsaw()) {
                            val execution = arrayList.find { it.taskId == brief.id }
                            if (execution != null) {
                                executeStatus = ExecuteStatus.valueOf(execution.status)
                                lastUpdateTime = execution.lastUpdateTime
                                val lines = StringUtils.split(execution.executeRecord, arrayOf(","), 0, 6)
                                if (execution.totalCount > 0 && lines.size <= execution.totalCount) {
                                    j = (lines.size * 100) / execution.totalCount
                                    if (j == 0) j = 1
                                }
                            }
                        } else {
                            // A jigsaw brief that has a stored jigsaw state throws, which ends
                            // onResult with no reply to result.
                            for (jigsawState in jigsawStates) {
                                if (jigsawState.taskId == brief.id) {
                                    throw RuntimeException("Should not be here")
                                }
                            }
                        }
                        brief.jigsawPiecesResId = 0
                        brief.jigsawIsRotate = false
                        brief.jigsawIsLandscape = false
                        // Every brief on this path is marked UGC after its jigsaw fields are
                        // reset.
                        brief.isUgc = true
                        brief.executeStatus = executeStatus
                        brief.lastUpdateTime = lastUpdateTime
                        brief.percentage = j
                        // Likes come from the server entry with the same id, so a brief missing on
                        // the server shows 0 even if its row had likes.
                        val entry = arrayList4.find { it.id == brief.id }
                        brief.likes = if (entry != null) entry.likes else 0
                        // Only the user's own briefs that have not been reported are displayed.
                        if (brief.ugcOwn && !brief.ugcReported) {
                            arrayList3.add(brief)
                        }
                    }
                    paintingTaskBriefList2.displayList = arrayList3
                    briefList = paintingTaskBriefList2
                } else if (taskType == 2) {
                    // Category 2 starts from every painting task brief in the repository.
                    val allBriefs = PaintingRepository.getAllPaintingTaskBriefs() as ArrayList<PaintingTaskBrief>
                    val paintingTaskBriefList = PaintingTaskBriefList(allBriefs)
                    // Kept across iterations: a brief without a state reuses the previous time
                    var lastUpdateTime = 0L
                    for (brief in paintingTaskBriefList.fullList) {
                        var j = 0
                        var executeStatus = ExecuteStatus.None
                        if (!brief.isJigsaw()) {
                            val execution = arrayList.find { it.taskId == brief.id }
                            if (execution != null) {
                                executeStatus = ExecuteStatus.valueOf(execution.status)
                                lastUpdateTime = execution.lastUpdateTime
                                val lines = StringUtils.split(execution.executeRecord, arrayOf(","), 0, 6)
                                if (execution.totalCount > 0 && lines.size <= execution.totalCount) {
                                    j = (lines.size * 100) / execution.totalCount
                                    if (j == 0) j = 1
                                }
                            }
                        } else {
                            for (jigsawState in jigsawStates) {
                                if (jigsawState.taskId == brief.id) {
                                    throw RuntimeException("Should not be here")
                                }
                            }
                        }
                        brief.jigsawPiecesResId = 0
                        brief.jigsawIsRotate = false
                        brief.jigsawIsLandscape = false
                        brief.executeStatus = executeStatus
                        brief.lastUpdateTime = lastUpdateTime
                        brief.percentage = j
                        // A brief is shown when it is collected (isCollect() equals 1) and not
                        // Done; for example, a collected Processing brief is shown and a collected
                        // Done brief is not.
                        if (executeStatus != ExecuteStatus.Done && brief.isCollect() == 1) {
                            arrayList3.add(brief)
                        }
                    }
                    paintingTaskBriefList.displayList = arrayList3
                    briefList = paintingTaskBriefList
                } else {
                    // Categories other than 2 and 3 land here, and only 0 and 1 can add anything
                    // to displayList.
                    val allBriefs = PaintingRepository.getAllPaintingTaskBriefs() as ArrayList<PaintingTaskBrief>
                    val arrayList4 = ArrayList<String?>()
                    // These ids come straight from the DAO without deduplication and feed
                    // OrderComparator, which sorts allBriefs in place.
                    for (executeState in components.getDatabase().executeStateDao().getAll()) {
                        arrayList4.add(executeState.taskId)
                    }
                    MutableListUtils.sortWith(allBriefs, OrderComparator(arrayList4, 0))
                    val paintingTaskBriefList = PaintingTaskBriefList(allBriefs)
                    for (brief in paintingTaskBriefList.fullList) {
                        var j = 0
                        // lastUpdateTime is reset for each brief here, so a brief without a state
                        // always gets 0.
                        var lastUpdateTime = 0L
                        var executeStatus = ExecuteStatus.None
                        if (brief.isJigsaw()) {
                            val jigsawState = jigsawStates.find { it.taskId == brief.id }
                            if (jigsawState != null) {
                                JigsawLauncher.checkJigsawState(jigsawState)
                                throw NullPointerException()
                            }
                        } else {
                            val execution = arrayList.find { it.taskId == brief.id }
                            if (execution != null) {
                                executeStatus = ExecuteStatus.valueOf(execution.status)
                                lastUpdateTime = execution.lastUpdateTime
                                // Progress is computed only for category 0 with a Processing state
                                // and a non-empty record; category 1 keeps percentage 0.
                                if (taskType == 0 && executeStatus == ExecuteStatus.Processing && execution.executeRecord.length > 0) {
                                    val lines = StringUtils.split(execution.executeRecord, arrayOf(","), 0, 6)
                                    if (execution.totalCount > 0 && lines.size <= execution.totalCount) {
                                        j = (lines.size * 100) / execution.totalCount
                                        if (j == 0) j = 1
                                    }
                                }
                            }
                        }
                        brief.jigsawPiecesResId = 0
                        brief.jigsawIsRotate = false
                        brief.jigsawIsLandscape = false
                        brief.executeStatus = executeStatus
                        brief.lastUpdateTime = lastUpdateTime
                        brief.percentage = j
                        // Category 1 shows Done briefs and category 0 shows Processing ones; with
                        // category 1, for example, a Processing brief stays only in fullList.
                        if ((taskType == 1 && executeStatus == ExecuteStatus.Done) || (taskType == 0 && executeStatus == ExecuteStatus.Processing)) {
                            arrayList3.add(brief)
                        }
                    }
                    paintingTaskBriefList.displayList = arrayList3
                    briefList = paintingTaskBriefList
                }
                // This path has no empty check, so an empty displayList is still delivered as
                // success.
                result.onSuccess(briefList)
            }
            5 -> {
                // Kind 5: target supplies the task id and the ad layout settings for a
                // recommendation list fetched from the server.
                val finishedImageListener2 = target as FinishedImageListener2
                val api = (ApiClientProvider.commonApi.value as CommonApi)
                // The second argument is 0 while ads are enabled and 1 otherwise.
                val response = api.getRecommendTaskList(finishedImageListener2.taskId, if (AdState.adsEnabled) 0 else 1).execute()
                // An unsuccessful response goes to onError with the response message.
                if (response.isSuccessful) {
                    val recommendTaskResult = response.body()
                    val recommendTaskResult2 = recommendTaskResult?.data as RecTaskBriefList?
                    val mutableList = recommendTaskResult2?.fullList
                    // Null data or a null fullList yields null, which later takes the onError
                    // path; otherwise briefs of taskType 2 are dropped.
                    val filteredList = if (recommendTaskResult2 != null && mutableList != null) {
                        val filteredDestination = ArrayList<PaintingTaskBrief>()
                        for (element in mutableList) {
                            if (element.taskType != 2) {
                                filteredDestination.add(element)
                            }
                        }
                        filteredDestination
                    } else {
                        null
                    }
                    // Execute states and jigsaw states are each deduplicated by task id, keeping
                    // the first entry.
                    if (filteredList != null) {
                        val m20 = PaintingRepository.getAllExecuteStates()
                        val hashSet = HashSet<String?>()
                        val executeStates = ArrayList<ExecuteState>()
                        for (executeState in m20) {
                            if (hashSet.add(executeState.taskId)) {
                                executeStates.add(executeState)
                            }
                        }
                        val m21 = JigsawLauncher.getJigsawStates()
                        val hashSet2 = HashSet<String?>()
                        val arrayList = ArrayList<ExecuteState>()
                        for (executeState in m21) {
                            if (hashSet2.add(executeState.taskId)) {
                                arrayList.add(executeState)
                            }
                        }
                        // Same annotation as kind 1, except that a jigsaw brief with a stored
                        // jigsaw state throws and ends onResult without a reply.
                        for (brief in filteredList) {
                            var j = 0
                            var executeStatus = ExecuteStatus.None
                            var lastUpdateTime: Long = 0
                            if (!brief.isJigsaw()) {
                                for (execution in executeStates) {
                                    if (execution.taskId == brief.id) {
                                        executeStatus = ExecuteStatus.valueOf(execution.status)
                                        lastUpdateTime = execution.lastUpdateTime
                                        if (executeStatus == ExecuteStatus.Processing && execution.executeRecord.length > 0) {
                                            val lines = StringUtils.split(execution.executeRecord, arrayOf(","), 0, 6)
                                            if (execution.totalCount > 0 && lines.size <= execution.totalCount) {
                                                j = (lines.size * 100) / execution.totalCount
                                                if (j == 0) j = 1
                                            }
                                        }
                                        break
                                    }
                                }
                            } else {
                                for (jigsawState in arrayList) {
                                    if (jigsawState.taskId == brief.id) {
                                        throw RuntimeException("Should not be here")
                                    }
                                }
                            }
                            brief.jigsawPiecesResId = 0
                            brief.jigsawIsRotate = false
                            brief.jigsawIsLandscape = false
                            brief.executeStatus = executeStatus
                            brief.lastUpdateTime = lastUpdateTime
                            brief.percentage = j
                        }
                        // The emptiness check comes after the taskType 2 filter, so a list holding
                        // only such briefs ends in an error.
                        if (filteredList.isEmpty()) {
                            EmitterUtils.emitError("list is empty", result)
                        } else {
                            // Done briefs are left out of the list that is shown, while
                            // filteredList itself keeps them.
                            val notDoneDestination = ArrayList<PaintingTaskBrief>()
                            for (notDoneBrief in filteredList) {
                                if (notDoneBrief.executeStatus != ExecuteStatus.Done) {
                                    notDoneDestination.add(notDoneBrief)
                                }
                            }
                            // A mutable copy is needed because ad placeholders and the transfer
                            // entry are inserted into it.
                            val notDoneList = (CollectionJoinUtil.toMutableList(notDoneDestination) as MutableList<PaintingTaskBrief>)
                            // Placeholders with taskType 3 are inserted only when ads are enabled
                            // and the slot config is present and enabled.
                            if (AdState.adsEnabled) {
                                val adSlotConfig = finishedImageListener2.adSlotConfig
                                if (adSlotConfig != null && adSlotConfig.isEnabled()) {
                                    val firstAdPosition = finishedImageListener2.firstAdPosition
                                    val adInterval = finishedImageListener2.adInterval
                                    // The size check counts filteredList, which still includes
                                    // Done briefs, while the positions are computed from
                                    // notDoneList.
                                    if (adInterval > 0 && filteredList.size > firstAdPosition + adInterval) {
                                        // Finds the largest index of the form firstAdPosition + k
                                        // * adInterval that fits in notDoneList. For example, size
                                        // 15, first 2 and interval 4 give (13 / 4) * 4 + 2 = 14.
                                        val i5 = (notDoneList.size - firstAdPosition) / adInterval * adInterval + firstAdPosition
                                        // If notDoneList is shorter than firstAdPosition, the
                                        // value can exceed the size, and one interval is taken
                                        // off.
                                        var adPosition = if (i5 > notDoneList.size) i5 - adInterval else i5
                                        // Inserting from the highest position downward keeps the
                                        // lower positions valid. Continuing the example, the loop
                                        // inserts at 14, 10 and 6, and the insert below adds one
                                        // at 2. That leaves placeholders at 2, 7, 12 and 17 in a
                                        // list of 19, one every adInterval + 1 entries.
                                        while (adPosition > firstAdPosition) {
                                            // Placeholder entry for a native ad slot
                                            notDoneList.add(adPosition, PaintingTaskBrief().apply { taskType = 3 })
                                            adPosition -= adInterval
                                        }
                                    }
                                    // The first placeholder goes at firstAdPosition, clamped to
                                    // the end of the list; it is added after the loop, which never
                                    // inserts at firstAdPosition itself.
                                    if (firstAdPosition > 0) {
                                        notDoneList.add(
                                            if (firstAdPosition > notDoneList.size) notDoneList.size else firstAdPosition,
                                            PaintingTaskBrief().apply { taskType = 3 }
                                        )
                                    }
                                }
                            }
                            // Transfer settings come from the same response object that is
                            // returned below.
                            val transferInfo = TransferInfo()
                            transferInfo.transferImg = recommendTaskResult2!!.transferImg
                            transferInfo.transferUrl = recommendTaskResult2!!.transferUrl
                            transferInfo.transferIndex = recommendTaskResult2!!.transferIndex
                            // The transfer entry, with taskType 6, is inserted after the ad
                            // placeholders, so its index counts them.
                            if (filteredList.isNotEmpty() && transferInfo.isEnable()) {
                                val transferIndex = transferInfo.transferIndex
                                val transferBrief = PaintingTaskBrief().apply { taskType = 6 }
                                transferBrief.transferImg = transferInfo.transferImg
                                transferBrief.transferUrl = transferInfo.transferUrl
                                // transferIndex is clamped to the end of the list when the list
                                // is shorter.
                                notDoneList.add(if (transferIndex > notDoneList.size) notDoneList.size else transferIndex, transferBrief)
                            }
                            // The response's fullList is replaced with the list to show,
                            // placeholders included, and that same object is delivered.
                            recommendTaskResult2!!.fullList = notDoneList
                            result.onSuccess(recommendTaskResult2)
                        }
                    } else {
                        // Missing data or a missing list also reports the response message, even
                        // though the response itself was successful.
                        result.onError(Throwable(response.message()))
                    }
                } else {
                    result.onError(Throwable(response.message()))
                }
            }
            else -> {
                // Any kind not listed above, 6 or higher or negative, passes target through
                // unchanged as a ThemeInfo.
                result.onSuccess(target as ThemeInfo)
            }
        }
    }

    /**
     * Forwards the string argument to a static helper on the ad object held in target: kind 0 goes
     * to the banner, 1 to the interstitial, 2 to the omni ad, and any other kind to the rewarded
     * ad.
     */
    override fun call(obj: Any?) {
        val k = target
        when (kind) {
            0 -> RenlaRixBannerAd.a(k as RenlaRixBannerAd, obj as String)
            1 -> RenlaRixInterstitialAd.b(k as RenlaRixInterstitialAd, obj as String)
            2 -> RenlaRixOmniAd.e(k as RenlaRixOmniAd, obj as String)
            else -> RenlaRixRewardedAd.d(k as RenlaRixRewardedAd, obj as String)
        }
    }

    override fun create(call: Call): EventListener {
        // okhttp's EventListener.asFactory: the same listener for every call.
        return target as EventListener
    }

    /**
     * Kind 0 passes a nullable Boolean to the RemoteConfigManager helper. Any other kind needs a
     * non-null AppSetIdInfo, so a null obj makes that cast throw.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            0 -> RemoteConfigManager.a(target as RemoteConfigManager, obj as Boolean?)
            else -> AndroidPlatform.a(target as AndroidPlatform, obj as AppSetIdInfo)
        }
    }

    /**
     * Ignores kind and hands the close request to a static helper of the target activity.
     */
    override fun onWebViewCloseRequested() {
        BrowserActivity.a(target as BrowserActivity)
    }

    /**
     * Kind 0 clears a database table; any other kind clears the session impression prefs.
     */
    override fun onDatabaseReset() {
        when (kind) {
            0 -> (target as DBManager).nukeTable()
            else -> (target as SessionImpressionPrefs).nukePrefs()
        }
    }

    /**
     * Ignores kind and forwards the string together with the PermissionRequest held in target.
     */
    override fun a(s: String) {
        ks.b(target as PermissionRequest, s)
    }

    /**
     * Kinds 0 and 2 have their own targets; kind 1 and any other value use pd.
     */
    override fun a(params: b0, callback: h0): a0 {
        val k = target
        return when (kind) {
            0 -> gn.m(k as gn, params, callback)
            2 -> l6.m(k as l6, params, callback)
            else -> pd.b(k as pd, params, callback)
        }
    }

    /**
     * Ignores kind and returns whatever v5.b gives for the flag.
     */
    override fun a(z: Boolean): l6 {
        return v5.b(target as v5, z)
    }

    /**
     * Kind 0 takes a JSONArray and kind 1 a v4, while any other kind treats target as a Function.
     */
    override fun apply(obj: Any?): Any? {
        val k = target
        return when (kind) {
            0 -> AppLovinNativeAdImpl.a(k as AppLovinNativeAdImpl, obj as JSONArray)
            1 -> AppLovinNativeAdImpl.c(k as AppLovinNativeAdImpl, obj as v4)
            else -> AppLovinNativeAdImpl.v(k as Function<*, *>, obj as v4)
        }
    }

    /**
     * Kinds 0 to 2 are small completion hooks that ignore the task's outcome; any other kind
     * applies a remote config fetch.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> IntentTaskHelper.onIntentHandled(target as Intent)
            // The result is set to null whatever the task produced.
            1 -> (target as IntentTaskHolder).taskSource.trySetResult(null)
            // cancel(false) stops the scheduled work without interrupting it if it is already
            // running.
            2 -> (target as ScheduledFuture<*>).cancel(false)
            else -> {
                // Any other kind: target is the config manager whose fetch has completed.
                val configManager = target as RemoteConfigManager2
                // A failed fetch activates nothing and leaves the timestamp unchanged, but
                // listeners are still notified.
                if (!task.isSuccessful) {
                    configManager.notifyListeners()
                    return
                }
                // The timestamp is taken before activate(), and both steps run on every successful
                // fetch, even after initialization.
                configManager.timestamp = System.currentTimeMillis()
                configManager.remoteConfig!!.activate()
                // Everything below runs only until initialized is set at the end of this method;
                // after that, a successful fetch only refreshes the timestamp and activation.
                if (RemoteConfigManager2.initialized) {
                    return
                }
                val defaults = configManager.defaults
                // The defaults map must hold a String under this key, or the cast throws before
                // anything below runs.
                val defaultJson = defaults["disable_features_for_devices"] as String
                val remoteJson = configManager.getString("disable_features_for_devices", defaultJson)

                try {
                    // Expected shape: a devices array of brand/device objects, plus top-level
                    // down_scale_task_view, disable_event and disable_gif_player values that apply
                    // to every listed device. A missing devices key or invalid JSON is reported
                    // and leaves these settings as they were.
                    val jSONObject = JSONObject(remoteJson)
                    val jSONArray = jSONObject.getJSONArray("devices")
                    if (jSONArray.length() != 0) {
                        var i = 0
                        val length = jSONArray.length()
                        while (i < length) {
                            val jSONObject2 = jSONArray.getJSONObject(i)
                            val optString = jSONObject2.optString("brand")
                            val optString2 = jSONObject2.optString("device")
                            // Brand and device must both equal the build values exactly, including
                            // case; the first matching entry applies the settings and ends the
                            // loop.
                            if (optString == Build.BRAND && optString2 == Build.DEVICE) {
                                // The scale is capped at 1.0: 1.5 becomes 1.0 and 0.8 stays 0.8,
                                // while a missing value counts as 1.0.
                                PaintingTaskView.displayScale = ClampUtils.coerceAtMost(jSONObject.optDouble("down_scale_task_view", 1.0).toFloat(), 1.0f)
                                // disable_event is written whenever a device matches, so a missing
                                // flag sets it to false.
                                EventItemKt.setForceHideEvent(jSONObject.optBoolean("disable_event", false))
                                // The image player is only ever switched off here, never back on.
                                if (jSONObject.optBoolean("disable_gif_player", false)) {
                                    AppFragment.isImagePlayerEnabled = false
                                }
                                break
                            } else {
                                i++
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
                TaskTracker.refresh()
                val helper = RemoteConfigManager2.getInstance(null)
                val d3 = AppList.getContext()
                // The A/B retention test runs only for installs where this pref is true.
                if (AnalyticsUtils.getBoolean(d3, "prefShowCompleteInLibraryDoAbTest", false)) {
                    // The subject type is chosen once, from show_complete_in_library: on, off, or
                    // ignore for any other value.
                    if (!AnalyticsUtils.contains(d3, "prefShowCompleteInLibrarySubjectType")) {
                        val property = RemoteConfigManager2.getInstance(d3)
                        val defaultJson2 = property.defaults["show_complete_in_library"] as String
                        val remoteJson2 = property.getString("show_complete_in_library", defaultJson2)
                        when (remoteJson2) {
                            "on" -> DeviceIdUtil.saveSubjectType(d3, "on")
                            "off" -> DeviceIdUtil.saveSubjectType(d3, "off")
                            else -> DeviceIdUtil.saveSubjectType(d3, "ignore")
                        }
                    }
                    // Milliseconds since the last logged event, counted in whole days: 30 hours
                    // gives 1 and allows logging, while 20 hours gives 0 and skips it.
                    val sinceLastTrack = System.currentTimeMillis() - AnalyticsUtils.getLong(d3, "prefShowCompleteInLibraryRetentionTestLastTrackTime")
                    if ((sinceLastTrack / TimeUnit.DAYS.toMillis(1L)).toInt() > 0) {
                        val s = AnalyticsUtils.getString(d3, "prefShowCompleteInLibrarySubjectType")
                        // Only the on and off groups are tracked; the ignore group is never
                        // logged.
                        if (s == "on" || s == "off") {
                            // The first tracked call stores the current time and counts as day 1.
                            // Later calls count whole days since then plus 1, so 50 hours later is
                            // day 3.
                            val day = if (!AnalyticsUtils.contains(d3, "prefShowCompleteInLibraryRetentionTestFirstTrackTime")) {
                                AnalyticsUtils.putLong(d3, "prefShowCompleteInLibraryRetentionTestFirstTrackTime", System.currentTimeMillis())
                                1
                            } else {
                                ((System.currentTimeMillis() - AnalyticsUtils.getLong(d3, "prefShowCompleteInLibraryRetentionTestFirstTrackTime")) / TimeUnit.DAYS.toMillis(1L)).toInt() + 1
                            }
                            // Events stop after day 7. Because the last-track time changes only
                            // when an event is logged, later calls keep reaching this check.
                            if (day <= 7) {
                                val subType = AnalyticsUtils.getString(d3, "prefShowCompleteInLibrarySubjectType")
                                // day_type combines the day and the group, for example 3_on.
                                AnalyticsUtils.logEvent(Bundle().also {
                                    it.putString("day_type", day.toString() + "_" + subType)
                                }, "RetentionAbTest")
                                // Updated only after a logged event, which limits logging to once
                                // per full day.
                                AnalyticsUtils.putLong(d3, "prefShowCompleteInLibraryRetentionTestLastTrackTime", System.currentTimeMillis())
                            }
                        }
                    }
                }
                // Block monitor config: an empty string disables the monitor, JSON without configs
                // stops a running monitor, and otherwise each entry is matched and sampled.
                val blockContext = AppList.getContext()
                try {
                    val defaultConfig = RemoteConfigManager2.getInstance(null)
                    val blockConfig = defaultConfig.getString("block_canary_config", defaultConfig.defaults["block_canary_config"] as String)
                    if (blockConfig.length <= 0) {
                        AppComponents.disableBlockMonitor()
                    } else {
                        val configJson = JSONObject(blockConfig)
                        // Without a configs array, a running monitor is stopped by clearing the
                        // main looper's message logging and stopping each sampler that exists.
                        if (!configJson.has("configs")) {
                            val monitor = BlockMonitor.getInstance()
                            if (monitor.isMonitoring) {
                                monitor.isMonitoring = false
                                Looper.getMainLooper().setMessageLogging(null)
                                SamplerRegistry.stackSampler?.stop()
                                SamplerRegistry.cpuSampler?.stop()
                                SamplerRegistry.traceSampler?.stop()
                            }
                        } else {
                            // Top-level timeout and interval act as defaults, and a passing entry
                            // below can overwrite them.
                            if (configJson.has("timeout")) {
                                BlockCanaryConfig.timeout = configJson.getLong("timeout")
                            }
                            if (configJson.has("interval")) {
                                BlockCanaryConfig.interval = configJson.getLong("interval")
                            }
                            val configs = configJson.getJSONArray("configs")
                            val length = configs.length()
                            // Entries run in order, and each entry that passes the mem and devices
                            // filters calls enable or disable, so the last such entry decides;
                            // skipped entries change nothing.
                            for (i in 0 until length) {
                                try {
                                    val config = configs.getJSONObject(i)
                                    if (config.has("mem")) {
                                        val mem = config.getInt("mem")
                                        // mem is compared against totalMemoryGb * 1024. With mem
                                        // 3072, a 4 GB device (4096) skips the entry and a 2 GB
                                        // device (2048) applies it; a mem of 0 or below applies
                                        // everywhere.
                                        if (mem > 0 && PaintingApplication.totalMemoryGb * 1024 > mem) {
                                            continue
                                        }
                                    }
                                    // With a devices list, the entry applies only if one of its
                                    // strings matches all or Build.DEVICE through
                                    // StringUtils.equals.
                                    if (config.has("devices")) {
                                        val devices = config.getJSONArray("devices")
                                        var matched = false
                                        for (j in 0 until devices.length()) {
                                            val device = devices.getString(j)
                                            if (StringUtils.equals(device, "all", true) || StringUtils.equals(device, Build.DEVICE, true)) {
                                                matched = true
                                                break
                                            }
                                        }
                                        if (!matched) {
                                            continue
                                        }
                                    }
                                    // sample defaults to 100 and is multiplied by 100 before the
                                    // comparison, so 100 passes against any bucket below 10000,
                                    // and 30 passes only for thresholds up to 3000.
                                    val sample = if (config.has("sample")) config.getInt("sample") else 100
                                    // With randomSample true, the shared
                                    // BlockCanaryConfig.randomSample is the threshold. Otherwise
                                    // the threshold is a per-device bucket, the device id hash
                                    // modulo 10000, which stays the same across runs for the same
                                    // id.
                                    val threshold = if (config.has("randomSample") && config.getBoolean("randomSample")) {
                                        BlockCanaryConfig.randomSample
                                    } else {
                                        Math.abs(DeviceIdUtil.getDeviceId(blockContext).hashCode()) % 10000
                                    }
                                    if (sample * 100 >= threshold) {
                                        if (config.has("timeout")) {
                                            BlockCanaryConfig.timeout = config.getLong("timeout")
                                        }
                                        if (config.has("interval")) {
                                            BlockCanaryConfig.interval = config.getLong("interval")
                                        }
                                        AppComponents.enableBlockMonitor()
                                    } else {
                                        AppComponents.disableBlockMonitor()
                                    }
                                } catch (e: Exception) {
                                    // A malformed entry disables the monitor, and the loop goes on
                                    // to the next entry, which may enable it again.
                                    AppComponents.disableBlockMonitor()
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any other failure, such as invalid JSON, disables the monitor and is
                    // reported.
                    AppComponents.disableBlockMonitor()
                    e.printStackTrace()
                    ErrorReporter.report(e)
                }
                // The reduced-ad config follows the same matching and sampling rules as the block
                // monitor config, with enableReduceAdComp and disableReduceAdComp as the outcomes.
                val reduceContext = AppList.getContext()
                try {
                    val defaultConfig = RemoteConfigManager2.getInstance(null)
                    val reduceConfig = defaultConfig.getString("reduce_ad_comp", defaultConfig.defaults["reduce_ad_comp"] as String)
                    if (reduceConfig.length <= 0) {
                        Converters.disableReduceAdComp()
                    } else {
                        val configJson = JSONObject(reduceConfig)
                        // Without configs, ReduceAdConfig.enabled is set to false directly rather
                        // than through disableReduceAdComp.
                        if (!configJson.has("configs")) {
                            ReduceAdConfig.enabled = false
                        } else {
                            if (configJson.has("timeout")) {
                                configJson.getLong("timeout")
                            }
                            if (configJson.has("interval")) {
                                configJson.getLong("interval")
                            }
                            val configs = configJson.getJSONArray("configs")
                            val length = configs.length()
                            for (i in 0 until length) {
                                try {
                                    val config = configs.getJSONObject(i)
                                    if (config.has("mem")) {
                                        val mem = config.getInt("mem")
                                        if (mem > 0 && PaintingApplication.totalMemoryGb * 1024 > mem) {
                                            continue
                                        }
                                    }
                                    if (config.has("devices")) {
                                        val devices = config.getJSONArray("devices")
                                        var matched = false
                                        for (j in 0 until devices.length()) {
                                            val device = devices.getString(j)
                                            if (StringUtils.equals(device, "all", true) || StringUtils.equals(device, Build.DEVICE, true)) {
                                                matched = true
                                                break
                                            }
                                        }
                                        if (!matched) {
                                            continue
                                        }
                                    }
                                    val sample = if (config.has("sample")) config.getInt("sample") else 100
                                    val threshold = if (config.has("randomSample") && config.getBoolean("randomSample")) {
                                        ReduceAdConfig.randomSample
                                    } else {
                                        Math.abs(DeviceIdUtil.getDeviceId(reduceContext).hashCode()) % 10000
                                    }
                                    if (sample * 100 >= threshold) {
                                        if (config.has("timeout")) {
                                            config.getLong("timeout")
                                        }
                                        if (config.has("interval")) {
                                            config.getLong("interval")
                                        }
                                        Converters.enableReduceAdComp()
                                    } else {
                                        Converters.disableReduceAdComp()
                                    }
                                } catch (e: Exception) {
                                    // A failed entry, like a failure of the whole block, disables
                                    // reduced-ad mode.
                                    Converters.disableReduceAdComp()
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Converters.disableReduceAdComp()
                    e.printStackTrace()
                    ErrorReporter.report(e)
                }
                // These settings are copied from the manager only on the first successful fetch.
                ActivityConfigHolder.activityConfig = configManager.getActivityConfig()
                // The badge quest config value must be a String, or the cast throws and
                // initialized stays false.
                TraceLog.badgeQuestConfig = configManager.getBadgeQuestConfig().value as String
                // IndexedBrief is kotlin.Pair under another name, so this passes a one-entry map
                // keyed BadgeQuest to the BadgeQuestTask constructor.
                BadgeQuestTask(MapUtils.mapOf(arrayOf(IndexedBrief("BadgeQuest", TraceLog.badgeQuestConfig))))
                // Listeners are notified here, before the ad cooldown, polling and frequency
                // values below are written.
                configManager.notifyListeners()
                // getLong takes the default first and the key second, and the default must be
                // stored as a Long.
                val adCooldownDefault = defaults["ad_cooldown_time"] as Long
                // The cooldown from config is truncated to Int.
                AdSettings.adCooldownTime = configManager.getLong(adCooldownDefault, "ad_cooldown_time").toInt()
                val adPollingDefault = defaults["ad_polling_enable"] as Long
                // Any value above 0 enables polling: 0 disables it and 2 enables it.
                AdSettings.adPollingEnabled = configManager.getLong(adPollingDefault, "ad_polling_enable").toInt() > 0
                val property2 = RemoteConfigManager2.getInstance(null)
                // Each frequency counter takes its remote value truncated to Int.
                AdGlobalState.getUnlockRewardFrequency().interval = property2.getUnlockRewardInterval().toInt()
                AdGlobalState.getUnlockRewardFrequency().counter.everyNTimes = property2.getValue("show_ad_every_n_times_unlock_reward").asLong().toInt()
                // The base reward frequency is fixed at 1 whatever the config says.
                AdGlobalState.getBaseRewardFrequency().counter.everyNTimes = 1
                AdGlobalState.continueInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_continue_inter").asLong().toInt()
                AdGlobalState.themeInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_theme_inter").asLong().toInt()
                AdGlobalState.downloadInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_download_inter").asLong().toInt()
                // The event and discover counters are set only when their feature flags are on;
                // otherwise they keep their earlier values.
                if (FeatureFlags.enableEvent) {
                    AdGlobalState.eventInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_event_inter").asLong().toInt()
                }
                AdGlobalState.myworkContinueInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_mywork_continue_inter").asLong().toInt()
                AdGlobalState.halfProgressExitInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_halfprogress_exit_inter").asLong().toInt()
                AdGlobalState.exitInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_exit_inter").asLong().toInt()
                AdGlobalState.finishInterFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_finish_inter").asLong().toInt()
                if (FeatureFlags.enableDiscover) {
                    AdGlobalState.discoverUnlockRewardFrequency.value.counter.everyNTimes = property2.getValue("show_ad_every_n_times_discover_unlock_reward").asLong().toInt()
                }
                // Set last, so an exception escaping any step above outside the try blocks leaves
                // it false, and the next successful fetch repeats the whole setup.
                RemoteConfigManager2.initialized = true
            }
        }
    }
}
