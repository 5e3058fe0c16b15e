/*
 * Models one achievement whose progress is a set of distinct data strings measured against
 * ascending level thresholds in targetAmount. notifyAchieve adds a string, recomputes achieveLevel
 * and persists through notifyDataChanged, which inserts a Room row on an io scheduler and then
 * logs, calls the listener and uploads analytics on the main thread. A completion timestamp is
 * stored in preferences when the set size lands exactly on a threshold. Collecting advances
 * collectedLevel toward achieveLevel and returns the rewards. Companion helpers look achievements
 * up in registries and open screens by reflective class name.
 */
package com.norsalix.art.model

import com.norsalix.art.database.PaintingDataBase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import com.facebook.appevents.g
import com.facebook.appevents.i
import com.ixvonix.lib.AchievementEventLogger
import com.ixvonix.lib.AchievementEventLoggerHolder
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.BackgroundSchedulers
import com.ixvonix.lib.BillingViewModel2
import com.ixvonix.lib.CacheRegistry
import com.ixvonix.lib.CompletionObserver
import com.ixvonix.lib.EmitterCompletable
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.ResultCallback3
import com.ixvonix.lib.ScheduledCompletable
import com.ixvonix.lib.SchedulerFactory
import com.ixvonix.lib.StringResources
import com.norsalix.art.database.entity.AchievementInfo

/**
 * achievementId keys the database row, the preference key for completion dates and the intent and
 * bundle extras.
 */
abstract class Achievement constructor(val achievementId: Int) {
    companion object {
        private const val LOG_TAG = "Achievement"

        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_DIAMOND = 1
        const val REWARD_TYPE_AD_TICKET = 2

        /**
         * Returns null when the label is absent; a stored value that is not an Achievement makes
         * the cast throw.
         */
        fun getByAchievementLabel(achievementLabel: String): Achievement? {
            return CacheRegistry.primaryRegistry[achievementLabel] as Achievement?
        }

        fun getByDailyTag(dailyTag: Int): Achievement? {
            return CacheRegistry.secondaryRegistry[dailyTag] as Achievement?
        }

        fun isEnable(): Boolean {
            return FeatureFlags.enableAchievement
        }

        /**
         * 判断是否需要显示大成就入口
         */
        fun needToShowAchievementFinish(achievementId: Int): Boolean {
            // The result depends only on FeatureFlags.enableAchievement; achievementId is not
            // consulted.
            var needToShowAchievementFinish = false
            if (FeatureFlags.enableAchievement) {
                needToShowAchievementFinish = true
            }
            return needToShowAchievementFinish
        }

        fun showAchievementRemindDialog(fragmentManager: FragmentManager) {
            // The dialog class is resolved by name and built through its no-arg constructor; a
            // non-DialogFragment becomes null through as? and nothing is shown, while lookup
            // failures are printed to stderr and swallowed.
            try {
                (Class.forName("com.norsalix.art.dialog.AchievementRemindDialogFragment")
                    .getDeclaredConstructor().newInstance() as? DialogFragment)?.show(fragmentManager, "AchievementRemindDialog")
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        fun showUnfinishedAchievementDialog(fragmentManager: FragmentManager, achievementId: Int) {
            try {
                // Unlike the remind dialog this is a hard cast, so a wrong type throws
                // ClassCastException and lands in the catch below.
                val dialogFragment = Class.forName("com.norsalix.art.dialog.AchievementUnfinishedDialogFragment")
                    .getDeclaredConstructor().newInstance() as DialogFragment
                dialogFragment.isCancelable = false
                val args = Bundle()
                args.putInt("achievement_id", achievementId)
                dialogFragment.arguments = args
                dialogFragment.show(fragmentManager, "achievement_unfinished")
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        fun startAchievement(context: Context) {
            try {
                val clazz = Class.forName("com.norsalix.art.activity.AchievementActivity")
                context.startActivity(Intent(context, clazz))
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

        fun startAchievementFinish(activity: Activity, achievementId: Int, requestCode: Int = 0) {
            try {
                // The result comes back to the caller's onActivityResult with requestCode, which
                // defaults to 0.
                val clazz = Class.forName("com.norsalix.art.activity.AchievementFinishActivity")
                val intent = Intent(activity, clazz)
                intent.putExtra("extra_achievement_id", achievementId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }

    }

    abstract val titleResId: Int
    fun getTitle(context: Context): String = context.getString(titleResId)

    /**
     * Defaults to 0, meaning no subtitle resource, unless a subclass overrides it.
     */
    open val subTitleResId: Int
        get() = 0

    abstract val badgeResId: Int

    abstract val badgeLevelResIds : List<Int>

    fun getBadgeBitmap(context: Context, colorResId: Int, isMonochrome: Boolean = true): Bitmap? {
        val bitmap = BitmapFactory.decodeResource(context.resources, badgeResId)
        var actualBitmap: Bitmap? = bitmap
        // colorResId is treated as a level number here: with achieveLevel 2, passing 3 gives index
        // 2, and 3 > 2 greys the badge.
        if (getIndexByLevel(colorResId) + 1 > achieveLevel && isMonochrome) {
            actualBitmap = toGrayScale(bitmap)
        }

        return actualBitmap
    }

    fun getBadgeLevelBitmap(context: Context, level: Int, isMonochrome: Boolean = true): Bitmap {
        // The level is clamped before indexing, so with maxLevel 3 a level of 5 picks index 2 and
        // a level of 0 picks index 0.
        val resId = badgeLevelResIds[getIndexByLevel(level)]
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        var actualBitmap: Bitmap = bitmap
        if (getIndexByLevel(level) + 1 > achieveLevel && isMonochrome) {   // 未达成的等级，图片置灰
            actualBitmap = toGrayScale(bitmap)
        }
        return actualBitmap
    }

    fun getSubtitle(context: Context, achieveLevel: Int, needExclamationMark: Boolean = false): String {
        var resId = StringResources.period
        if (needExclamationMark) {
            resId = StringResources.exclamation_mark
        }
        return getSubtitleWithAppend(context, achieveLevel, resId)
    }

    abstract fun getSubtitleHighlight(context: Context, achieveLevel: Int): Spanned

    abstract fun getSubtitleWithAppend(context: Context, achieveLevel: Int, resId: Int = 0): String

    abstract val targetAmount: List<Int>

    /**
     * LinkedHashSet keeps insertion order, so the string saved by joinToString lists data in
     * arrival order; set semantics make repeated data count once.
     */
    var achieveDataSet: MutableSet<String> = LinkedHashSet()

    /**
     * Number of levels whose reward has been taken; the collect methods keep it at or below
     * achieveLevel.
     */
    var collectedLevel = 0

    /**
     * Read once at construction; each entry is an epoch-millisecond string added when a threshold
     * is reached, and getCompletedDateStr indexes it by level.
     */
    private val completedDateList: MutableList<String> =
        AnalyticsLogger.getStringSet("prefAchievementFinishedDatePrefix_$achievementId").toMutableList()

    abstract val targetRewardCount: List<Int>

    abstract val targetRewardType: Int

    /**
     * Largest of the three list sizes, so it is 0 only when all three are empty.
     */
    val maxLevel: Int
        get() = listOf(targetRewardCount.size, targetAmount.size, badgeLevelResIds.size).maxOrNull()
        ?: 0

    val achieveLevel: Int
        get() {
            var achieveLevelTmp = 0
            // Counts leading thresholds met and stops at the first unmet one: with [5, 10, 20] and
            // 12 items the result is 2.
            for (i in targetAmount.indices) {
                if (achieveDataSet.size >= targetAmount[i]) {
                    achieveLevelTmp = i + 1
                } else {
                    break
                }
            }
            return achieveLevelTmp
        }

    /**
     * Threshold of the highest collected level, or the first threshold when nothing is collected:
     * collectedLevel 2 gives targetAmount[1].
     */
    val lastCollectedAchievementCount : Int
        get() =
            if(collectedLevel > 0) targetAmount[collectedLevel-1] else targetAmount[collectedLevel]

    fun notifyAchieve(context: Context, data: String, listener: OnAchievementFinishListener? = object : OnAchievementFinishListener {
        override fun onAchievementFinished(achievement: Achievement) {
            // 提示成就完成
            val billingViewModel = g.x(BillingViewModel2::class.java, context) as BillingViewModel2?
            if (billingViewModel != null) {
                // The finish screen opens only for an Activity context, when the feature flag is
                // on and the user is not both billing-available and premium; a null view model
                // skips it.
                if (needToShowAchievementFinish(achievement.achievementId) && !(billingViewModel.isBillingAvailable() && billingViewModel.isPremium())) {
                    if (context is Activity) {
                        startAchievementFinish(context, achievement.achievementId)
                    }
                }
            }
        }
    }, callback: ((() -> Unit))? = null) {
        i.c(LOG_TAG, "notifyAchieve $achievementId $data")
        if (!isEnable()) {
            callback?.invoke()
            return
        }
        // Duplicate data and a set already at the final threshold are ignored, and then the
        // callback is not invoked either.
        if (!achieveDataSet.contains(data) && achieveDataSet.size < targetAmount.last()) {
            val originalAchieveLevel = achieveLevel
            achieveDataSet.add(data)

            // 判断是否完成成就奖杯
            if (originalAchieveLevel != achieveLevel) {
                notifyDataChanged(context, listener)
            } else {
                notifyDataChanged(context, null)
            }
            // 判断是否完成成就，完成才记录一次时间
            if (targetAmount.contains(achieveDataSet.size)) {
                val finishedMilliseconds = System.currentTimeMillis()
                completedDateList.add(finishedMilliseconds.toString())
                AnalyticsLogger.putStringSet("prefAchievementFinishedDatePrefix_$achievementId", LinkedHashSet(completedDateList))
            } else {
                callback?.invoke()
            }
        }
    }

    val completedCount: Int
        get() = achieveDataSet.size

    /**
     * Always measured against the final threshold, for example "12/20".
     */
    val completeProgressString: String
        get() = achieveDataSet.size.toString() + "/" + targetAmount.last()

    val nextLevelRewardCount: Int
        get() = if (targetRewardCount.size > collectedLevel) {
            targetRewardCount[collectedLevel]
        } else {
            targetRewardCount.last()
        }

    fun getRewardCountAtLevel(level: Int) : Int {
        // Clamps the level to 1..maxLevel before converting to an index: level 0 gives index 0,
        // and level 9 with maxLevel 3 gives index 2.
        val index = Math.min(Math.max(level, 1), maxLevel) - 1
        return targetRewardCount[index]
    }

    fun notifyCollectLevel(context: Context): Int {
        // Collects a single pending level and returns its reward, or 0 with no save when none is
        // pending.
        if (collectedLevel < achieveLevel) {
            val countBefore = targetRewardCount[collectedLevel]
            collectedLevel++
            notifyDataChanged(context)
            return countBefore
        }
        return 0
    }

    fun notifyCollectAllLevel(context: Context): Int {
        var countBefore = 0
        // With rewards [1, 2, 3], collectedLevel 0 and achieveLevel 2 this returns 1 + 2 = 3; the
        // save runs even when nothing was pending.
        while (collectedLevel < achieveLevel) {
            countBefore += targetRewardCount[collectedLevel]
            collectedLevel++
        }
        notifyDataChanged(context)
        return countBefore
    }

    private fun notifyDataChanged(context: Context, listener: OnAchievementFinishListener? = null) {
        // Saves the achievement to the database in the background, then reports on the main thread
        val x = EmitterCompletable { emitter ->
            val achievementInfo = AchievementInfo(
                achievementId,
                achieveDataSet.joinToString(),
                collectedLevel
            )
            // The insert runs in an explicit transaction; endTransaction in finally commits only
            // after setTransactionSuccessful and rolls back if the insert throws.
            val achievementDao = PaintingDataBase.PROVIDER.getDatabase().achievementDao()
            val database = achievementDao.database as RoomDatabase
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                @Suppress("UNCHECKED_CAST")
                (achievementDao.value as EntityInsertionAdapter<AchievementInfo>).insertAndReturnId(achievementInfo)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            emitter.onComplete()
        }.subscribeOn(BackgroundSchedulers.io)

        // Delivery is moved to the main thread with no delay, so the listener can start
        // activities.
        ScheduledCompletable(x, SchedulerFactory.mainThread(), 0).subscribe(object : CompletionObserver {
            override fun onComplete() {
                val analyticsLogger = AchievementEventLoggerHolder.logger.value as AchievementEventLogger
                analyticsLogger.onAchievementSaved()
                listener?.onAchievementFinished(this@Achievement)
                Analytics.uploadWithDeviceCheck(context.applicationContext, "type_achievement")
            }

            override fun onSubscribe(d: ResultCallback3) {}

            // A failed save is only logged; the logger event, listener and analytics upload are
            // skipped.
            override fun onError(e: Throwable) {
                i.C(LOG_TAG, "Save achievement to db failed: " + e.message)
            }
        })
    }

    fun getCompletedDateStr(level: Int): String {
        // level is used directly as a list index; a missing, unparsable or zero entry yields an
        // empty string.
        val finishedDateStr = completedDateList.getOrNull(level)
        var finishedDate = (finishedDateStr?.toLongOrNull() ?: 0L)
        if (finishedDate == 0L) {
            return ""
        }
        return AnalyticsLogger.formatDate(finishedDate, "- MMM.dd,yyyy -")
    }

    /**
     * True while an earned level still waits to be collected.
     */
    val isCurrentLevelAchieved: Boolean
        get() = achieveLevel > collectedLevel

    val targetCount: Int
        get() {
            // With [5, 10, 20]: collected 1 and achieved 2 gives 10; collected 2 and achieved 2
            // gives 20; achieved 3 is out of range and falls back to 20.
            val index = if (isCurrentLevelAchieved) collectedLevel else achieveLevel
            return if (index < targetAmount.size) targetAmount[index] else targetAmount.last()
        }

    val currentProgressValue: Int
        get() {
            // Percentage of the current target, capped at 100: 7 of 10 gives 70 and 14 of 10 gives
            // 100.
            val currentProgressValue = (achieveDataSet.size * 100f / targetCount).toInt()
            return if (currentProgressValue > 100) 100 else currentProgressValue
        }

    val currentProgressString: String
        get() {
            val target = targetCount
            // Keeps the count from exceeding the target, so 12 items against 10 reads "10/10".
            val progressNumStr: String = if (achieveDataSet.size <= target) {
                achieveDataSet.size.toString() + "/" + target
            } else {
                target.toString() + "/" + target
            }
            return progressNumStr
        }

    val starToShow : Int
        get() {
            val maxLevel = maxLevel
            // Uses the target of level collectedLevel + 1, limited to maxLevel. With [5, 10,
            // 20] and collectedLevel 1, it needs 10 items to show a second star.
            val needAchieveCount = targetAmount.subList(0, Math.min(maxLevel, collectedLevel + 1)).lastOrNull() ?: 0
            return if (achieveDataSet.size >= needAchieveCount) collectedLevel + 1 else collectedLevel
        }

    /**
     * Clears only the in-memory progress; nothing is saved and completedDateList is left as it is.
     */
    fun reset() {
        collectedLevel = 0
        achieveDataSet.clear()
    }

    // General used for view when level = 0 and hasn't applied data to achievement
    fun getIndexByLevel(achieveLevel: Int): Int {
        // Maps a 1-based level to a 0-based index within 0..maxLevel-1: with maxLevel 3, level 0
        // gives 0, level 2 gives 1 and level 7 gives 2.
        return when {
            achieveLevel < 1 -> 0
            achieveLevel > maxLevel -> maxLevel - 1
            else -> achieveLevel - 1
        }
    }

    private fun toGrayScale(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        // Draws the source through a zero-saturation color matrix into a new same-size ARGB_4444
        // bitmap and leaves the source unchanged.
        val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val c = Canvas(bmpGrayscale)
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        paint.colorFilter = f
        c.drawBitmap(source, 0f, 0f, paint)
        return bmpGrayscale
    }

    /**
     * Called on the main thread after a successful save in which a level boundary was crossed.
     */
    interface OnAchievementFinishListener {
        fun onAchievementFinished(achievement: Achievement)
    }

}
