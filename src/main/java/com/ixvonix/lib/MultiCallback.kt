/*
 * Acts as one adapter object for many unrelated callback interfaces: ad bid results, Retrofit
 * responses, Play services tasks, reactive observers, media codec queries, flows and dialog
 * buttons. In each callback the integer kind picks a branch, and payload is cast to the object
 * that branch updates. A caller must pair each kind with a payload of the matching type at
 * construction, or the callback fails at its cast. For a given kind, onSubscribe, onSuccess and
 * onError (or onResponse and onFailure) together cover one request, usually ending in a SUCCESS or
 * ERROR state on the payload's live data. Some constructors instead make the object a small data
 * holder that reuses kind as a counter: a growable LongArray, a varint reader over an 8-byte
 * buffer, a tag builder, or a lazily filled codec list.
 */
package com.ixvonix.lib

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Pair

import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedList

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxAdView
import com.facebook.appevents.i
import com.facebook.appevents.r
import com.facebook.p
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norsalix.art.model.Badge
import com.norsalix.art.model.BadgeEventResponse
import com.norsalix.art.model.BadgeList
import com.norsalix.art.model.BlockedRes
import com.norsalix.art.model.CardEventResponse
import com.norsalix.art.model.EventAllItemList
import com.norsalix.art.model.EventItemList
import com.norsalix.art.model.EventItemResponse
import com.norsalix.art.model.EventType
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.PuzzleEventResponse
import com.norsalix.art.model.RecTaskBriefList
import com.norsalix.art.model.ResourceStatus
import com.norsalix.art.model.ServerData
import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.SupportSearchResult
import com.norsalix.art.model.TextInfo
import com.norsalix.art.model.ThemeInfo
import com.norsalix.art.request.CountryConfigResponse
import com.norsalix.art.request.ResultData
import com.norsalix.art.tasklist.LibraryTaskData

import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.util.Arrays
import java.util.Locale
import java.util.zip.ZipInputStream

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import com.norsalix.art.activity.SplashActivity
import com.norsalix.art.activity.PaintingTaskActivity
import androidx.fragment.app.DialogFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.norsalix.art.model.EventItem
import com.ixvonix.lib.TaskDetailDialog as PaintingFragment
import com.ixvonix.lib.TaskLoader as PaintingTaskResource
import com.ixvonix.lib.LogoutDialog as NativeCompat
import com.ixvonix.lib.ByteArrayBuffer as ParsableBuffer
import com.ixvonix.lib.IntEncoding as ProtobufIntEncoding
import com.ixvonix.lib.ResultCallback3 as RxDisposable
import com.ixvonix.lib.SearchSupportViewModel as EventItemResource
import com.ixvonix.lib.CoroutineDispatchers as AppDispatchers
import com.ixvonix.lib.InterstitialAdWrapper2 as InterstitialAdLoader
import com.ixvonix.lib.PaintingCanvasRenderer as ConfigMapHolder
import android.graphics.Bitmap

/**
 * Callback shared by many features: [kind] selects the behaviour and [payload] holds the object it acts on.
 */
class MultiCallback : DTBAdCallback, Callback<Any>, Flow<Any?>, TaskCallback, NetworkErrorCallback, ResultObserver, DownloadCallback, OnCompleteListener<Any>, CodecList, Callable<Any>, Observer<Any> {

    /**
     * The object the active branch works on. Its type follows from kind and the constructor used:
     * a LongArray after MultiCallback(4), a ParsableBuffer after MultiCallback(2), a
     * MediaCodecInfo array filled on the first codec query, or the screen or resource a callback
     * updates.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Chooses the branch in every callback. In the data-holder roles it is reused as other values:
     * the element count for add and getValueAt, the running byte total from readVarInt, the number
     * build passes to ProtobufTagImpl, and the list kind given to MediaCodecList.
     */
    @JvmField
    var kind = 0

    /**
     * Main form for callbacks. The payload must have the type that the chosen kind's branch casts
     * to, or the callback fails at that cast.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    // The argument only selects the initial payload; kind stays 0
    constructor(subtype: Int) {
        // Subtype 2 readies readVarInt with an 8-byte buffer. Subtype 4 readies add with room for
        // 32 longs, and subtype 6 readies build. Subtype 5 leaves payload null, the state the
        // codec queries fill lazily. Subtype 8 changes nothing, since kind is 0 already.
        when (subtype) {
            2 -> payload = ParsableBuffer(8)
            8 -> this.kind = 0
            4 -> payload = LongArray(32)
            5 -> Unit
            6 -> payload = ProtobufIntEncoding.DEFAULT
            else -> payload = r.SUCCESS
        }
    }

    /**
     * Here kind is the subtype as given, and payload is the whole vararg array of p, not a single
     * element.
     */
    constructor(subtype: Int, vararg data: p) {
        this.kind = subtype
        payload = data
    }

    /**
     * Leaves payload null and kind 0, so the codec queries use MediaCodecList list kind 0 and
     * build their array on first use.
     */
    constructor()

    /** The splash's start-up job: [call] runs the work queued in PendingStartup. */
    constructor(activity: SplashActivity) {
        // Kind 21 lies above the 0 to 19 used by the callback branches, so onError reaches its
        // empty else branch for this object.
        this.kind = KIND_PENDING_STARTUP
        this.payload = activity
    }

    companion object {
        const val KIND_PENDING_STARTUP = 21

        /**
         * Returns a tag builder whose payload is ProtobufIntEncoding.DEFAULT and whose kind stays
         * 0 until increment() raises it. Calling build() right away therefore yields
         * ProtobufTagImpl(0, DEFAULT).
         */
        @JvmStatic
        fun createDefault(): MultiCallback = MultiCallback(6)
    }

    /**
     * Returns true only when the capabilities mark feature s as required; support alone is not
     * enough here.
     */
    override fun isCodecSupported(s: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean =
        capabilities.isFeatureRequired(s)

    /**
     * Kind 0 refreshes the logout dialog's listener and does nothing when there is none. Kind 1
     * and every other kind reset the last sync state to NONE: kind 1 on any Context, the rest on
     * an AppCompatActivity.
     */
    override fun onComplete2() {
        when (kind) {
            0 -> {
                val k = payload as NativeCompat
                k.listener?.updateLogoutVisibility()
            }
            1 -> {
                Analytics.setLastSyncState(payload as Context, "NONE")
                i.c("t44", "uploadDataToOnline, onLogOut")
            }
            else -> Analytics.setLastSyncState(payload as AppCompatActivity, "NONE")
        }
    }

    /**
     * Kind 0 emits each element of an Iterable payload in order. Kind 1 emits payload once as a
     * single value, even when it is null. Any other kind forwards every value of a payload Flow to
     * the same collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                for (value in payload as Iterable<*>) {
                    collector.emit(value)
                }
            }
            1 -> collector.emit(payload)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val source = payload as Flow<Any?>
                // Collects the source in a scope of its own in the current frame, so collection
                // begins at once and suspends only if the source does.
                coroutineScope {
                    source.collect(collector)
                }
            }
        }
    }

    /**
     * Appends to a growable LongArray in which kind is the count. When the count reaches capacity
     * the array doubles first: with the 32 slots from MultiCallback(4), the 33rd value is copied
     * into a 64-slot array and lands at index 32.
     */
    fun add(value: Long) {
        if (kind == (payload as LongArray).size) {
            payload = Arrays.copyOf(payload as LongArray, kind * 2)
        }
        (payload as LongArray)[kind++] = value
    }

    /**
     * Payload must be a ProtobufIntEncoding, as createDefault() sets it; the current kind becomes
     * the number in the tag.
     */
    fun build(): ProtobufTagImpl = ProtobufTagImpl(this.kind, payload as ProtobufIntEncoding)

    /**
     * On the first call, the codec array is read from MediaCodecList for list kind kind and cached
     * in payload. Later calls reuse the cache, so changing kind afterwards has no effect.
     */
    override fun getCodecCount(): Int {
        if (payload == null) {
            payload = MediaCodecList(kind).codecInfos
        }
        return (payload as Array<MediaCodecInfo>).size
    }

    /**
     * Shares its cache with getCodecCount, so either method may fill it first. The index must be
     * below that count or the array access throws.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (payload == null) {
            payload = MediaCodecList(kind).codecInfos
        }
        return (payload as Array<MediaCodecInfo>)[index]
    }

    /**
     * Kind 0 restarts a painting task's execution record, and every other kind unpacks the bundled
     * tasks.zip asset. Each path that runs to its end calls emitter once, with either a success or
     * an error.
     */
    override fun onResult(emitter: DownloadResult) {
        when (kind) {
            0 -> {
                val currentTimeMillis = System.currentTimeMillis()
                val resource = payload as PaintingTaskResource
                // An executed resource has its status set back to None before the new execute
                // state is written.
                if (resource.isExecuted()) {
                    PaintingRepository.updateResourceStatus(resource.taskId, ResourceStatus.None)
                }
                // The new record starts as Processing with the task's section count, -1 and its
                // lock-colour flag. The emitter gets true when the returned value is zero or more,
                // and false for a negative one.
                val v = PaintingRepository.insertExecuteState(
                    resource.taskId,
                    "",
                    ExecuteStatus.Processing,
                    resource.task.sectionCount,
                    -1,
                    resource.task.needLockColor
                )
                // Passes the elapsed milliseconds of the reset and insert, measured from the start
                // of the branch, to LogUtils.logDuration.
                LogUtils.logDuration(
                    "Restart executed data tasks ",
                    System.currentTimeMillis() - currentTimeMillis,
                    " ms",
                    "PaintingTaskResource"
                )
                emitter.onSuccess(v >= 0L)
            }
            else -> {
                val context = payload as Context
                // Each entry path is appended straight onto this string, so it must end with a
                // separator for files to land inside the folder.
                val s = AppUtils.getTaskResourcePath(context)
                i.c("z22", "unpackZipAssetsTask path: $s")
                // Only the names of directory entries are collected; file entries are written but
                // not listed. Success therefore depends on the archive holding at least one
                // directory entry.
                val list = ArrayList<String>()
                // The try yields a Pair: either the directory list with a null error, or a null
                // list with the IOException. The code after it reads the Pair to choose which
                // emitter call to make.
                val pair: Pair<List<String>?, IOException?> = try {
                    val zipInputStream = ZipInputStream(context.assets.open("tasks.zip"))
                    // One 1024-byte buffer is reused for every file copied.
                    val bArr = ByteArray(1024)
                    while (true) {
                        val nextEntry = zipInputStream.nextEntry ?: break
                        var fullName = nextEntry.name
                        // Strip the archive's top-level folder from the entry name
                        if (!fullName.startsWith("__MACOSX/") && fullName.length > 5) {
                            // Drops the first five characters, so for example root/img/a.png
                            // becomes img/a.png. Names of five characters or fewer are kept whole.
                            fullName = fullName.substring(5)
                        }
                        // Entries under __MACOSX/ still carry that prefix, because the strip above
                        // excludes them, and they are skipped without writing anything.
                        if (fullName.startsWith("__MACOSX/")) {
                            i.e("z22", "unpackZipAssetsTask error filename $fullName")
                            zipInputStream.closeEntry()
                        } else {
                            // A directory entry creates its folder, with parents, when no folder
                            // exists at that path, and its last path segment is added to the
                            // result list.
                            if (nextEntry.isDirectory) {
                                val file = File(s + fullName)
                                if (!file.exists() || !file.isDirectory) {
                                    file.mkdirs()
                                }
                                list.add(file.name)
                                zipInputStream.closeEntry()
                            } else {
                                // An existing file is left as it is and not overwritten, so a
                                // repeated unpack writes only the files that are missing.
                                if (File(s + fullName).exists()) {
                                    zipInputStream.closeEntry()
                                } else {
                                    // Copies the entry in chunks until read returns -1 at the end
                                    // of the current entry, then closes the file before the entry
                                    // is closed.
                                    val fileOutputStream = FileOutputStream(s + fullName)
                                    while (true) {
                                        val read = zipInputStream.read(bArr)
                                        if (read == -1) {
                                            break
                                        }
                                        fileOutputStream.write(bArr, 0, read)
                                    }
                                    fileOutputStream.close()
                                    zipInputStream.closeEntry()
                                }
                            }
                        }
                    }
                    // Reached only once nextEntry has returned null, meaning every entry has been
                    // handled.
                    zipInputStream.close()
                    Pair<List<String>?, IOException?>(list, null)
                } catch (e: IOException) {
                    e.printStackTrace()
                    i.D("z22", "unpackZip fail", e)
                    Pair<List<String>?, IOException?>(null, e)
                }
                // An IOException takes priority. Without one, a null or empty directory list is
                // still reported as an error, with the message "task resource list is empty".
                val second = pair.second
                if (second != null) {
                    emitter.onError(second)
                } else {
                    val list2 = pair.first
                    if (list2 != null && !list2.isEmpty()) {
                        emitter.onSuccess(list2)
                    } else {
                        emitter.onError(Exception("task resource list is empty"))
                    }
                }
            }
        }
    }

    override fun isFeatureSupported(
        s: String,
        s1: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean = capabilities.isFeatureSupported(s)

    /**
     * Raises kind by one while holding this object's lock, which moves the number build() passes
     * on.
     */
    @Synchronized
    fun increment() {
        kind++
    }

    /**
     * Reads back a value stored by add. The bound is the count in kind, not the array's capacity:
     * with 3 values added, index 3 throws even though the array has 32 slots.
     */
    fun getValueAt(index: Int): Long {
        if (index < 0 || index >= kind) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $kind")
        }
        return (payload as LongArray)[index]
    }

    /**
     * Publishes a loaded page as SUCCESS on the payload's live data. Kind 5 and the else branch,
     * which onSuccess reaches with kind 18, wrap it in a TaskResult; kind 13 wraps it in a
     * Resource with Status.SUCCESS.
     */
    fun postPage(list: PagedList<*>) {
        val status = LoadState.SUCCESS
        when (kind) {
            5 -> {
                val k = payload as TaskListViewModel

                k.loadState.setValue(TaskResult(status, list, null))
            }
            13 -> {
                val k = payload as PaintingTaskListRepository

                k.loadState.setValue(Resource(Status.SUCCESS, list, null))
            }
            else -> {
                val k = payload as UgcTaskListResource

                k.liveData.setValue(TaskResult(status, list, null))
            }
        }
    }

    /**
     * Publishes a loaded list for kinds 0, 2, 6, 9 and 12, and for the else branch, which
     * onSuccess reaches with kind 19.
     */
    fun postList(list: List<*>) {
        val status = LoadState.SUCCESS
        when (kind) {
            0 -> {
                // Kind 0 publishes nothing from the list itself. After the model check it
                // refreshes the SimilarResourcesViewModel held in slot 2 of
                // TaskTracker.similarHolders, and skips the refresh when that slot holds null.
                val k = payload as TaskListPage

                // Reading the lateinit model fails fast when it has not been set yet
                k.model
                (TaskTracker.similarHolders[2] as SimilarResourcesViewModel?)?.refresh(true)
            }
            2 -> {
                val k = payload as DailyTaskResource

                k.liveData.setValue(TaskResult(status, list, null))
            }
            // Besides posting the list, kind 6 saves it under the preference key
            // prefDeeplinkHistory on every successful load.
            6 -> {
                val k = payload as DeeplinkTaskHistory

                k.historyLiveData.postValue(TaskResult(status, list, null))
                PreferenceStore.saveList(list, "prefDeeplinkHistory")
            }
            9 -> {
                val k = payload as LibraryTaskListResource

                // Compares against the data already published. When there is none yet, or the
                // sizes differ, the new list is published without any comparison.
                val taskResult = k.taskListData.value as TaskResult?
                val old = taskResult?.data as List<*>?
                if (old != null && list.size == old.size) {
                    var unchanged = true
                    // Compares items by position, so a reordered list counts as changed. A
                    // difference in key, name for the current language, preview, achievement or
                    // channel ends the scan. For example, two three-item lists with identical
                    // fields return early, and libraryChanged is not set.
                    for ((index, next) in list.withIndex()) {
                        val libraryTaskData = next as LibraryTaskData
                        val data1 = old[index] as LibraryTaskData
                        if (data1.getKey() != libraryTaskData.getKey()
                            || data1.getLocalizedName(Locale.getDefault().language) != libraryTaskData.getLocalizedName(Locale.getDefault().language)
                            || data1.getImgPreview() != libraryTaskData.getImgPreview()
                            || data1.getAchievement() != libraryTaskData.getAchievement()
                            || data1.getChannel() != libraryTaskData.getChannel()
                        ) {
                            unchanged = false
                            break
                        }
                    }
                    // Nothing to publish when the list content is the same
                    if (unchanged) {
                        return
                    }
                }
                // The flag is set only on this publishing path, never on the early return.
                LibraryTaskListResource.libraryChanged = true
                k.taskListData.setValue(TaskResult(status, list, null))
            }
            12 -> {
                val k = payload as FilteredTaskListResource

                k.liveData.setValue(TaskResult(status, list, null))
            }
            else -> {
                // Kind 19 replaces the contents of ResUtils' shared list in place rather than
                // swapping in a new list. It then clears the loading flag before notifying with
                // payload, as onError does for the same kind.
                val resourceList = ResUtils.resourceList
                resourceList.clear()
                @Suppress("UNCHECKED_CAST")
                resourceList.addAll(list as Collection<Nothing>)
                ResUtils.isLoading = false
                ResourceNotifier.notifyLoaded(payload)
            }
        }
    }

    /**
     * Peeks a variable-length integer whose byte count is given by the leading one bit of the
     * first byte, and adds the number of peeked bytes to [kind].
     */
    @Throws(EOFException::class, InterruptedIOException::class)
    fun readVarInt(input: PeekableInput): Long {
        val buffer = payload as ParsableBuffer
        input.peekFully(buffer.data, 0, 1, false)
        // Example: a first byte of 0x41 has its top bit clear, so the loop stops at mask 0x40 with
        // length 1. The value starts as 0x41 without that bit, which is 1. With a next byte of
        // 0x05 it becomes (1 shl 8) plus 5, which is 261, and kind rises by 2.
        val firstByte = buffer.data[0].toInt() and 0xff
        // A zero first byte has no marker bit, so no length can be read. The method returns
        // Long.MIN_VALUE and leaves kind unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var length = 0
        // Each leading zero bit adds one byte. Because the first byte is non-zero, length is at
        // most 7, so one byte plus the rest fits the 8-byte buffer from MultiCallback(2).
        while (firstByte and mask == 0) {
            mask = mask shr 1
            length++
        }
        // The marker bit is cleared, and the remaining bits of the first byte become the most
        // significant part of the value.
        var value = (firstByte and mask.inv()).toLong()
        // The remaining bytes are peeked into the buffer from index 1, right after the first byte.
        // kind only records the running total; the peeks do not start from it.
        input.peekFully(buffer.data, 1, length, false)
        var index = 0
        // Bytes are joined big-endian: each step shifts the value left by 8 and adds the next
        // byte.
        while (index < length) {
            index++
            value = (buffer.data[index].toInt() and 0xff).toLong() + (value shl 8)
        }
        kind += length + 1
        // The value is built in a Long, so every length up to 7 keeps all its bits before it is
        // returned.
        return value
    }

    /**
     * Kind 0 hands a successful task's token to the TokenHandler and ignores failure. Any other
     * kind resumes a suspended coroutine with the task's outcome.
     */
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    val str = (task.result as TokenResult).token
                    (payload as TokenHandler).updateToken(str)
                }
            }
            else -> {
                // A failed task resumes the continuation with its exception. Only when there is no
                // exception is isCanceled checked: a cancelled task cancels the continuation, and
                // any other task resumes it with its result.
                val exception = task.exception
                if (exception == null) {
                    @Suppress("UNCHECKED_CAST")
                    val k = payload as CancellableContinuation<Any?>
                    if (task.isCanceled) {
                        k.cancel(null)
                    } else {
                        k.resumeWith(Result.success(task.result))
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (payload as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
                }
            }
        }
    }

    /**
     * Most kinds put an ERROR state with null data and the exception's message on their payload's
     * live data, so observers see the failure. Kind 1 closes the video progress instead, kind 9
     * sets no state, and any kind without a branch, such as 11 or 21, does nothing.
     */
    override fun onError(e: Throwable) {
        val status = LoadState.ERROR
        when (kind) {
            1 -> {
                i.q("qt4", "video error $e")
                (payload as PaintingFragment).dismissProgress()
                Analytics2.logEvent("type", "Share video failed", "ErrorMessage_onCreate")
            }
            2 -> {
                i.D("n3", "filterDaily onError", e)
                (payload as DailyTaskResource).liveData.setValue(TaskResult(status, null, e.message))
            }
            3 -> {
                i.D("dm", "refreshBadgeList onError", e)
                (payload as BadgeRepository).badgeLiveData.setValue(TaskResult(status, null, e.message))
            }
            4 -> {
                i.D("vn", "refreshBadge onError", e)
                (payload as BadgeLoader).badgeLiveData.setValue(Resource(Status.ERROR, null, e.message))
            }
            5 -> {
                i.D("uk0", "filterTaskList onError", e)
                (payload as TaskListViewModel).loadState.setValue(TaskResult(status, null, e.message))
            }
            6 -> {
                i.D("fo0", "filterTaskList onError", e)
                (payload as DeeplinkTaskHistory).historyLiveData.postValue(TaskResult(status, null, e.message))
            }
            7 -> {
                i.D("p51", "filterDEvent onError", e)
                (payload as EventItemsLoader).items.setValue(TaskResult(status, null, e.message))
            }
            8 -> {
                i.D("u51", "filterDEvent onError", e)
                (payload as EventLoader).eventsLiveData.setValue(TaskResult(status, null, e.message))
            }
            9 -> i.D("LibraryTaskListResource", "filterTaskList onError", e)
            // Kinds 4, 10 and 13 hold Resource values, so they get a Resource with Status.ERROR
            // instead of a TaskResult.
            10 -> (payload as PaintingBriefResource).liveData.setValue(Resource(Status.ERROR, null, e.message))
            12 -> {
                i.D("p73", "filterTaskList onError", e)
                (payload as FilteredTaskListResource).liveData.setValue(TaskResult(status, null, e.message))
            }
            13 -> {
                i.D("PaintingTaskListRes", "filterTaskList onError", e)
                (payload as PaintingTaskListRepository).loadState.setValue(Resource(Status.ERROR, null, e.message))
            }
            14 -> (payload as RecommendTaskResource).liveData.setValue(TaskResult(status, null, e.message))
            15 -> {
                i.D("pa4", "fetch server data onError", e)
                (payload as ServerDataResource).liveData.setValue(TaskResult(status, null, e.message))
            }
            16 -> {
                i.D("uf4", "filterSimilar onError", e)
                (payload as SimilarResourcesViewModel).similarResources.setValue(TaskResult(status, null, e.message))
            }
            17 -> {
                i.D("pz4", "refreshTheme onError", e)
                (payload as ThemeResource).liveData.setValue(TaskResult(status, null, e.message))
            }
            18 -> {
                i.D("o85", "filterUgc onError", e)
                (payload as UgcTaskListResource).liveData.setValue(TaskResult(status, null, e.message))
            }
            // Clears the loading flag and notifies, just as postList does on success, so loading
            // ends the same way whether or not the list arrived.
            19 -> {
                i.e("ResUtils", e.toString())
                ResUtils.isLoading = false
                ResourceNotifier.notifyLoaded(payload)
            }
            else -> Unit
        }
    }

    /**
     * The bid error is attached under amazon_ad_error and the ad is loaded anyway, so a failed bid
     * does not stop the ad request. Kind 0 uses a MaxAdView payload; other kinds use the
     * interstitial held by InterstitialAdLoader.
     */
    override fun onFailure(e: AdError) {
        when (kind) {
            0 -> {
                i.c("BannerAdView", "loadMaxBanner request dtb ad parameter failed: " + e.message)
                val k = payload as MaxAdView

                k.setLocalExtraParameter("amazon_ad_error", e)
                k.loadAd()
            }
            else -> {
                val k = payload as InterstitialAdLoader

                k.interstitialAd.setLocalExtraParameter("amazon_ad_error", e)
                k.loadAd()
            }
        }
    }

    /**
     * Kinds 0 to 5 unwrap a ResultData body, kind 6 reads its body directly, and every other kind
     * fetches tip text. A null response is treated the same as a null body.
     */
    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
        when (kind) {
            0 -> {
                val k0 = response?.body() as ResultData<*>?
                if (k0 == null) {
                    i.c("BlockResManager", "Null request response")
                } else {
                    val blockedRes = k0.data as BlockedRes?
                    i.c("BlockResManager", "refreshBlockedList.data: $blockedRes")
                    // An empty or missing blocked list leaves both the stored preference set and
                    // Analytics.blockedSet as they were. A non-empty list is written to the
                    // preference and added to the in-memory set.
                    if (blockedRes != null && !blockedRes.blockedList.isEmpty()) {
                        PrefsUtils.putStringSet(
                            payload as Context,
                            "prefBlockedResSet",
                            blockedRes.blockedList.toSet()
                        )
                        Analytics.blockedSet.addAll(blockedRes.blockedList)
                    }
                }
            }
            1 -> {
                val k0 = response?.body() as ResultData<*>?
                if (k0 == null) {
                    i.c("tl", "Null request response")
                } else {
                    i.c("tl", "requestResult.data=" + k0.data)
                    val k1 = k0.data as BadgeEventResponse?
                    if (k1 != null) {
                        val holder = payload as BadgeEventHolder
                        // Each response gets its own background scope, which is also passed into
                        // the job it launches.
                        val scope = CoroutineScopes.createScope(AppDispatchers.background)
                        scope.launch { BadgeEventSyncJob(k1, holder, scope).run() }
                    }
                }
            }
            2 -> {
                val k0 = response?.body() as ResultData<*>?
                val status = LoadState.ERROR
                // Unlike kinds 1 and 3, kind 2 turns a missing body or missing data into an ERROR
                // state with the message "data is null".
                if (k0 == null) {
                    i.c("q00", "Null request response")
                    (payload as CardEventResource).liveData.setValue(TaskResult(status, null, "data is null"))
                } else {
                    i.c("q00", "requestResult.data=" + k0.data)
                    val k1 = k0.data as CardEventResponse?
                    if (k1 != null) {
                        val resource = payload as CardEventResource
                        val scope = CoroutineScopes.createScope(AppDispatchers.background)
                        scope.launch { CardEventResultSync(k1, resource, scope).run() }
                    } else {
                        (payload as CardEventResource).liveData.setValue(TaskResult(status, null, "data is null"))
                    }
                }
            }
            3 -> {
                val k0 = response?.body() as ResultData<*>?
                if (k0 == null) {
                    i.c("pq3", "Null request response")
                } else {
                    i.c("pq3", "requestResult.data=" + k0.data)
                    val k1 = k0.data as PuzzleEventResponse?
                    if (k1 != null) {
                        val resource = payload as PuzzleEventListener
                        val scope = CoroutineScopes.createScope(AppDispatchers.background)
                        scope.launch { PuzzleEventRefresher(k1, resource, scope).refresh() }
                    }
                }
            }
            4 -> {
                val k0 = response?.body() as ResultData<*>?
                if (k0 == null) {
                    i.c("lw3", "Null request response")
                } else {
                    i.c("lw3", "requestResult.data=" + k0.data)
                    // A body with null data is skipped, and so is a null eventItem.
                    val eventItem = (k0.data as EventItemResponse?)?.eventItem
                    if (eventItem != null) {
                        (payload as EventItemResource).eventLiveData.setValue(Resource(Status.SUCCESS, eventItem, null))
                    }
                }
            }
            5 -> {
                val k0 = response?.body() as ResultData<*>?
                if (k0 == null) {
                    i.c("lw3", "Null request response")
                } else {
                    // Publishes true only when result equals 1, and false for any other value.
                    val searchResult = k0.data as SupportSearchResult
                    (payload as EventItemResource).eventLiveData.setValue(searchResult.result == 1)
                }
            }
            6 -> {
                // This response's body is the CountryConfigResponse itself, with no ResultData
                // wrapper. A null body becomes an error on the DownloadResult.
                val k = response?.body() as CountryConfigResponse?
                if (k == null) {
                    val e = RuntimeException("requestResult is null")
                    (payload as DownloadResult).onError(e)
                } else {
                    (payload as DownloadResult).onSuccess(k)
                }
            }
            else -> {
                // Falls back to TipTextResource.getDefaultText() when the body, its data or its
                // text is null. onFailure posts the same default, so this live data receives a
                // text on every outcome.
                val k0 = (payload as TipTextResource).liveData
                val data = response?.body() as ResultData<*>?
                val text = (data?.data as TextInfo?)?.text ?: TipTextResource.getDefaultText()
                k0.postValue(text)
            }
        }
    }

    /**
     * Stores the disposable on its owner for kind 1, kind 10 and the else branch, while the listed
     * kinds ignore it. The else branch also catches kind 11 and every kind above 19.
     */
    override fun onSubscribe(disposable: RxDisposable) {
        when (kind) {
            0, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 18, 19 -> Unit
            1 -> (payload as PaintingFragment).videoDisposable = disposable
            10 -> (payload as PaintingBriefResource).setDisposable(disposable)
            else -> (payload as ConfigMapHolder).maskLoadJob = disposable
        }
    }

    /**
     * Mirrors onFailure(AdError): the bid response is attached under amazon_ad_response and the
     * same ad is loaded.
     */
    override fun onSuccess(response: DTBAdResponse) {
        when (kind) {
            0 -> {
                val k = payload as MaxAdView

                k.setLocalExtraParameter("amazon_ad_response", response)
                k.loadAd()
            }
            else -> {
                val k = payload as InterstitialAdLoader

                k.interstitialAd.setLocalExtraParameter("amazon_ad_response", response)
                k.loadAd()
            }
        }
    }

    /**
     * Always true, whatever kind or payload holds.
     */
    override fun secureDecodersExplicit(): Boolean = true

    /**
     * Routes a successful result by kind. The argument is whatever the source produced, not
     * necessarily a List, and each branch casts it to the type its kind expects.
     */
    override fun onSuccess(list: Any) {
        val status = LoadState.SUCCESS
        when (kind) {
            0, 2, 6, 9, 12, 19 -> {
                postList(list as List<*>)
            }
            // For kind 1 the result is the video path. The ready flag is set before sharing, and
            // the download button is enabled afterwards.
            1 -> {
                val k = payload as PaintingFragment

                k.videoReady = true
                k.dismissProgress()
                k.shareVideo(list as String)
                k.tvDownloadVideo.isEnabled = true
            }
            3 -> {
                val k = payload as BadgeRepository

                k.badgeLiveData.setValue(TaskResult(status, list as BadgeList, null))
            }
            4 -> {
                val k = payload as BadgeLoader

                k.badgeLiveData.setValue(Resource(Status.SUCCESS, list as Badge, null))
            }
            5, 13, 18 -> {
                postPage(list as PagedList<*>)
            }
            7 -> {
                val allItems = list as EventAllItemList
                // Only events that started within the last 30 days are recorded
                val since = System.currentTimeMillis() / 1000 - 2592000
                // An event whose startAt is null counts as 0 and is never recorded, while one that
                // started 29 days ago passes. Types other than card, puzzle and badge are not
                // recorded, but the whole unfiltered list is still published.
                val recent = allItems.eventItemList.filter { (it.startAt ?: 0L) > since }
                for (item in recent) {
                    val type = item.type
                    if (type == EventType.CARD.type) {
                        RecentEvents.addCardEvent(item.id)
                    } else if (type == EventType.PUZZLE.type) {
                        RecentEvents.addPuzzleEvent(item.id)
                    } else if (type == EventType.BADGE.type) {
                        RecentEvents.addBadgeEvent(item.id)
                    }
                }
                (payload as EventItemsLoader).items.setValue(TaskResult(status, allItems, null))
            }
            8 -> {
                val itemList = list as EventItemList
                // Only events that started within the last 30 days are recorded
                val since = System.currentTimeMillis() / 1000 - 2592000
                // Kind 8 records every recent card event without checking its type, but takes only
                // puzzle and badge events from the theme list. The published value is still the
                // full EventItemList.
                val recentCards = itemList.cardEventItemList.filter { (it.startAt ?: 0L) > since }
                for (item in recentCards) {
                    RecentEvents.addCardEvent(item.id)
                }
                val recentThemes = itemList.themeEventItemList.filter { (it.startAt ?: 0L) > since }
                for (item in recentThemes) {
                    val type = item.type
                    if (type == EventType.PUZZLE.type) {
                        RecentEvents.addPuzzleEvent(item.id)
                    } else if (type == EventType.BADGE.type) {
                        RecentEvents.addBadgeEvent(item.id)
                    }
                }
                (payload as EventLoader).eventsLiveData.setValue(TaskResult(status, itemList, null))
            }
            10 -> {
                val k = payload as PaintingBriefResource

                k.liveData.setValue(AppHelpers.success(list as PaintingTaskBriefList))
            }
            14 -> {
                val k = payload as RecommendTaskResource

                k.liveData.setValue(TaskResult(status, list as RecTaskBriefList, null))
            }
            15 -> {
                val k = payload as ServerDataResource

                k.liveData.setValue(TaskResult(status, list as ServerData, null))
            }
            16 -> {
                val k = payload as SimilarResourcesViewModel

                k.similarResources.setValue(TaskResult(status, list as SimilarResource, null))
            }
            17 -> {
                val k = payload as ThemeResource

                k.liveData.setValue(TaskResult(status, list as ThemeInfo, null))
            }
            else -> {
                // The else branch, reached for example by kind 11, empties the bitmap cache before
                // copying in the new map, so entries missing from the result do not survive.
                val k = payload as ConfigMapHolder

                k.clearBitmapCache()
                @Suppress("UNCHECKED_CAST")
                k.bitmapCache.putAll(list as Map<Any, Bitmap>)
            }
        }
    }

    /**
     * Most kinds put an ERROR state with the throwable's message on their live data, and that
     * message is null when e is null. Kinds 0 and 5 only pass e to i.D, and kind 6 wraps it in a
     * RuntimeException for the DownloadResult.
     */
    override fun onFailure(call: Call<Any>?, e: Throwable?) {
        val status = LoadState.ERROR
        when (kind) {
            0 -> i.D("BlockResManager", "refreshBlockedList.onFailure", e)
            1 -> {
                i.D("tl", "refreshEventList.onFailure", e)
                (payload as BadgeEventHolder).badgeEventLiveData.setValue(TaskResult(status, null, e?.message))
            }
            2 -> {
                i.D("q00", "refreshEventList.onFailure", e)
                (payload as CardEventResource).liveData.setValue(TaskResult(status, null, e?.message))
            }
            3 -> {
                i.D("pq3", "refreshEventList.onFailure", e)
                (payload as PuzzleEventListener).liveData.setValue(TaskResult(LoadState.ERROR, null, e?.message))
            }
            4 -> {
                i.D("lw3", "refreshEventList.onFailure", e)
                (payload as EventItemResource).eventLiveData.setValue(Resource(Status.ERROR, null, e?.message))
            }
            5 -> i.D("lw3", "refreshSupportSearch.onFailure", e)
            6 -> {
                i.c("ih0", "fetchCountryConfig postEvent onFailure " + e?.message)
                (payload as DownloadResult).onError(RuntimeException(e?.message, e))
            }
            else -> (payload as TipTextResource).liveData.postValue(TipTextResource.getDefaultText())
        }
    }

    /**
     * Runs the start-up work queued for the splash (kind [KIND_PENDING_STARTUP]), on the thread
     * the caller subscribes on. The queue is emptied first, so each task runs once.
     */
    override fun call(): Any {
        // Because the queue is copied before it is cleared, tasks queued while these run stay in
        // PendingStartup for a later call.
        val tasks = ArrayList(PendingStartup.pendingTasks)
        PendingStartup.pendingTasks.clear()
        for (task in tasks) {
            task.run()
        }
        // Unit is returned because Callable requires a non-null value.
        return Unit
    }

    // As the observer of the splash's start-up job nothing more is needed once it has run; a
    // failure goes to onError above.
    override fun onSubscribe(d: Disposable) {}

    /**
     * Values from the start-up job are ignored.
     */
    override fun onNext(t: Any) {}

    override fun onComplete() {}

    /**
     * The network error dialog's cancel. Kind 0 (the painting screen that showed it) closes the
     * dialog and leaves the painting; otherwise payload is the dialog itself and only it goes.
     */
    override fun onClickCancel() {
        when (kind) {
            0 -> {
                val activity = payload as PaintingTaskActivity
                dismissNetworkErrorDialog(activity)
                activity.finishWithoutAd()
            }
            else -> (payload as NetworkErrorDialogFragment).dismissAllowingStateLoss()
        }
    }

    /**
     * The network error dialog's retry. Kind 0 closes the dialog, shows the painting screen's
     * loading view again and waits the loading time once more; otherwise only the dialog goes.
     */
    override fun onClickRetry() {
        when (kind) {
            0 -> {
                val activity = payload as PaintingTaskActivity
                dismissNetworkErrorDialog(activity)
                activity.showLoading()
                activity.scheduleLoadingDialog()
            }
            else -> (payload as NetworkErrorDialogFragment).dismissAllowingStateLoss()
        }
    }

    /**
     * Looks up the dialog by the tag network_error_dialog; when no fragment has that tag, nothing
     * happens.
     */
    private fun dismissNetworkErrorDialog(activity: PaintingTaskActivity) {
        (activity.supportFragmentManager.findFragmentByTag("network_error_dialog") as DialogFragment?)
            ?.dismissAllowingStateLoss()
    }
}
