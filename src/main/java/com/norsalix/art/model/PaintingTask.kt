/*
 * Holds the coloring state of one picture identified by id: the groups of sections parsed from its
 * config JSON, which group is active, and which sections have been filled in. parseTask fills the
 * group map, section count and size, activates the first group and then sets sectionInfoStatus to
 * READY; touch lookups return nothing until that status is reached. Each filled section goes into
 * both executedSectionList (fill order, saved as a comma string) and executedSectionSet (lookups).
 * checkActivateGroup moves to another group once the active one has nothing left, and listeners
 * hear of group changes through weak references. The companion builds the per-task file paths
 * under the task folder.
 */
package com.norsalix.art.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.bluelinelabs.logansquare.LoganSquare
import com.facebook.appevents.i
import com.ixvonix.lib.AnalyticsUtils
import com.ixvonix.lib.AppHelpers
import com.ixvonix.lib.AppContext
import com.ixvonix.lib.ContourBitmapLoader
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.ErrorReporter
import com.ixvonix.lib.AppHelper
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.GlobalConfig
import com.ixvonix.lib.Group2
import com.ixvonix.lib.Section
import com.ixvonix.lib.SectionGroup
import com.ixvonix.lib.getFolderPath
import com.ixvonix.lib.joinPath
import com.norsalix.art.anim.AnimConfigList
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException

/**
 * Open so that subclasses can override the jigsaw and colorize flags, getFinishImage, getWidth,
 * getHeight and checkExecuteStatus; title falls back to id when not given.
 */
open class PaintingTask(
    val context: Context,
    val id: String,
    val title: String = id
) {
    /**
     * Set only by parseTask, and only when the config's version is 3 or higher; TYPE_PURE_COLOR
     * changes how the finished image is produced in parseTask and decoded in getFinishImage.
     */
    var type: Int = TYPE_MULTICOLORED
        private set
    /**
     * Stays SIZE_NOT_SET until parseTask finds a width key; getWidth then returns its default
     * instead.
     */
    private var width: Int = SIZE_NOT_SET
    private var height: Int = SIZE_NOT_SET
    /**
     * Sum of the sectionList sizes of all parsed groups, null entries included; checkExecuteStatus
     * compares it with the executed count.
     */
    var sectionCount: Int = 0
        private set
    /**
     * LinkedHashMap keeps groups in the order they appear in the config, which decides the search
     * order in findGroupId and how ties resolve in checkActivateGroup.
     */
    private val sectionGroupMap: MutableMap<Int, SectionGroup> = LinkedHashMap()
    /**
     * -1 means no group is active; handleTouch then returns null and
     * randomlySelectUnexecutedSection finds nothing.
     */
    private var activatedGroup: Int = -1
    /**
     * Fill order of sections, the form written by getExecutedSectionsInfo; executedSectionSet
     * holds the same ids for constant-time lookups, and every method that writes one also writes
     * the other.
     */
    val executedSectionList = mutableListOf<Int>()
    private var executedSectionSet = HashSet<Int>()
    var executeStatus: ExecuteStatus = ExecuteStatus.None
    var resourceStatus: ResourceStatus = ResourceStatus.None
    var sectionInfoStatus: Status = Status.IDLE
    /**
     * Combined with each group's lockColor in setActivatedGroup and getGroupList to tell listeners
     * and callers whether a group's color is locked.
     */
    var needLockColor: Boolean = false

    /**
     * Weak references, so a listener that nothing else holds is dropped without notice; cleared
     * entries stay in the list and are skipped at notify time.
     */
    private var onActivatedGroupChangedListenerList: MutableList<WeakReference<OnActivatedGroupChangedListener>> = mutableListOf()

    private val drawDebugRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        style = Paint.Style.STROKE
        color = Color.RED
    }
    /**
     * Filled by parseAnimConfig; getExecutedAnimIndexList returns an empty list while it is null.
     */
    var animConfigList: AnimConfigList? = null

    /**
     * 0 means no timing span is running; executeSection starts one on the first new section and
     * getUseTimeSecondsAndClean resets it.
     */
    var startColorTime: Long = 0

    /**
     * Default false here; subclasses override these to mark special task kinds.
     */
    open val isJigsawNumber: Boolean
        get() = false
    open val isJigsaw: Boolean
        get() = false
    open val isColorize: Boolean
        get() = false

    fun getActivatedGroup(): Int {
        return activatedGroup
    }

    /**
     * Activated flags move from the old group to the new one before listeners run, so a listener
     * reading the map sees the new group as activated. A call with the current group does nothing
     * and notifies nobody.
     */
    fun setActivatedGroup(group: Int) {
        if (group == activatedGroup) return
        val oldGroup = sectionGroupMap[activatedGroup]
        oldGroup?.activated = false
        activatedGroup = group
        val newGroup = sectionGroupMap[activatedGroup]
        newGroup?.activated = true
        onActivatedGroupChangedListenerList.forEach {
            // Lock is true only if needLockColor is set and the new group exists with lockColor; a
            // group id not in the map, such as -1, gives false.
            val lock = needLockColor && sectionGroupMap[activatedGroup]?.lockColor == true
            it.get()?.onActivatedGroupChanged(activatedGroup, lock)
        }
    }

    /**
     * A null listener is wrapped as well; its reference yields null and it is skipped when
     * notifying.
     */
    fun addOnActivatedGroupChangedListener(listener: OnActivatedGroupChangedListener?) {
        onActivatedGroupChangedListenerList.add(WeakReference(listener))
    }

    /**
     * Returns false while the active group still has unfilled sections or when the nearest pick
     * equals the active group; otherwise returns true, whether or not the pref allowed the switch.
     */
    fun checkActivateGroup(autoChangeGroup: Boolean): Boolean {
        val activeGroup = sectionGroupMap[activatedGroup]
        if (null != activeGroup && isGroupHasUnexecutedSections(activeGroup)) {
            return false
        }

        // Nearest following group with unexecuted sections; groups before the current one count after the end
        val nearestGroupId = sectionGroupMap.keys.minByOrNull { groupId ->
            val sectionGroup = sectionGroupMap[groupId]
            if (sectionGroup?.let { isGroupHasUnexecutedSections(it) } == true) {
                // With keys 1 to 5, active 3, and only groups 2 and 5 unfinished: group 5 scores 2
                // + 0 = 2 and group 2 scores 1 + 5 = 6, so group 5 wins.
                Math.abs(groupId - activatedGroup) + if (groupId >= activatedGroup) 0 else sectionGroupMap.size
            } else {
                // Finished groups score MAX_VALUE; if every group is finished they all tie and
                // minByOrNull returns the first key in map order, so -1 only comes from an empty
                // map.
                Integer.MAX_VALUE
            }
        } ?: -1
        if (activatedGroup != nearestGroupId) {
            // Only the automatic path, and only with that pref on, makes the DeviceUtils call; the
            // finish event below is logged either way.
            if (autoChangeGroup
                && AnalyticsUtils.readBoolean("prefFinishedVibration", false)) {
                DeviceUtils.prefetchData(AppContext.get())
            }

            AnalyticsUtils.logEvent("PaintingTaskActivity_Color_Finish")

            // The pref defaults to true; when it is off the active group stays put but the method
            // still reports true.
            if (AnalyticsUtils.readBoolean(context, "prefAutoChangeColor", true)) {
                setActivatedGroup(nearestGroupId)
            }
            return true
        }
        return false
    }

    /**
     * Caches the result on the group: once hasUnexecuted is false this returns false without
     * scanning again, even if executedSectionSet is later cleared or replaced. Null sections are
     * ignored, so a group holding only nulls counts as finished.
     */
    @Synchronized private fun isGroupHasUnexecutedSections(targetGroup: SectionGroup): Boolean {
        if (!targetGroup.hasUnexecuted) {
            return false
        }
        var hasUnexecuted = false
        for (section in targetGroup.sectionList) {
            if (null != section && !executedSectionSet.contains(section.id)) {
                hasUnexecuted = true
                break
            }
        }
        targetGroup.hasUnexecuted = hasUnexecuted
        return hasUnexecuted
    }

    /**
     * Done once the executed count reaches sectionCount, which holds at once when sectionCount is
     * 0; with nothing executed and sections present, the status is left as it was.
     */
    open fun checkExecuteStatus() {
        if (sectionCount <= executedSectionList.size) {
            executeStatus = ExecuteStatus.Done
        } else if (!executedSectionList.isEmpty()) {
            executeStatus = ExecuteStatus.Processing
        }
    }

    /**
     * Marks every section of every group as executed in group order, but only when
     * GlobalConfig.fastFinish is on; ids already present are not added twice. The values are
     * copied first so the loop does not walk the live map. startColorTime is not touched.
     */
    fun executeAllSection() {
        if (!GlobalConfig.fastFinish) {
            return
        }
        val groupSet = ArrayList<SectionGroup>(sectionGroupMap.values)
        for (sectionGroup in groupSet) {
            val sectionList = sectionGroup.sectionList
            for (section in sectionList) {
                if (null != section) {
                    val sectionId = section.id
                    if (!executedSectionSet.contains(sectionId)) {
                        executedSectionList.add(sectionId)
                        executedSectionSet.add(sectionId)
                    }
                }
            }
        }

        checkExecuteStatus()
    }

    /**
     * Repeat calls for the same id do nothing, so ids filled this way appear once in the list.
     */
    fun executeSection(section: Section) {
        if (!executedSectionSet.contains(section.id)) {
            if (startColorTime == 0L) {
                startColorTime = System.currentTimeMillis()
            }
            executedSectionList.add(section.id)
            executedSectionSet.add(section.id)
            checkExecuteStatus()
        }
    }

    /**
     * Searches every group, not just the active one, and returns the first in map order whose
     * findSection gives a hit; null before the task is READY or when nothing matches.
     */
    fun findGroupId(x: Int, y: Int): Int? {
        if (!isReady) {
            return null
        }

        try {
            val groupSet = sectionGroupMap.keys
            for (groupId in groupSet) {
                if ((sectionGroupMap[groupId])?.findSection(x, y, executedSectionSet, false) != null) {
                    return groupId
                }
            }
        } catch (e: ConcurrentModificationException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * The instance path getters pass this task's id to the companion helpers of the same name, so
     * they also return an empty string when the task folder path is empty.
     */
    fun getColorizeImagePath(context: Context): String  = PaintingTask.getColorizeImagePath(context, id)

    fun getContourPdfImagePath(context: Context): String = PaintingTask.getContourPdfImagePath(context, id)

    fun getContourSvgBitmapPath(context: Context): String = PaintingTask.getContourSvgBitmapPath(context, id)

    fun getContourSvgImagePath(context: Context): String = PaintingTask.getContourSvgImagePath(context, id)

    fun getExecuted565Path(context: Context): String = PaintingTask.getExecuted565Path(context, id)

    /**
     * An animation step counts as finished when every id in its sectionIds has been executed; a
     * step with no ids counts at once and null steps are skipped. For example sectionIds [4, 7]
     * with executed [7, 4, 9] adds that config's index. Lookups use the list, so each check is
     * linear in the executed count.
     */
    fun getExecutedAnimIndexList(): List<Int> {
        val animConfigList = this.animConfigList ?: return emptyList<Int>()

        val executedSectionList = this.executedSectionList
        val executedAnimIndexList = mutableListOf<Int>()
        for (config in animConfigList.configs) {
            if (config == null) {
                continue
            }
            if (config.sectionIds.isEmpty()) {
                executedAnimIndexList.add(config.index)
                continue
            }
            var isConfigFinished = true
            for (animId in config.sectionIds) {
                if (!executedSectionList.contains(animId)) {
                    isConfigFinished = false
                    break
                }
            }
            if (isConfigFinished) {
                executedAnimIndexList.add(config.index)
            }
        }
        return executedAnimIndexList
    }

    fun getExecutedPath(context: Context): String = PaintingTask.getExecutedPath(context, id)

    fun getExecutedSectionCount(): Int {
        return executedSectionList.size
    }

    /**
     * Joins ids in fill order with commas, e.g. [3, 8, 12] gives "3,8,12"; setExecutedSectionsInfo
     * reads this form back.
     */
    fun getExecutedSectionsInfo(): String {
        val builder = StringBuilder()
        for (i in executedSectionList) {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(i.toString())
        }

        return builder.toString()
    }

    fun getExecutedTmpPath(context: Context): String = PaintingTask.getExecutedTmpPath(context, id)

    /**
     * Decodes a mutable bitmap downscaled by sampleSize (2 halves each side). With encrypted packs
     * on and the crypt file present, multicolored tasks go through ContourBitmapLoader while
     * pure-color tasks still read the finished file; in every other case the finished file is
     * read. BitmapFactory gives null when it cannot decode the file.
     */
    @WorkerThread
    open fun getFinishImage(context: Context, sampleSize: Int = 1): Bitmap? {
        val bitmapOptions = BitmapFactory.Options().apply {
            inMutable = true
            inSampleSize = sampleSize
        }

        return if (FeatureFlags.encryptedPack && PaintingTask.isContentCryptFileExist(AppContext.get(), id)) {
            if (type == PaintingTask.TYPE_PURE_COLOR) {
                BitmapFactory.decodeFile(getFinishedImagePath(context), bitmapOptions)
            } else {
                ContourBitmapLoader.decodeContourBitmap(context, id, bitmapOptions).data as Bitmap?
            }
        } else {
            BitmapFactory.decodeFile(getFinishedImagePath(context), bitmapOptions)
        }
    }

    fun getFinishedImagePath(context: Context): String = PaintingTask.getFinishedImagePath(context, id)

    /**
     * Counts the non-null sections of the group that are executed; 0 for an unknown group id.
     */
    fun getGroupExecutedCount(groupId: Int): Int {
        val sectionGroup = sectionGroupMap[groupId]
        return if (sectionGroup != null) {
            val list = mutableListOf<Section>()
            val sectionList = sectionGroup.sectionList
            for (section in sectionList) {
                if (null != section && executedSectionSet.contains(section.id)) {
                    list.add(section)
                }
            }
            list.size
        } else {
            0
        }
    }

    /**
     * Lists only groups that still have unfilled sections, sorted by id rather than map order; the
     * lock flag needs needLockColor, the global lockColorEnabled flag and the group's own
     * lockColor all at once.
     */
    fun getGroupList(): List<Group2> {
        return sectionGroupMap.values.filter {
            isGroupHasUnexecutedSections(it)
        }.map {
            Group2(it.id, it.color, needLockColor && FeatureFlags.lockColorEnabled && it.lockColor)
        }.sortedBy { it.id }
    }

    /**
     * Null entries are dropped; an unknown group id gives an empty list.
     */
    fun getGroupNotExecutedSectionList(groupId: Int): List<Section> {
        val sectionGroup = sectionGroupMap[groupId]
        val sectionList = sectionGroup?.sectionList
        return if (sectionList != null) {
            val list = mutableListOf<Section>()
            for (section in sectionList.filterNotNull()) {
                if (!executedSectionSet.contains(section.id)) {
                    list.add(section)
                }
            }
            list
        } else {
            listOf()
        }
    }

    /**
     * Size includes null entries, unlike getGroupExecutedCount, so the two can differ even for a
     * group with every section filled.
     */
    fun getGroupSectionCount(groupId: Int): Int {
        val sectionGroup = sectionGroupMap[groupId]
        return if (sectionGroup != null) sectionGroup.sectionList.size else 0
    }

    /**
     * 2048 is returned whenever the config gave no height.
     */
    open fun getHeight(defaultHeight: Int = 2048): Int {
        return if (height != SIZE_NOT_SET)  height else defaultHeight
    }

    open fun getWidth(defaultWidth: Int = 2048): Int {
        return if (width != SIZE_NOT_SET)  width else defaultWidth
    }

    fun getPreviewPath(context: Context): String = PaintingTask.getPreviewPath(context, id)

    fun getPreviewTmpPath(context: Context): String = PaintingTask.getPreviewTmpPath(context, id)

    fun getSectionGroupById(groupId: Int): SectionGroup? {
        return sectionGroupMap[groupId]
    }

    fun getSectionGroupSet(): Collection<SectionGroup> {
        return sectionGroupMap.values
    }

    /**
     * Whole seconds since the first new section, truncated: 95,400 ms gives 95. The start time is
     * reset so the next executeSection begins a new span; returns 0 when no span is running.
     */
    fun getUseTimeSecondsAndClean(): Int {
        if (startColorTime == 0L) {
            return 0
        }
        val colorSeconds = ((System.currentTimeMillis() - startColorTime) / 1000).toInt()
        startColorTime = 0

        return colorSeconds
    }

    //iffy param should only be true if checking a touch/click, not if checking group finishes
    fun handleTouch(x: Int, y: Int): Section? {
        if (!isReady) {
            return null
        }
        if (activatedGroup < 0) {
            return null
        }
        // Only the active group is searched here, unlike findGroupId which walks all groups.
        val sectionGroup = sectionGroupMap[activatedGroup]
        return sectionGroup?.findSection(x, y, executedSectionSet, true)
    }

    /**
     * READY is set by parseTask only after all groups are in the map; release and a failed parse
     * take it away.
     */
    val isReady: Boolean
        get() = (sectionInfoStatus === Status.READY)

    fun isSectionExecuted(section: Section?): Boolean {
        return section != null && executedSectionSet.contains(section.id)
    }

    /**
     * Returns the first unexecuted non-null section of the active group in list order, or null
     * when none is left or no group is active.
     */
    fun randomlySelectUnexecutedSection(): Section? {
        val activatedGroup: SectionGroup? = sectionGroupMap[activatedGroup]
        if (activatedGroup != null) {
            val sectionList = activatedGroup.sectionList
            for (section in sectionList) {
                if (null != section && !executedSectionSet.contains(section.id)) {
                    return section
                }
            }
        }
        return null
    }

    /**
     * Clears groups and progress and drops the anim config, but keeps type, size, sectionCount,
     * startColorTime and listeners. activatedGroup is set to -1 directly, so listeners are not
     * told. parseTask must run again before touches are handled.
     */
    fun release() {
        activatedGroup = -1
        sectionInfoStatus = Status.IDLE
        this.animConfigList = null
        sectionGroupMap.clear()
        executedSectionList.clear()
        executedSectionSet.clear()
    }

    fun releaseOnActivatedGroupChangedListener() {
        onActivatedGroupChangedListenerList.clear()
    }

    /**
     * Replaces progress from the saved comma string: entries that are not integers or are negative
     * are dropped, so an empty string gives no progress. Duplicates stay in the list and count
     * twice toward getExecutedSectionCount, while the set holds them once; "5,x,-2,5" gives list
     * [5, 5] and set {5}.
     */
    fun setExecutedSectionsInfo(regionInfo: String) {
        executedSectionList.clear()
        executedSectionSet.clear()
        val list = regionInfo.split(",").map { string ->
            try {
                string.toInt()
            } catch (e: Exception) {
                -1
            }
        }.filter { it >= 0 }
        executedSectionList.addAll(list)
        // The set is rebuilt from the list so both hold the same ids before the group check below
        // reads the set.
        executedSectionSet = HashSet(executedSectionList)

        // Runs with autoChangeGroup false, so the DeviceUtils call is skipped, but the finish
        // event can still be logged and the group switched if the active one is already done.
        checkActivateGroup(false)
        checkExecuteStatus()
    }

    /**
     * Replaces the groups without touching sectionCount, activatedGroup or the status, and the
     * groups' activated flags are not updated.
     */
    fun setSectionGroups(sectionGroups: Map<Int, SectionGroup>) {
        sectionGroupMap.clear()
        sectionGroupMap.putAll(sectionGroups)
    }

    override fun toString(): String {
        return "Task, id: $id"
    }

    /**
     * parseTask moves IDLE to PREPARING and then to READY or ERROR; release returns to IDLE.
     */
    enum class Status {
        IDLE, PREPARING, READY, ERROR
    }

    interface OnActivatedGroupChangedListener {
        fun onActivatedGroupChanged(activatedGroup: Int, needLockColor:Boolean)
    }

    companion object {
        /**
         * Read from config once, on first use, and reused by every later parseTask call.
         */
        private val lockProgress by lazy {
            AppHelper.getConfig().getLong(100L, "lock_color_progress").toInt()
        }

        /**
         * Marker for a width or height the config did not give.
         */
        const val SIZE_NOT_SET = -1

        const val TYPE_MULTICOLORED = 0
        const val TYPE_PURE_COLOR = 1

        private val LOG_TAG = "PaintingTask"

        /**
         * File names joined onto the task folder by the path helpers below; the anim entries
         * already include their subfolder.
         */
        const val CONFIG_FILE = "config"
        private const val KEY_VERSION = "version"
        private const val KEY_GROUP_LIST = "group_list"
        private const val KEY_TYPE = "type"
        private const val KEY_WIDTH = "width"
        private const val KEY_HEIGHT = "height"

        private const val KEY_ID = "id"

        const val CONTENT_ZIP_FILE = "content.zip"
        private const val CONTENT_CRYPT_ZIP_FILE = "content_crypt"

        private const val ANIM_ZIP_FILE = "anim.zip"

        private const val CONTOUR_SVG_BITMAP_FILE = "contourv_bitmap"
        const val CONTOUR_SVG_FILE = "contourv"
        private const val CONTOUR_PDF_FILE = "contourf"
        const val FINISHED_FILE = "finished"
        const val EXECUTED_FILE = "executed"
        const val EXECUTED_FILE565 = "executed565"
        const val EXECUTED_FILE_TMP = "executedTmp"
        const val PREVIEW_FILE = "preview"
        const val PREVIEW_TMP_FILE = "previewTmp"
        const val EXECUTING_BITMAP_COLORIZE = "executing_bitmap_colorize"
        private const val ANIM_FOLDER = "anim/"
        private const val ANIM_GIF = "anim/anim.gif"
        private const val ANIM_FINISHED_FILE = "anim/finished"
        private const val ANIM_CONFIG_FILE = "anim/config"
        private const val ANIM_DATA_FILE = "anim/data.json"
        private const val ANIM_IMAGES_FOLDER = "anim/images/"
        private const val PREVIEW_VIDEO_ENCRYPT_FILE = "preview_encrypt_video"
        private const val PREVIEW_VIDEO_FILE = "preview_video.mp4"
        private const val FINISH_VIDEO_ENCRYPT_FILE = "finish_encrypt_video"
        private const val FINISH_VIDEO_FILE = "finish_video.mp4"

        const val VIDEO_SUB_PATH = "video"

        /**
         * Each path helper returns an empty string when the task has no folder path, and a joined
         * path otherwise.
         */
        fun getContentZipPath(context: Context, id: String): String {
            val folderPath = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, CONTENT_ZIP_FILE)
        }

        fun getContentCryptPath(context: Context, id: String): String {
            val folderPath = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, CONTENT_CRYPT_ZIP_FILE)
        }

        /**
         * Only checks for the file's presence; its contents are not read here.
         */
        fun isContentCryptFileExist(context: Context, id: String) : Boolean {
            return File(getContentCryptPath(context, id)).exists()
        }

        fun getAnimZipPath(context: Context, id: String): String {
            val folderPath = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_ZIP_FILE)
        }

        fun getConfigPath(context: Context, id: String): String {
            val folderPath = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, CONFIG_FILE)
        }

        /**
         * Parses the task JSON into the given task. The type is read only for version 3 or later;
         * width and height are optional, but a missing group_list throws and marks the task ERROR.
         * Groups sharing an id are merged by appending sections, sectionCount sums all groups, and
         * the first group in the array becomes active. Only JSONException is caught, so any other
         * exception leaves the status at PREPARING.
         */
        fun parseTask(paintingTask: PaintingTask, taskInfo: String) {
            paintingTask.sectionInfoStatus = Status.PREPARING
            try {
                val json = JSONObject(taskInfo)
                if (json.has(KEY_VERSION) && json.getInt(KEY_VERSION) >= 3) {
                    if (json.has(KEY_TYPE)) {
                        paintingTask.type = json.getInt(KEY_TYPE)
                    }
                }

                if (json.has(KEY_WIDTH)) {
                    paintingTask.width = json.getInt(KEY_WIDTH)
                }
                if (json.has(KEY_HEIGHT)) {
                    paintingTask.height = json.getInt(KEY_HEIGHT)
                }

                val jsonArray = json.getJSONArray(KEY_GROUP_LIST)
                val arrayLength = jsonArray.length()
                var sectionCount = 0
                var firstGroupId = -1
                // A cached task parsed again (reopened) gets its groups anew, not each section twice.
                paintingTask.sectionGroupMap.clear()
                for (i in 0 until arrayLength) {
                    val groupElement = jsonArray.getJSONObject(i)
                    val group = SectionGroup.parse(groupElement)
                    val groupId = group.id

                    val groupSectionList = group.sectionList
                    if (paintingTask.sectionGroupMap.containsKey(groupId)) {
                        val oldSectionGroup = paintingTask.sectionGroupMap[groupId]
                        if (oldSectionGroup != null) {
                            oldSectionGroup.sectionList.addAll(groupSectionList)
                        }
                    } else {
                        paintingTask.sectionGroupMap[groupId] = group
                    }
                    // At most one index gets lockColor, found with integer division: 20 groups and
                    // lockProgress 50 give index 10, and 7 groups with 50 give 7 * 50 / 100 = 3.
                    // At 100 the index equals the array length, so no group is locked.
                    group.lockColor = (i == (arrayLength * lockProgress / 100))
                    sectionCount += groupSectionList.size

                    if (firstGroupId < 0) {
                        firstGroupId = groupId
                    }
                }

                paintingTask.sectionCount = sectionCount
                // With an empty group array firstGroupId stays -1; since setActivatedGroup returns
                // early for an unchanged group, listeners hear of it only when the active group
                // differs.
                paintingTask.setActivatedGroup(firstGroupId)

                val finishedImagePath = paintingTask.getFinishedImagePath(AppContext.get())
                // Pure-color tasks need the finished image on disk; it is rendered here once, from
                // the encrypted pack when that is present or else from the contour SVG path.
                if (paintingTask.type == TYPE_PURE_COLOR && !File(finishedImagePath).exists()) {
                    if (FeatureFlags.encryptedPack && isContentCryptFileExist(AppContext.get(), paintingTask.id)) {
                        AppHelpers.renderFinishedImage(AppContext.get(), paintingTask)
                    } else {
                        AppHelpers.renderContourImage(
                            AppContext.get(),
                            paintingTask,
                            paintingTask.getContourSvgImagePath(AppContext.get()),
                            paintingTask.getFinishedImagePath(AppContext.get())
                        )
                    }
                }

                // Set last so touches stay disabled while groups and images are prepared.
                paintingTask.sectionInfoStatus = Status.READY
            } catch (e: JSONException) {
                i.D(LOG_TAG, "Fail to parse task", e)
                paintingTask.sectionInfoStatus = Status.ERROR
                ErrorReporter.report(RuntimeException("parseTask ${paintingTask.id}", e))
            }
        }

        /**
         * On a parse error animConfigList keeps its previous value; other exception types reach
         * the caller.
         */
        fun parseAnimConfig(paintingTask: PaintingTask, animConfig: String) {
            try {
                paintingTask.animConfigList = LoganSquare.parse(animConfig, AnimConfigList::class.java)
            } catch (e: JSONException) {
                i.D(LOG_TAG, "Fail to parse anim config", e)
            }
        }

        /**
         * Opening the stream can throw IOException to the caller; once it is open, the stream is
         * flushed and closed even if compressing fails, and an exception from compress returns
         * false.
         */
        @Throws(IOException::class)
        fun saveColorizeBitmap(context: Context, id: String,  b: Bitmap): Boolean {
            val file = File(getColorizeImagePath(context, id))
            val outputStream = FileOutputStream(file)

            return try {
                b.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                true
            } catch (e: Exception) {
                false
            } finally {
                outputStream.flush()
                outputStream.close()
            }
        }

        fun getColorizeImagePath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, EXECUTING_BITMAP_COLORIZE)
        }

        fun getFinishedImagePath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, FINISHED_FILE)
        }

        fun getContourSvgImagePath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, CONTOUR_SVG_FILE)
        }

        fun getContourSvgBitmapPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, CONTOUR_SVG_BITMAP_FILE)
        }

        fun getContourPdfImagePath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, CONTOUR_PDF_FILE)
        }

        fun getExecutedPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, EXECUTED_FILE)
        }

        fun getExecuted565Path(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, EXECUTED_FILE565)
        }

        fun getExecutedTmpPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, EXECUTED_FILE_TMP)
        }

        fun getPreviewPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, PREVIEW_FILE)
        }

        /**
         * Video paths come in plain and encrypted forms under separate names; these helpers only
         * build paths and do not check that the files exist.
         */
        fun getPreviewVideoPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, PREVIEW_VIDEO_FILE)
        }

        fun getPreviewEncryptVideoPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, PREVIEW_VIDEO_ENCRYPT_FILE)
        }

        fun getFinishVideoPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, FINISH_VIDEO_FILE)
        }

        fun getFinishEncryptVideoPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, FINISH_VIDEO_ENCRYPT_FILE)
        }

        fun getPreviewTmpPath(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, PREVIEW_TMP_FILE)
        }

        /**
         * The anim helpers point into the anim subfolder of the task folder, the same place
         * getAnimFolder returns.
         */
        fun getAnimGif(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_GIF)
        }

        fun getAnimFolder(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_FOLDER)
        }

        fun getAnimFinished(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_FINISHED_FILE)
        }

        fun getAnimConfig(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_CONFIG_FILE)
        }

        fun getAnimData(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_DATA_FILE)
        }

        fun getAnimImagesFolder(context: Context, id: String): String {
            val folderPath: String? = getFolderPath(context, id)
            return if (TextUtils.isEmpty(folderPath)) {
                ""
            } else joinPath(folderPath, ANIM_IMAGES_FOLDER)
        }
    }
}
