/*
 * Gives the rest of the app static entry points to shared per-key caches held in TaskTracker, plus
 * helpers for image loading, app-event tracking, access tokens and the billing library. Many
 * getters follow one get-or-create pattern: look up a holder by key in a TaskTracker map and
 * return its LiveData, or construct, store and return a new holder. findBriefById walks the
 * currently loaded lists in a fixed order, so getPaintingTaskProgress and getPaintingTaskLiveData
 * can create a TaskLoader seeded with a brief that is already in memory. Background work is built
 * as reactive chains that run on BackgroundSchedulers.io and deliver results on the main thread.
 * Much of the access to other classes' static state sits behind CrashShield checks that turn a
 * failure into null or a skipped step.
 */
package com.ixvonix.lib

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import com.amazon.device.ads.AdRegistration
import com.android.installreferrer.api.InstallReferrerClient
import com.airbnb.lottie.parser.moshi.JsonReader as JsonValueReader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.norsalix.art.model.Badge
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.model.RecTaskBriefList
import com.norsalix.art.model.SearchResult
import com.norsalix.art.model.SimilarResource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Instances only carry parseValue, configure and the singleton helpers at the bottom. All shared
 * state lives in TaskTracker or in static fields of other classes, so the four companion instances
 * below share it.
 */
class ImageLoader : Configurer, ScaledValueParser, MarkerInterface, EmptyMarker10 {

    /**
     * Reads one number from the reader, scales it and rounds it to the nearest Int, returned boxed
     * as Any. For example, 2.4 with scale 1.5 gives 3.6, which rounds to 4. An IOException from
     * the reader propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parseValue(reader: JsonValueReader, scale: Float): Any {
        return Math.round(JsonValues.readFloat(reader) * scale)
    }

    /**
     * Registers an encoder for each of the six report types. The registry must actually be an
     * EncoderBuilder: any other implementation makes the cast below throw ClassCastException
     * before anything is registered.
     */
    override fun configure(registry: EncoderRegistry) {
        val builder = registry as EncoderBuilder
        builder.registerEncoder(BatchReport::class.java, BatchReportEncoder.INSTANCE)
        builder.registerEncoder(ReportRequest::class.java, ReportRequestEncoder.INSTANCE)
        builder.registerEncoder(ClientDetails::class.java, ClientDetailsEncoder.INSTANCE)
        builder.registerEncoder(DeviceClientDetails::class.java, DeviceClientDetailsEncoder.INSTANCE)
        builder.registerEncoder(ReportEvent::class.java, ReportEventEncoder.INSTANCE)
        builder.registerEncoder(ConnectionDetails::class.java, ConnectionDetailsEncoder.INSTANCE)
    }

    companion object {

        /**
         * Returns the first brief whose id equals the given id, searching only values that are
         * already loaded into LiveData; it never starts a load. The order is fixed: cached
         * TaskLoader, deep-link history, news, the badge-daily module list, the badge-daily task
         * list, both search sources, the list manager, every task-list, card, puzzle, badge-event,
         * badge, module, recommendation and similar holder, then the primary and secondary lists.
         * It returns null when no source holds the id. The item casts throw ClassCastException if
         * a list holds any other type.
         */
        @JvmStatic
        fun findBriefById(id: String): PaintingTaskBrief? {
            // A TaskLoader that already carries a brief wins immediately. A cached loader whose
            // brief is null does not stop the search, so a fresher copy can still be found in the
            // lists below.
            val cache = TaskTracker.taskResources
            val taskResource: TaskLoader? = cache[id] as TaskLoader?
            if (taskResource?.brief != null) {
                val tr: TaskLoader? = cache[id] as TaskLoader?
                return tr?.brief
            }
            // The deep-link history is consulted only when the feature flag is on. Every item in
            // its data list is cast to PaintingTaskBrief.
            if (FeatureFlags.enableDeepLink) {
                val source = TaskTracker.deepLinkSource
                val resource = source?.historyLiveData?.value as Resource<*>?
                val list = resource?.data as List<*>?
                if (list != null) {
                    for (item in list) {
                        val brief = item as PaintingTaskBrief
                        if (brief.id == id) {
                            return brief
                        }
                    }
                }
            }

            // Ids are compared with "" standing in for a missing brief. So when the requested id
            // is "", a news item without a brief matches, brief is null, and the break ends the
            // news scan without returning, letting the search move on to the module lists.
            if (FeatureFlags.enableNewsModule) {
                val resource = getNewsSource().newsList.value as Resource<*>?
                val list = resource?.data as List<*>?
                if (list != null) {
                    for (item in list) {
                        val newsInfo = item as NewsInfo
                        if ((newsInfo.paintingTaskBrief?.id ?: "") == id) {
                            val brief = newsInfo.paintingTaskBrief
                            if (brief != null) {
                                return brief
                            }
                            break
                        }
                    }
                }
            }

            // Only the module holder stored under BadgeDailyTask.moduleKey is read here, and its
            // current value is wrapped with Resource.of. The same holder is read again in the loop
            // over all module holders further down, so this step only moves it earlier in the
            // search order.
            val moduleList = TaskTracker.moduleListHolders[BadgeDailyTask.moduleKey.value as String] as ListHolder?
            val moduleResource = moduleList?.moduleList?.value?.let { Resource.of(it) }
            val modulePagedList = moduleResource?.data as PagedList<*>?
            if (modulePagedList != null) {
                for (item in modulePagedList) {
                    val brief = item as PaintingTaskBrief
                    if (brief.id == id) {
                        return brief
                    }
                }
            }

            // Items here are cast as nullable, and the same "" comparison and break rule as in the
            // news scan applies.
            if (FeatureFlags.enableBadgeDailyModule) {
                val resource = (TaskTracker.taskListLazy.value as TaskListViewModel).loadState.value as TaskResult?
                val pagedList = resource?.data as PagedList<*>?
                if (pagedList != null) {
                    for (item in pagedList) {
                        val brief = item as PaintingTaskBrief?
                        if ((brief?.id ?: "") == id) {
                            if (brief != null) {
                                return brief
                            }
                            break
                        }
                    }
                }
            }

            // In each search source, the main search hits are checked before the recommended ones,
            // so a brief present in both lists is returned from searchList.
            val searchEntry = getSearchSource().searchResult.value as TaskResult?
            val searchResult = searchEntry?.data as SearchResult?
            if (searchResult != null) {
                for (item in searchResult.searchList) {
                    if (item.id == id) {
                        return item
                    }
                }
                for (item in searchResult.recList) {
                    if (item.id == id) {
                        return item
                    }
                }
            }

            // The second search source is scanned with the same order after the first one, so a
            // brief held by both is returned from the first.
            val searchResultEntry = getSearchSourceB().searchResult.value as TaskResult?
            val searchResult2 = searchResultEntry?.data as SearchResult?
            if (searchResult2 != null) {
                for (item in searchResult2.searchList) {
                    if (item.id == id) {
                        return item
                    }
                }
                for (item in searchResult2.recList) {
                    if (item.id == id) {
                        return item
                    }
                }
            }

            // The list manager is read only when it has already been initialized, so a lookup
            // never creates it just to search it.
            if (TaskTracker.listManager.isInitialized()) {
                val list = getListManager().briefsLiveData.value as TaskResult?
                if (list != null) {
                    val briefList = list.data as PaintingTaskBriefList?
                    if (briefList != null) {
                        val fullList = briefList.fullList
                        if (fullList != null) {
                            for (item in fullList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            // Every task-list repository is scanned, whatever filter flags it was created with.
            for (entry in (TaskTracker.taskListHolders as Map<*, *>).entries) {
                val resource = (entry.value as PaintingTaskListRepository).loadState.value as Resource<*>?
                if (resource != null) {
                    val pagedList = resource.data as PagedList<*>?
                    if (pagedList != null) {
                        for (item in pagedList) {
                            val brief = item as PaintingTaskBrief
                            if (brief.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            // Card, puzzle, badge-event and badge holders are searched the same way: the current
            // data of each holder is checked, and its resList is scanned when it is non-null.
            for (entry in (TaskTracker.cardHolders as Map<*, *>).entries) {
                val resource = (entry.value as CardEventResource).liveData.value as TaskResult?
                if (resource != null) {
                    val eventInfo = resource.data as CardEventInfo?
                    if (eventInfo != null) {
                        val resList = eventInfo.resList
                        if (resList != null) {
                            for (item in resList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            for (entry in (TaskTracker.puzzleCache as Map<*, *>).entries) {
                val resource = (entry.value as PuzzleEventListener).eventLiveData.value as TaskResult?
                if (resource != null) {
                    val puzzleInfo = resource.data as PuzzleEventInfo?
                    if (puzzleInfo != null) {
                        val resList = puzzleInfo.resList
                        if (resList != null) {
                            for (item in resList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            for (entry in (TaskTracker.badgeEventHolders as Map<*, *>).entries) {
                val resource = (entry.value as BadgeEventHolder).badgeEventLiveData.value as TaskResult?
                if (resource != null) {
                    val eventInfo = resource.data as BadgeEventInfo?
                    if (eventInfo != null) {
                        val resList = eventInfo.resList
                        if (resList != null) {
                            for (item in resList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            for (entry in (TaskTracker.badgeLoaders as Map<*, *>).entries) {
                val resource = (entry.value as BadgeLoader).badgeLiveData.value as Resource<*>?
                if (resource != null) {
                    val badgeInfo = resource.data as Badge?
                    if (badgeInfo != null) {
                        val resList = badgeInfo.resList
                        if (resList != null) {
                            for (item in resList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            // Any entry present in this map is rejected
            val pendingIterator = (TaskTracker.pendingHolders as Map<*, *>).entries.iterator()
            if (pendingIterator.hasNext()) {
                checkNotNull(pendingIterator.next().value)
                throw NullPointerException()
            }

            // Every module holder is scanned, including the badge-daily one already checked above.
            for (entry in (TaskTracker.moduleListHolders as Map<*, *>).entries) {
                val resource = (entry.value as ListHolder).moduleList.value?.let { Resource.of(it) }
                if (resource != null) {
                    val pagedList = resource.data as PagedList<*>?
                    if (pagedList != null) {
                        for (item in pagedList) {
                            val brief = item as PaintingTaskBrief
                            if (brief.id == id) {
                                return brief
                            }
                        }
                    }
                }
            }

            // Recommendation holders are scanned through the fullList of each loaded
            // RecTaskBriefList.
            for (entry in (TaskTracker.recHolders as Map<*, *>).entries) {
                val resource = (entry.value as RecommendTaskResource).liveData.value as TaskResult?
                if (resource != null) {
                    val list = resource.data as RecTaskBriefList?
                    if (list != null) {
                        val fullList = list.fullList
                        if (fullList != null) {
                            for (item in fullList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            // Similar-resource holders are scanned through the list inside each loaded
            // SimilarResource.
            for (entry in (TaskTracker.similarHolders as Map<*, *>).entries) {
                val resource = (entry.value as SimilarResourcesViewModel).similarResources.value as TaskResult?
                if (resource != null) {
                    val resourceList = resource.data as SimilarResource?
                    if (resourceList != null) {
                        val resultList = resourceList.list
                        if (resultList != null) {
                            for (item in resultList) {
                                if (item.id == id) {
                                    return item
                                }
                            }
                        }
                    }
                }
            }

            // Unlike the sources above, the primary and secondary lists count only when their
            // status is SUCCESS. Data held while loading or after an error is ignored. Both are
            // read only when already initialized.
            val success = LoadState.SUCCESS
            if (TaskTracker.primaryListSource.isInitialized()) {
                val listEntry = getPrimaryListSource().loadState.value as TaskResult?
                if (listEntry != null && listEntry.status == success) {
                    val pagedList = listEntry.data as PagedList<*>?
                    if (pagedList != null) {
                        for (item in pagedList) {
                            val found = item as PaintingTaskBrief
                            if (found.id == id) {
                                return found
                            }
                        }
                    }
                }
            }

            if (TaskTracker.secondaryListSource.isInitialized()) {
                val listEntry = getSecondaryListSource().loadState.value as TaskResult?
                if (listEntry != null && listEntry.status == success) {
                    val pagedList = listEntry.data as PagedList<*>?
                    if (pagedList != null) {
                        for (item in pagedList) {
                            val found = item as PaintingTaskBrief
                            if (found.id == id) {
                                return found
                            }
                        }
                    }
                }
            }

            return null
        }

        /**
         * Returns the LiveData of the task-list repository stored under taskListKey, creating and
         * caching one when it is absent. The three filter flags are used only at creation time.
         * For example, a first call with filterByFavorite = true creates a favorite-filtered
         * repository, and a later call with false returns that same repository unchanged.
         */
        @JvmStatic
        fun getTaskListLiveData(
            taskListKey: String,
            filterByFavorite: Boolean,
            filterByFinished: Boolean,
            filterByHighlightIndex: Boolean
        ): MutableLiveData<*> {
            val cache = TaskTracker.taskListHolders
            val taskListHolder = cache[taskListKey] as PaintingTaskListRepository?
            if (taskListHolder != null) {
                return taskListHolder.loadState
            }
            val newHolder = PaintingTaskListRepository(taskListKey, filterByFavorite, filterByFinished, filterByHighlightIndex)
            cache.put(taskListKey, newHolder)
            return newHolder.loadState
        }

        /**
         * Returns the progress LiveData of the TaskLoader for id, creating one when it is not
         * cached. Bit 8 of flags asks a cached loader to run handleTaskResource again. For
         * example, flags 12 has the bit set and triggers it, while flags 4 does not. On a cache
         * miss the flag is not consulted; the new loader is seeded with findBriefById, which may
         * be null.
         */
        @JvmStatic
        fun getPaintingTaskProgress(
            application: Application,
            id: String,
            flags: Int
        ): MutableLiveData<*> {
            val shouldRefresh = (flags and 8) != 0
            val cache = TaskTracker.taskResources
            val taskResource = cache[id] as TaskLoader?
            com.facebook.appevents.i.c("PaintingTaskManager", "getPaintingTaskProgress, cacheTaskResource: $taskResource")
            if (taskResource != null) {
                if (shouldRefresh) {
                    taskResource.handleTaskResource()
                }
                return taskResource.progressLiveData
            }
            val briefResult = findBriefById(id)
            val newTaskResource = TaskLoader(application, id, briefResult)
            cache.put(id, newTaskResource)
            return newTaskResource.progressLiveData
        }

        /**
         * Builds the event parameter Bundle for a binding. A null binding yields an empty Bundle.
         * For each parameter, a non-empty literal value wins. Otherwise its path is resolved
         * against hostView when pathType is "relative" and against rootView for any other type,
         * and the text of the first found view with non-empty text is used. Parameters sharing a
         * name overwrite earlier entries in the Bundle.
         */
        @JvmStatic
        fun resolveEventParameters(
            paintingTaskStats: EventBinding?,
            rootView: View?,
            hostView: View?
        ): Bundle {
            val bundle = Bundle()
            if (paintingTaskStats == null) {
                return bundle
            }
            val params = Collections.unmodifiableList(paintingTaskStats.parameters)
            for (param in params) {
                val paramKey = param.value
                val targetKey = param.name
                if (paramKey != null && paramKey.length > 0) {
                    bundle.putString(targetKey, param.value)
                } else if (param.path.size > 0) {
                    // A parameter with a path requires the matching view to be non-null: hostView
                    // for "relative", rootView otherwise. The !! throws NullPointerException if it
                    // is missing.
                    val resolvedView = if (param.pathType == "relative") {
                        ViewFinder.findViewsByPath(hostView, param.path, 0, -1, hostView!!.javaClass.simpleName)
                    } else {
                        ViewFinder.findViewsByPath(rootView, param.path, 0, -1, rootView!!.javaClass.simpleName)
                    }
                    for (weakView in resolvedView) {
                        // Entries whose view() is null are skipped, and a view with empty text
                        // does not stop the loop, so the next candidate is tried.
                        if (weakView.view() == null) continue
                        val text = ViewTextReader.getTextOfView(weakView.view())
                        if (text.length > 0) {
                            bundle.putString(targetKey, text)
                            break
                        }
                    }
                }
            }
            return bundle
        }

        /**
         * Returns an empty list when the key has no string list. Otherwise the list is copied into
         * a new ArrayList and wrapped unmodifiable, so callers cannot change the list stored in
         * the Bundle, and later changes to that list do not show up in the result.
         */
        @JvmStatic
        fun getStringArrayListOrEmpty(bundle: Bundle, key: String?): List<String> {
            val list = bundle.getStringArrayList(key)
            return if (list == null) {
                emptyList()
            } else {
                Collections.unmodifiableList(ArrayList<String>(list))
            }
        }

        /**
         * Returns BillingClientWrapper's product map, or null when CrashShield has marked the
         * class as crashing or the read throws. In that case the throwable is handed to
         * CrashShield, and callers must handle null.
         */
        @JvmStatic
        fun getProductMap(): ConcurrentHashMap<*, *>? {
            if (CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) {
                return null
            }
            return try {
                BillingClientWrapper.productMap
            } catch (th: Throwable) {
                CrashShield.handleThrowable(BillingClientWrapper::class.java, th)
                null
            }
        }

        /**
         * Reads from the puzzle event holders, not from TaskTracker.progress data; getEventData
         * below is an alias of this.
         */
        @JvmStatic
        fun getProgressLiveData(key: String): MutableLiveData<*> = PuzzleEventListener.getEventLiveData(key)

        @JvmStatic
        fun getSearchSource(): SearchRequests = TaskTracker.searchSource.value as SearchRequests

        /**
         * Same get-or-create pattern as the other holder getters, but keyed by an Int id in
         * TaskTracker.similarHolders, which findBriefById also scans.
         */
        @JvmStatic
        fun getSimilarResourceLiveData(id: Int): MutableLiveData<*> {
            val cache = TaskTracker.similarHolders
            val holder = cache[id] as SimilarResourcesViewModel?
            if (holder != null) {
                return holder.similarResources
            }
            val newHolder = SimilarResourcesViewModel(id)
            cache.put(id, newHolder)
            return newHolder.similarResources
        }

        @JvmStatic
        fun getPrimaryListSource(): TaskListViewModel = TaskTracker.primaryListSource.value as TaskListViewModel

        @JvmStatic
        fun getSecondaryListSource(): TaskListViewModel = TaskTracker.secondaryListSource.value as TaskListViewModel

        /**
         * Settings are applied only when the WebView returns a non-null settings object.
         * JavaScript, content access, DOM storage, app cache and automatic image loading are on,
         * file access is off, and media may autoplay without a user gesture.
         */
        @JvmStatic
        fun configureWebView(webView: WebView) {
            val settings = webView.settings
            if (settings != null) {
                // setWebContentsDebuggingEnabled is a static, process-wide switch, so the ad SDK's
                // test mode controls remote debugging of every WebView in the app, not just this
                // one.
                WebView.setWebContentsDebuggingEnabled(AdRegistration.isTestMode())
                settings.javaScriptEnabled = true
                settings.allowContentAccess = true
                settings.domStorageEnabled = true
                settings.setAppCacheEnabled(true)
                settings.allowFileAccess = false
                settings.loadsImagesAutomatically = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.blockNetworkImage = false
            }
        }

        /**
         * Schedules AppSettingsRefreshTask on the executor returned by m.b(). Under the lock from
         * m.c(), a call returns early when m.b() is already non-null, so a second call schedules
         * nothing. Otherwise a one-thread ScheduledThreadPoolExecutor is stored into m.d. A null
         * from m.b() afterwards throws IllegalStateException.
         */
        @JvmStatic
        fun startPeriodicFlush() {
            synchronized(com.facebook.appevents.m.c()) {
                if (com.facebook.appevents.m.b() != null) {
                    return
                }
                val executor = ScheduledThreadPoolExecutor(1)
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.m::class.java)) {
                    try {
                        com.facebook.appevents.m.d = executor
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.m::class.java, th)
                    }
                }
            }
            val flushTask = AppSettingsRefreshTask()
            val executor = com.facebook.appevents.m.b()
                ?: throw IllegalStateException("Required value was null.")
            // The task runs immediately and then every 86400 seconds, that is 24 × 60 × 60, once a
            // day.
            executor.scheduleAtFixedRate(flushTask, 0L, 86400L, TimeUnit.SECONDS)
        }

        /**
         * True only when a token is present and the current time is not after its expiry.
         * Date.after is strict, so a token whose expiry equals the current millisecond still
         * counts as valid.
         */
        @JvmStatic
        fun hasValidAccessToken(): Boolean {
            val current = com.facebook.f.f.getTokenManager().c
            return current != null && !Date().after(current.expires)
        }

        /**
         * Same CrashShield pattern as getProductMap: null when BillingClientWrapper is marked as
         * crashing or reading the flag throws.
         */
        @JvmStatic
        fun getBillingInitializedFlag(): AtomicBoolean? {
            if (CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) {
                return null
            }
            return try {
                BillingClientWrapper.initialized
            } catch (th: Throwable) {
                CrashShield.handleThrowable(BillingClientWrapper::class.java, th)
                null
            }
        }

        /**
         * Warms Glide's cache without binding to a view: preload() fetches each URL, and
         * DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk. The
         * g.y(context) check is repeated for every URL, and a URL is skipped whenever it returns
         * false.
         */
        @JvmStatic
        fun preloadImages(context: Context, list: List<String>) {
            for (url in list) {
                if (!com.facebook.appevents.g.y(context)) continue
                Glide.with(context)
                    .load(url)
                    .addListener(ImageLoadListener(null, 0) as RequestListener<Drawable>)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }

        /**
         * Calls refreshTaskList(true) on every cached task-list repository, whatever its key or
         * filters.
         */
        @JvmStatic
        fun reloadAllTaskLists() {
            for (entry in (TaskTracker.taskListHolders as Map<*, *>).entries) {
                (entry.value as PaintingTaskListRepository).refreshTaskList(true)
            }
        }

        /**
         * Refreshes only the managers that already exist, in the order badge-daily, list, task,
         * card. A manager that was never initialized is not created by this call.
         */
        @JvmStatic
        fun refreshLoadedLists() {
            if (TaskTracker.badgeDailyManager.isInitialized()) {
                getBadgeDailyManager().refresh()
            }
            if (TaskTracker.listManager.isInitialized()) {
                getListManager().refresh()
            }
            if (TaskTracker.taskManager.isInitialized()) {
                getTaskManager().refresh()
            }
            if (TaskTracker.cardManager.isInitialized()) {
                getCardManager().refresh()
            }
        }

        /**
         * An unknown key is a no-op; no repository is created.
         */
        @JvmStatic
        fun reloadTaskList(taskListKey: String) {
            val holder = TaskTracker.taskListHolders[taskListKey] as PaintingTaskListRepository?
            if (holder != null) {
                holder.refreshTaskList(true)
            }
        }

        /**
         * Runs a SwitchCallback for the module on the IO scheduler and delivers completion on the
         * main thread to a TaskRequestObserver. The call returns at once, and the result arrives
         * later through that observer.
         */
        @JvmStatic
        fun fetchModuleDetails(moduleId: String, list: ArrayList<*>?) {
            val action = SwitchCallback(24, moduleId, list)
            val o = ActionSource(action).runOn(BackgroundSchedulers.io)
            val z1 = SchedulerFactory.mainThread()
            ScheduledCompletable(
                o,
                z1,
                0
            ).subscribe(TaskRequestObserver(1))
        }

        /**
         * Note the argument order TaskStateAction expects: state comes before taskListKey. The
         * action runs on the IO scheduler, and completion is observed on the main thread.
         */
        @JvmStatic
        fun submitTaskRequest(taskId: String, taskListKey: String, state: Boolean, notifyChange: Boolean) {
            val action = TaskStateAction(taskId, state, taskListKey, notifyChange)
            val o = ActionCompletable(action).subscribeOn(BackgroundSchedulers.io)
            val z1 = SchedulerFactory.mainThread()
            ScheduledCompletable(
                o,
                z1,
                0
            ).subscribe(TaskRequestObserver(2))
        }

        @JvmStatic
        fun loadImageIntoView(view: View, imageUrl: String?) = TaskTracker.loadImage(view, imageUrl)

        @JvmStatic
        fun loadImageWithError(imageView: ImageView, imageUrl: String?, errorResId: Int?) =
            TaskTracker.loadImage(imageView, imageUrl, errorResId)

        /**
         * A null view is ignored; otherwise resId is handed to TaskTracker.loadImage.
         */
        @JvmStatic
        fun loadGifIntoView(view: AppCompatImageView?, resId: Int) {
            if (view != null) TaskTracker.loadImage(view, resId)
        }

        /**
         * Hands the event to three consumers in turn. First it is queued on h.b as an
         * IndexedRunnable. Then it goes to the post-install processor when that is enabled:
         * explicit events always go, implicit ones only when their name is in
         * PostInstallProcessor.eventNames. Finally, explicit events drive the activate-app check
         * below. A throwable at any CrashShield-guarded step is reported and that step is skipped.
         */
        @JvmStatic
        fun logEventInternal(event: com.facebook.appevents.e, accessTokenAppId: com.facebook.appevents.b) {
            if (!CrashShield.isObjectCrashing(com.facebook.appevents.h::class.java)) {
                try {
                    com.facebook.appevents.h.b.execute(IndexedRunnable(20, accessTokenAppId, event))
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(com.facebook.appevents.h::class.java, th)
                }
            }
            val postInstallEnabled =
                com.facebook.internal.u.b(com.facebook.internal.s.OnDevicePostInstallEventProcessing)
            val eventName = event.e
            val isImplicit = event.c

            if (postInstallEnabled && PostInstallProcessor.isEnabled()) {
                val applicationId = accessTokenAppId.b
                if (!CrashShield.isObjectCrashing(PostInstallProcessor::class.java)) {
                    try {
                        val processor = PostInstallProcessor.instance
                        if (!CrashShield.isObjectCrashing(processor)) {
                            var crashed = false
                            var contains = false
                            // If reading eventNames throws, crashed becomes true and the event is
                            // not forwarded. If it does not throw, an implicit event needs its
                            // name in the set, and an explicit one is forwarded without the check.
                            if (isImplicit) {
                                try {
                                    contains = PostInstallProcessor.eventNames.contains(eventName)
                                } catch (th: Throwable) {
                                    CrashShield.handleThrowable(processor, th)
                                    crashed = true
                                }
                            }
                            if (!crashed && (!isImplicit || contains)) {
                                FacebookSdk.getExecutor().execute(IndexedRunnable(29, applicationId, event))
                            }
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(PostInstallProcessor::class.java, th)
                    }
                }
            }
            // For explicit events only: once m.g is true, the method returns here. In this method
            // m.g is set only by "fb_mobile_activate_app", so any other explicit event logged
            // before that one produces the warning below.
            if (!isImplicit) {
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.m::class.java)) {
                    try {
                        if (com.facebook.appevents.m.g) {
                            return
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.m::class.java, th)
                    }
                }
                if (eventName == "fb_mobile_activate_app") {
                    if (!CrashShield.isObjectCrashing(com.facebook.appevents.m::class.java)) {
                        try {
                            com.facebook.appevents.m.g = true
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(com.facebook.appevents.m::class.java, th)
                        }
                    }
                } else {
                    com.facebook.internal.g0.c.n(
                        com.facebook.j0.APP_EVENTS,
                        "AppEvents",
                        "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events."
                    )
                }
            }
        }

        /**
         * Throws com.facebook.l when the name is null, empty or longer than 40 characters. Names
         * already held in e.g skip the pattern check; a new name must match the regex and is then
         * added to e.g, so the next call with the same name skips the regex.
         */
        @JvmStatic
        fun validateEventName(eventName: String?) {
            if (eventName == null || eventName.length == 0 || eventName.length > 40) {
                val loggedValue = eventName ?: "<None Provided>"
                val formattedString =
                    String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", loggedValue, 40)
                throw com.facebook.l(formattedString)
            }
            val c = com.facebook.appevents.e.g
            val available = synchronized(c) {
                c.contains(eventName)
            }
            if (!available) {
                // The first character must be a letter, digit or underscore; the rest may also
                // include spaces and hyphens. For example, "level_up 2" and "a-b" pass, while "
                // start" and "-x" fail.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(eventName)) {
                    val formatted = String.format(
                        "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                        eventName
                    )
                    throw com.facebook.l(formatted)
                }
                synchronized(c) {
                    c.add(eventName)
                }
            }
        }

        /**
         * Same background-then-main-thread chain as fetchModuleDetails, but the observer is given
         * the caller's TaskCallback.
         */
        @JvmStatic
        fun loadTaskList(context: Context, list: List<*>?, callback: TaskCallback) {
            val action = SwitchCallback(27, list, context)
            val o = ActionSource(action).runOn(BackgroundSchedulers.io)
            val z1 = SchedulerFactory.mainThread()
            ScheduledCompletable(o, z1, 0).subscribe(TaskRequestObserver(callback, 4))
        }

        /**
         * Rebuilds an AccessToken from its JSON form. Only format versions up to 1 are accepted. A
         * missing required key makes the getX call throw JSONException. Times are epoch
         * milliseconds, and an unknown "source" name makes valueOf throw IllegalArgumentException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAccessToken(jsonObject: JSONObject): AccessToken {
            if (jsonObject.getInt("version") > 1) {
                throw com.facebook.l("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            val expiresAt = jsonObject.getLong("expires_at")
            val date1 = Date(expiresAt)
            val permissionsArray = jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
            // Optional fields: missing "expired_permissions" becomes an empty list, missing
            // "data_access_expiration_time" becomes Date(0), and missing "graph_domain" becomes
            // null.
            val optJSONArray = jsonObject.optJSONArray("expired_permissions")
            val lastRefresh = jsonObject.getLong("last_refresh")
            val date2 = Date(lastRefresh)
            val sourceName = jsonObject.getString("source")
            val source = com.facebook.g.valueOf(sourceName)
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            val optLong = jsonObject.optLong("data_access_expiration_time", 0L)
            val date3 = Date(optLong)
            val optString = jsonObject.optString("graph_domain", null)
            val list = com.facebook.internal.r0.C(permissionsArray)
            val list2 = com.facebook.internal.r0.C(declinedPermissionsArray)
            val arrayList = if (optJSONArray == null) {
                ArrayList<String>()
            } else {
                com.facebook.internal.r0.C(optJSONArray)
            }
            // The constructor takes applicationId before userId, the reverse of the order they are
            // read above.
            return AccessToken(token, applicationId, userId, list, list2, arrayList, source, date1, date2, date3, optString)
        }

        /**
         * Sets up BillingClientWrapper through reflection, so the app runs whether or not the
         * billing library classes are present. Any missing class or method, or a null from a
         * builder step, makes the method return with no wrapper stored. The SkuDetailsParams
         * wrapper is resolved first and is needed for the querySkuDetailsAsync signature.
         */
        @JvmStatic
        fun initBillingWrapper(context: Context?) {
            var initialized: AtomicBoolean? = null
            if (!CrashShield.isObjectCrashing(SkuDetailsParamsWrapper::class.java)) {
                try {
                    initialized = SkuDetailsParamsWrapper.initialized
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(SkuDetailsParamsWrapper::class.java, th)
                    initialized = null
                }
            }
            var paramsWrapper: SkuDetailsParamsWrapper? = null
            // When the initialized flag is already set, the stored params wrapper is reused as-is,
            // and it may be null.
            if (initialized!!.get()) {
                if (!CrashShield.isObjectCrashing(SkuDetailsParamsWrapper::class.java)) {
                    try {
                        paramsWrapper = SkuDetailsParamsWrapper.instance
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(SkuDetailsParamsWrapper::class.java, th)
                        paramsWrapper = null
                    }
                }
            } else {
                // The params wrapper is created and stored only when both classes and all four
                // builder methods are found.
                val paramsClass = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsParams")
                val paramsBuilderClass = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
                if (paramsClass != null && paramsBuilderClass != null) {
                    val newBuilderMethod = ReflectionUtil.findMethod(paramsClass, "newBuilder")
                    val setTypeMethod = ReflectionUtil.findMethod(paramsBuilderClass, "setType", String::class.java)
                    val setSkusListMethod = ReflectionUtil.findMethod(paramsBuilderClass, "setSkusList", List::class.java)
                    val buildMethod = ReflectionUtil.findMethod(paramsBuilderClass, "build")
                    if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                        val created = SkuDetailsParamsWrapper(
                            paramsClass, paramsBuilderClass, newBuilderMethod, setTypeMethod, setSkusListMethod, buildMethod
                        )
                        if (!CrashShield.isObjectCrashing(SkuDetailsParamsWrapper::class.java)) {
                            try {
                                SkuDetailsParamsWrapper.instance = created
                            } catch (th: Throwable) {
                                CrashShield.handleThrowable(SkuDetailsParamsWrapper::class.java, th)
                            }
                        }
                    }
                }
                var initializedFlag: AtomicBoolean? = null
                if (!CrashShield.isObjectCrashing(SkuDetailsParamsWrapper::class.java)) {
                    try {
                        initializedFlag = SkuDetailsParamsWrapper.initialized
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(SkuDetailsParamsWrapper::class.java, th)
                        initializedFlag = null
                    }
                }
                // The flag is set whether or not a params wrapper was created, so later calls do
                // not repeat the class lookup. If the lookup failed, those calls read a null
                // instance and return at the next check.
                initializedFlag!!.set(true)
                if (!CrashShield.isObjectCrashing(SkuDetailsParamsWrapper::class.java)) {
                    try {
                        paramsWrapper = SkuDetailsParamsWrapper.instance
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(SkuDetailsParamsWrapper::class.java, th)
                        paramsWrapper = null
                    }
                }
            }
            if (paramsWrapper == null) {
                return
            }
            val billingClientClass = ReflectionUtil.findClass("com.android.billingclient.api.BillingClient")
            val purchaseClass = ReflectionUtil.findClass("com.android.billingclient.api.Purchase")
            val purchasesResultClass = ReflectionUtil.findClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClass = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetails")
            val historyRecordClass = ReflectionUtil.findClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuListenerClass = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val historyListenerClass = ReflectionUtil.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
            // All seven billing classes must resolve before any method lookup is tried.
            if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null &&
                skuDetailsClass != null && skuListenerClass != null && historyRecordClass != null &&
                historyListenerClass != null
            ) {
                val queryPurchasesMethod: Method? =
                    ReflectionUtil.findMethod(billingClientClass, "queryPurchases", String::class.java)
                val getPurchasesListMethod: Method? = ReflectionUtil.findMethod(purchasesResultClass, "getPurchasesList")
                val purchaseJsonMethod: Method? = ReflectionUtil.findMethod(purchaseClass, "getOriginalJson")
                val skuDetailsJsonMethod: Method? = ReflectionUtil.findMethod(skuDetailsClass, "getOriginalJson")
                val historyJsonMethod: Method? = ReflectionUtil.findMethod(historyRecordClass, "getOriginalJson")
                val paramTypes = arrayOfNulls<Class<*>>(2)
                var skuParamsClass: Class<*>? = null
                if (!CrashShield.isObjectCrashing(paramsWrapper)) {
                    try {
                        skuParamsClass = paramsWrapper.paramsClass
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(paramsWrapper, th)
                        skuParamsClass = null
                    }
                }
                // The querySkuDetailsAsync lookup uses the params class taken from the wrapper. If
                // that read fails, the slot stays null.
                paramTypes[0] = skuParamsClass
                paramTypes[1] = skuListenerClass
                val querySkuDetailsMethod: Method? =
                    ReflectionUtil.findMethod(billingClientClass, "querySkuDetailsAsync", *(paramTypes as Array<Class<*>>))
                val queryHistoryMethod: Method? = ReflectionUtil.findMethod(
                    billingClientClass,
                    "queryPurchaseHistoryAsync",
                    String::class.java,
                    historyListenerClass
                )
                if (queryPurchasesMethod != null && getPurchasesListMethod != null && purchaseJsonMethod != null &&
                    skuDetailsJsonMethod != null && historyJsonMethod != null && querySkuDetailsMethod != null &&
                    queryHistoryMethod != null
                ) {
                    val clientBuilderClass = ReflectionUtil.findClass("com.android.billingclient.api.BillingClient\$Builder")
                    val updatedListenerClass = ReflectionUtil.findClass("com.android.billingclient.api.PurchasesUpdatedListener")
                    var billingClient: Any? = null
                    if (clientBuilderClass != null && updatedListenerClass != null) {
                        val newBuilderMethod = ReflectionUtil.findMethod(billingClientClass, "newBuilder", Context::class.java)
                        val enablePendingMethod = ReflectionUtil.findMethod(clientBuilderClass, "enablePendingPurchases")
                        val setListenerMethod = ReflectionUtil.findMethod(clientBuilderClass, "setListener", updatedListenerClass)
                        val buildMethod = ReflectionUtil.findMethod(clientBuilderClass, "build")
                        if (newBuilderMethod != null && enablePendingMethod != null && setListenerMethod != null && buildMethod != null) {
                            // newBuilder is called with a null receiver because it is a static
                            // method of BillingClient. The client is then built in order:
                            // newBuilder, setListener, enablePendingPurchases, build. A null at
                            // any step leaves billingClient null.
                            val newBuilder = ReflectionUtil.invokeMethod(newBuilderMethod, billingClientClass, null, context)
                            if (newBuilder != null) {
                                // The purchases-updated listener is a dynamic Proxy over the
                                // listener interface, so no class in this code has to implement
                                // the library's interface at compile time.
                                val listenerProxy = Proxy.newProxyInstance(
                                    updatedListenerClass.classLoader,
                                    arrayOf<Class<*>>(updatedListenerClass),
                                    BillingInvocationHandler(1)
                                )
                                val withListener =
                                    ReflectionUtil.invokeMethod(setListenerMethod, clientBuilderClass, newBuilder, listenerProxy)
                                billingClient = if (withListener == null) {
                                    null
                                } else {
                                    val withPending =
                                        ReflectionUtil.invokeMethod(enablePendingMethod, clientBuilderClass, withListener)
                                    if (withPending == null) {
                                        null
                                    } else {
                                        ReflectionUtil.invokeMethod(buildMethod, clientBuilderClass, withPending)
                                    }
                                }
                            }
                        } else {
                            billingClient = null
                        }
                    } else {
                        billingClient = null
                    }
                    if (billingClient == null) {
                        return
                    }
                    val wrapper = BillingClientWrapper(
                        context,
                        billingClient,
                        billingClientClass,
                        purchasesResultClass,
                        purchaseClass,
                        skuDetailsClass,
                        historyRecordClass,
                        skuListenerClass,
                        historyListenerClass,
                        queryPurchasesMethod,
                        getPurchasesListMethod,
                        purchaseJsonMethod,
                        skuDetailsJsonMethod,
                        historyJsonMethod,
                        querySkuDetailsMethod,
                        queryHistoryMethod,
                        paramsWrapper
                    )
                    // The wrapper is stored as the shared instance and then read back through
                    // current() before start() is called. If storing was blocked by CrashShield,
                    // current() returns whatever was there before.
                    if (!CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) {
                        try {
                            BillingClientWrapper.instance = wrapper
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(BillingClientWrapper::class.java, th)
                        }
                    }
                    val current = BillingClientWrapper.current() as BillingClientWrapper
                    if (!CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) {
                        try {
                            current.start()
                        } catch (th: Throwable) {
                            CrashShield.handleThrowable(BillingClientWrapper::class.java, th)
                        }
                    }
                    return
                }
            }
        }

        /**
         * Called when a task's files have finished downloading. Progress is set to 90 before
         * preparation. An unknown taskId is ignored. A loader whose own taskId is empty gets an
         * error status, "Invalid data", and the error is reported.
         */
        @JvmStatic
        fun onDownloadComplete(taskId: String) {
            com.facebook.appevents.i.c("PaintingTaskManager", "downloadComplete, taskId: " + taskId)
            val taskResource = TaskTracker.taskResources[taskId] as TaskLoader? ?: return
            val id = taskResource.taskId
            com.facebook.appevents.i.c(
                "PaintingTaskResource",
                "handleTaskResourceDownloadResult, id: $id"
            )
            taskResource.setProgress(90)
            val z1 = TextUtils.isEmpty(id)
            val taskData = taskResource.statusLiveData
            if (z1) {
                taskData.setValue(LoadingResult.error(null, "Invalid data"))
                ErrorReporter.report(RuntimeException("handleTaskResourceDownloadResult invalid data: id is empty"))
            } else {
                // A previous loadJob is completed through onComplete3 only when shouldRetry() is
                // false.
                val disposable = taskResource.loadJob
                if (disposable != null && !disposable.shouldRetry()) {
                    disposable.onComplete3()
                }
                // The status is set to loading before PrepareTaskCallable starts, so observers see
                // loading first. The callable runs on the IO scheduler, and TaskResourceObserver
                // receives its result on the main thread.
                taskData.setValue(LoadingResult.loading(null))
                val source = PrepareTaskCallable(taskResource)
                val o = CallableSingle(source, 0).subscribeOn(BackgroundSchedulers.io)
                val z2 = SchedulerFactory.mainThread()
                val o1 = ObservableSchedule(o, z2, 0)
                o1.subscribe(TaskResourceObserver(taskResource))
            }
        }

        /**
         * Get-or-create for badges, keyed by badgeId in TaskTracker.badgeLoaders, which
         * findBriefById scans.
         */
        @JvmStatic
        fun getBadgeLiveData(badgeId: String): MutableLiveData<*> {
            val cache = TaskTracker.badgeLoaders
            val loader = cache[badgeId] as BadgeLoader?
            if (loader != null) {
                return loader.badgeLiveData
            }
            val newLoader = BadgeLoader(badgeId)
            cache.put(badgeId, newLoader)
            return newLoader.badgeLiveData
        }

        /**
         * Get-or-create for badge events, keyed in TaskTracker.badgeEventHolders; not the puzzle
         * holders behind getProgressLiveData.
         */
        @JvmStatic
        fun getEventLiveData(key: String): MutableLiveData<*> {
            val cache = TaskTracker.badgeEventHolders
            val holder = cache[key] as BadgeEventHolder?
            if (holder != null) {
                return holder.badgeEventLiveData
            }
            val newHolder = BadgeEventHolder(key)
            cache.put(key, newHolder)
            return newHolder.badgeEventLiveData
        }

        /**
         * Get-or-create for card events, keyed in TaskTracker.cardHolders; loadCardEvent is an
         * alias of this.
         */
        @JvmStatic
        fun getEventInfoLiveData(key: String): MutableLiveData<*> {
            val cache = TaskTracker.cardHolders
            val holder = cache[key] as CardEventResource?
            if (holder != null) {
                return holder.liveData
            }
            val newHolder = CardEventResource(key)
            cache.put(key, newHolder)
            return newHolder.liveData
        }

        /**
         * Returns the same token hasValidAccessToken checks, without the expiry test, so an
         * expired token can be returned.
         */
        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return com.facebook.f.f.getTokenManager().c
        }

        /**
         * Returns AUTO, or null when CrashShield has marked m as crashing. The read happens under
         * the lock from m.c().
         */
        @JvmStatic
        fun getAppEventMode(): com.facebook.appevents.k? {
            var mode: com.facebook.appevents.k? = null
            synchronized(com.facebook.appevents.m.c()) {
                if (!CrashShield.isObjectCrashing(com.facebook.appevents.m::class.java)) {
                    try {
                        mode = com.facebook.appevents.k.AUTO
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.m::class.java, th)
                    }
                }
            }
            return mode
        }

        /**
         * Starts an InstallReferrerClient connection only while "is_referrer_updated" is false in
         * the app-event preferences; an exception from startConnection is swallowed. The
         * connection result is not awaited, so the value returned is whatever "install_referrer"
         * already holds, and null if it was never stored.
         */
        @JvmStatic
        fun fetchInstallReferrer(): String? {
            val k1 = com.facebook.k0()
            val referrerUpdated =
                FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .getBoolean("is_referrer_updated", false)
            if (!referrerUpdated) {
                val client = InstallReferrerClient
                    .newBuilder(FacebookSdk.getApplicationContext())
                    .build()
                val listener = com.facebook.internal.d0(client, k1)
                try {
                    client.startConnection(listener)
                } catch (ignored: Exception) {
                }
            }
            return FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                .getString("install_referrer", null)
        }

        /**
         * Builds an EventBinding from its JSON mapping. event_name, method, event_type,
         * app_version and path are required, and a missing key throws JSONException. Names that do
         * not match MappingMethod or MappingEventType make valueOf throw IllegalArgumentException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseTaskEvent(jsonObject: JSONObject): EventBinding {
            val eventName = jsonObject.getString("event_name")
            val locale = Locale.ENGLISH
            // Uppercasing uses Locale.ENGLISH so the enum lookup does not depend on the device
            // locale; in Turkish, for example, "i" would uppercase to a dotted capital I.
            val methodName = jsonObject.getString("method").uppercase(locale)
            val method = MappingMethod.valueOf(methodName)
            val eventTypeStr = jsonObject.getString("event_type").uppercase(locale)
            val eventType = MappingEventType.valueOf(eventTypeStr)
            val appVersion = jsonObject.getString("app_version")
            val pathJson = jsonObject.getJSONArray("path")
            val urlObject = ArrayList<PathComponent>()
            for (i in 0 until pathJson.length()) {
                val jsonPath = pathJson.getJSONObject(i)
                urlObject.add(PathComponent(jsonPath))
            }

            // When path_type is absent it defaults to "absolute". resolveEventParameters treats
            // only "relative" specially.
            val pathType = jsonObject.optString("path_type", "absolute")
            // A missing "parameters" array gives an empty list. A missing component_id or
            // activity_name gives "", since optString returns an empty string for absent keys.
            val parameters: JSONArray? = jsonObject.optJSONArray("parameters")

            val param: ArrayList<ParameterMapping> = ArrayList()
            parameters?.let {
                for (i in 0 until it.length()) {
                    val jsonParameter = it.getJSONObject(i)
                    param.add(ParameterMapping(jsonParameter))
                }
            }

            val componentId = jsonObject.optString("component_id")
            val activityName = jsonObject.optString("activity_name")
            val spec = EventBinding(
                eventName,
                method,
                eventType,
                appVersion,
                urlObject,
                param,
                componentId,
                pathType,
                activityName
            )
            return spec
        }

        @JvmStatic
        fun getBadgeDailyManager(): PaintingTaskRepository = TaskTracker.badgeDailyManager.value as PaintingTaskRepository

        @JvmStatic
        fun getTaskManager(): PaintingTaskRepository = TaskTracker.taskManager.value as PaintingTaskRepository

        @JvmStatic
        fun getSearchSourceB(): SearchRequests = TaskTracker.altSearchSource.value as SearchRequests

        @JvmStatic
        fun getListManager(): PaintingTaskRepository = TaskTracker.listManager.value as PaintingTaskRepository

        @JvmStatic
        fun getCardManager(): PaintingTaskRepository = TaskTracker.cardManager.value as PaintingTaskRepository

        /**
         * Get-or-create for module lists in TaskTracker.moduleListHolders. count is used only when
         * the holder is first created, and a later call with a different count returns the
         * existing holder.
         */
        @JvmStatic
        fun getNewsLiveData(count: Int, moduleKey: String): MutableLiveData<*> {
            val cache = TaskTracker.moduleListHolders
            val holder = cache[moduleKey] as ListHolder?
            if (holder != null) {
                return holder.moduleList
            }
            val newHolder = ListHolder(moduleKey, count)
            cache.put(moduleKey, newHolder)
            return newHolder.moduleList
        }

        @JvmStatic
        fun getNewsSource(): NewsViewModel = TaskTracker.newsSource.value as NewsViewModel

        /**
         * Unlike getPaintingTaskProgress, a cache hit always calls handleTaskResource. This
         * returns the status LiveData rather than the progress one; a miss creates a loader seeded
         * by findBriefById.
         */
        @JvmStatic
        fun getPaintingTaskLiveData(
            application: Application,
            id: String
        ): MutableLiveData<*> {
            val cache = TaskTracker.taskResources
            val taskResource = cache[id] as TaskLoader?
            com.facebook.appevents.i.c(
                "PaintingTaskManager",
                "getPaintingTask, cacheTaskResource: $taskResource  | null"
            )

            if (taskResource != null) {
                taskResource.handleTaskResource()
                return taskResource.statusLiveData
            }
            val briefResult = findBriefById(id)
            val newTaskResource = TaskLoader(application, id, briefResult)
            cache.put(id, newTaskResource)
            return newTaskResource.statusLiveData
        }

        /**
         * Returns the hex form of the MD5 digest of the UTF-8 bytes of param. A null param throws
         * NullPointerException, which is not caught. The one-character results "0" and "1" come
         * back when MD5 or the encoding is unavailable.
         */
        @JvmStatic
        fun md5Hash(param: String?): String {
            return try {
                val md5: MessageDigest = MessageDigest.getInstance("MD5")
                val data: ByteArray = param!!.toByteArray(Charset.forName("UTF-8"))
                md5.update(data, 0, data.size)
                val hash: ByteArray = md5.digest()
                HexEncoder.encode(hash)
            } catch (ex: NoSuchAlgorithmException) {
                com.facebook.internal.r0.E("Failed to generate checksum: ", ex)
                "0"
            } catch (ex2: UnsupportedEncodingException) {
                com.facebook.internal.r0.E("Failed to generate checksum: ", ex2)
                "1"
            }
        }

        // The same calls under the names other screens use.

        @JvmStatic
        fun getTaskLiveData(taskListKey: String, filterByFavorite: Boolean, filterByFinished: Boolean, filterByHighlightIndex: Boolean): MutableLiveData<*> =
            getTaskListLiveData(taskListKey, filterByFavorite, filterByFinished, filterByHighlightIndex)

        /**
         * The aliases below only forward their arguments, so any change in behaviour belongs in
         * the methods they call.
         */
        @JvmStatic
        fun refreshTaskList(taskListKey: String) = reloadTaskList(taskListKey)

        @JvmStatic
        fun updateTask(taskId: String, taskListKey: String, state: Boolean, notifyChange: Boolean) =
            submitTaskRequest(taskId, taskListKey, state, notifyChange)

        @JvmStatic
        fun loadCardEvent(eventKey: String): MutableLiveData<*> = getEventInfoLiveData(eventKey)

        /**
         * Forwards to getProgressLiveData, so this returns puzzle event data, not the badge events
         * behind getEventLiveData.
         */
        @JvmStatic
        fun getEventData(eventKey: String): MutableLiveData<*> = getProgressLiveData(eventKey)

        @JvmStatic
        fun markDownloaded(taskId: String) = onDownloadComplete(taskId)

        /** Remembers that the task's detail was opened (ids kept in the "prefViewedTaskIds" set). */
        @JvmStatic
        fun markViewed(context: Context, taskId: String) {
            val ids = AnalyticsLogger.getStringSet(context, "prefViewedTaskIds")
            // add returns true only for an id not yet in the set, so preferences are written once
            // per new task and never for a repeat.
            if (ids.add(taskId)) {
                AnalyticsLogger.putStringSet(context, "prefViewedTaskIds", ids)
            }
        }

        @JvmStatic
        fun loads(imageView: ImageView, imageUrl: String?, errorResId: Int?) = loadImageWithError(imageView, imageUrl, errorResId)

        @JvmStatic
        fun loadInto(imageView: ImageView, imageUrl: String?, errorResId: Int?) = loadImageWithError(imageView, imageUrl, errorResId)

        @JvmField
        val primaryInstance: ImageLoader = ImageLoader()

        @JvmField
        val secondaryInstance: ImageLoader = ImageLoader()

        @JvmField
        val tertiaryInstance: ImageLoader = ImageLoader()

        @Volatile
        @JvmField
        var currentInstance: ImageLoader = ImageLoader()
    }

    /**
     * Seeds the shared TaskLoader cache with a known brief. An id that is already cached is left
     * alone, so an existing loader keeps its own brief and this one is dropped.
     */
    fun cacheTaskBrief(application: Application, taskBrief: PaintingTaskBrief) {
        val id = taskBrief.id
        val cache = TaskTracker.taskResources
        if (cache[id] != null) {
            return
        }
        cache.put(id, TaskLoader(application, id, taskBrief))
    }

    /**
     * Double-checked creation: f.g is returned without locking when set, and otherwise checked
     * again under this instance's lock before a new com.facebook.f is built and stored into f.g.
     */
    fun getTokenManager(): com.facebook.f {
        val f1 = com.facebook.f.g
        if (f1 != null) {
            return f1
        }

        synchronized(this) {
            var f2 = com.facebook.f.g
            if (f2 == null) {
                val manager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                f2 = com.facebook.f(manager, com.facebook.a())
                com.facebook.f.g = f2
            }
            return f2
        }
    }

    /**
     * Creates com.facebook.l0.e on first use under this instance's lock. The throw runs only if e
     * is still null right after that assignment.
     */
    @Synchronized
    fun getBroadcastManagerInstance(): com.facebook.l0 {
        if (com.facebook.l0.e == null) {
            val manager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
            com.facebook.l0.e = com.facebook.l0(manager, com.facebook.i0())
        }

        val instance = com.facebook.l0.e
        if (instance != null) {
            return instance
        } else {
            throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
        }
    }

    /**
     * Reads CodelessEventMatcher.instance and creates one when it is null, then reads it again to
     * return. If CrashShield blocks that final read, codelessMatcher stays null and the cast
     * throws instead of returning null.
     */
    @Synchronized
    fun getCodelessMatcher(): CodelessEventMatcher {
        var existing: CodelessEventMatcher? = null
        if (!CrashShield.isObjectCrashing(CodelessEventMatcher::class.java)) {
            try {
                existing = CodelessEventMatcher.instance
            } catch (th: Throwable) {
                CrashShield.handleThrowable(CodelessEventMatcher::class.java, th)
                existing = null
            }
        }
        if (existing == null) {
            val created = CodelessEventMatcher()
            if (!CrashShield.isObjectCrashing(CodelessEventMatcher::class.java)) {
                try {
                    CodelessEventMatcher.instance = created
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(CodelessEventMatcher::class.java, th)
                }
            }
        }
        var codelessMatcher: CodelessEventMatcher? = null
        if (!CrashShield.isObjectCrashing(CodelessEventMatcher::class.java)) {
            try {
                codelessMatcher = CodelessEventMatcher.instance
            } catch (th: Throwable) {
                CrashShield.handleThrowable(CodelessEventMatcher::class.java, th)
            }
        }
        return codelessMatcher as CodelessEventMatcher
    }
}
