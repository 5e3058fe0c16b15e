/*
 * Static helpers grouped in one singleton: event logging, builders for Resource status results,
 * shared-flow and channel-flow construction, a lock-free segment-list walk, rendering a finished
 * painting to PNG, store product id lists and their classification, and dialog factories that pack
 * their inputs into argument Bundles. The file-level suppressions let this code reach internal
 * coroutine types such as SharedFlowImpl and ChannelFlowOperatorImpl directly. Shared state is
 * small: closedSentinel is the marker findSegment compares against, and getInstance keeps its
 * dialog factory in TaskDetailDialogFactory.cachedInstance. The two render methods differ only in
 * where the contour comes from and where the PNG goes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.singular.sdk.Singular
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl

object AppHelpers {
    /**
     * Empty event names are dropped here and never reach Singular.event; any other name is
     * forwarded unchanged.
     */
    @JvmStatic
    fun logEvent(event: String) {
        if (event.length != 0) {
            Singular.event(event)
        }
    }

    /** Same as logEvent(event), under the name the ad wrappers use. */
    @JvmStatic
    fun record(event: String) = logEvent(event)

    /** Logs an event with one string parameter. */
    @JvmStatic
    fun logEvent(key: String, value: String, event: String) {
        // The three strings are handed on in the same order, with no check for empty values,
        // unlike the one-argument overload.
        AnalyticsTag.logEvent(key, value, event)
    }

    /**
     * success, loading and error differ only in the Status they set; success and loading always
     * leave the message null, and data may be null in all three.
     */
    @JvmStatic
    fun <T> success(data: T?): Resource<T> {
        return Resource(Status.SUCCESS, data, null)
    }

    /**
     * Suspends in awaitResult until the call completes, then hands that result to unwrapResult;
     * whatever unwrapResult returns or throws is what the caller gets.
     */
    @JvmStatic
    suspend fun awaitFirstValue(call: PendingCall): Serializable {
        val result = awaitResult(call)
        return unwrapResult(result)
    }

    @JvmStatic
    fun createEmptyBuffer(): BufferImpl {
        return BufferImpl(0)
    }

    /**
     * Applies the same argument rules as MutableSharedFlow before building the flow, so bad
     * arguments fail here with IllegalArgumentException instead of inside SharedFlowImpl.
     */
    @JvmStatic
    fun <T> createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): SharedFlowImpl<T> {
        if (0 > replay) {
            throw IllegalArgumentException("replay cannot be negative, but was $replay")
        }
        if (0 > extraBufferCapacity) {
            throw IllegalArgumentException("extraBufferCapacity cannot be negative, but was $extraBufferCapacity")
        }
        // With no replay and no extra buffer there is no slot to drop from, so only SUSPEND is
        // allowed; replay 0, extra 0 with DROP_OLDEST throws, while replay 0, extra 1 with
        // DROP_OLDEST passes.
        if (0 >= replay && 0 >= extraBufferCapacity && onBufferOverflow != BufferOverflow.SUSPEND) {
            throw IllegalArgumentException("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow")
        }
        // Example: replay 1 plus extraBufferCapacity Int.MAX_VALUE wraps to a negative sum, so
        // bufferSize becomes Int.MAX_VALUE; replay 2 plus extra 3 gives 5.
        val totalCapacity: Int = replay + extraBufferCapacity
        // An overflowing sum means an unbounded buffer
        val bufferSize: Int = if (totalCapacity < 0) Int.MAX_VALUE else totalCapacity
        // The size passed on is the whole buffer, replay included, not just the extra capacity.
        return SharedFlowImpl(replay, bufferSize, onBufferOverflow)
    }

    /**
     * Each mask bit replaces one argument with its default before the checks in createSharedFlow
     * run: bit 1 sets replay to 0, bit 2 sets extraBufferCapacity to 0, bit 4 sets SUSPEND.
     * Example: mask 6 keeps replay, uses extra 0 and SUSPEND.
     */
    @JvmStatic
    fun <T> createSharedFlowWithDefaults(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, mask: Int): SharedFlowImpl<T> {
        return createSharedFlow(
            if ((mask and 1) != 0) 0 else replay,
            if ((mask and 2) != 0) 0 else extraBufferCapacity,
            if ((mask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow,
        )
    }

    /**
     * The index is narrowed to Int and then masked with size - 1, which wraps correctly only for
     * power-of-two array sizes; with size 8, index 10 lands in slot 2.
     */
    @JvmStatic
    fun setSlot(array: Array<Any?>, index: Long, value: Any?) {
        array[index.toInt() and (array.size - 1)] = value
    }

    /**
     * Each key's whole value list is passed to target.appendAll in one call, in the order
     * builder.entries() yields them.
     */
    @JvmStatic
    fun appendAll(target: ValuesBuilder, builder: ValuesSource) {
        for (entry in builder.entries()) {
            target.appendAll(entry.key, entry.value)
        }
    }

    @JvmStatic
    fun toTextHolder(text: String): TextHolder {
        return TextHolder(text)
    }

    /**
     * Walks the segment list from [start] until a live segment with an id of at least [id],
     * appending new segments where the list ends. Returns [closedSentinel] once the list is closed.
     */
    @JvmStatic
    fun <S : Segment<S>> findSegment(start: S, id: Long, createNewSegment: (Long, S) -> S): Any {
        // The walk starts at start and only ever moves forward through next links.
        var current = start
        // A removed segment is skipped even when its id already matches, so the result is always
        // live.
        search@ while (current.id < id || current.isRemoved) {
            val next = LockFreeNode.nextUpdater.get(current)
            // A closed list stores closedSentinel in a next link, so the sentinel is returned in
            // place of a segment; that is why the return type is Any.
            if (next === closedSentinel) {
                return closedSentinel
            }
            @Suppress("UNCHECKED_CAST")
            var nextSegment = next as S?
            if (nextSegment == null) {
                nextSegment = createNewSegment.invoke(current.id + 1L, current)
                while (true) {
                    // The compare-and-set succeeds only while next is still null, so when threads
                    // race exactly one new segment gets linked.
                    if (LockFreeNode.nextUpdater.compareAndSet(current, null, nextSegment)) {
                        // Once current has a successor, a current that was marked removed
                        // meanwhile is asked to remove itself.
                        if (current.isRemoved) {
                            current.remove()
                        }
                        break
                    }
                    // Another thread linked a segment first: the outer loop restarts from current
                    // to read that link and the segment built here is dropped; if next is still
                    // null, the compare-and-set is simply retried.
                    if (LockFreeNode.nextUpdater.get(current) != null) {
                        continue@search
                    }
                }
            }
            // The result is the first live segment whose id is at least the requested id.
            current = nextSegment
        }
        return current
    }

    /**
     * Calls action once per entry, in the order values.entries() yields them, with the key and its
     * full list of values.
     */
    @JvmStatic
    fun forEachEntry(values: ValuesMap, action: (String, List<String>) -> Unit) {
        for (entry in values.entries()) {
            action.invoke(entry.key, entry.value)
        }
    }

    /**
     * Capacity 0 or -3 together with SUSPEND returns the shared flow itself, and context is then
     * not applied; any other capacity or overflow strategy, for example 64 with SUSPEND, wraps it
     * in a channel flow operator.
     */
    @JvmStatic
    fun <T> newChannelFlow(flow: SharedFlow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return if ((capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND)) {
            ChannelFlowOperatorImpl(capacity = capacity, context = context, onBufferOverflow = onBufferOverflow, flow = flow)
        } else flow
    }

    /**
     * Draws the painted sections and the task's contour onto a bitmap and
     * writes it as PNG to the task's finished-image path.
     */
    @JvmStatic
    fun renderFinishedImage(context: Context, paintingTask: PaintingTask) {
        // The bitmap matches the task's own size and starts fully transparent, so unpainted areas
        // stay transparent in the PNG.
        val bitmap = Bitmap.createBitmap(paintingTask.getWidth(), paintingTask.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Sections are drawn first so the contour drawn afterwards lies on top of the colors.
        for (sectionGroup in paintingTask.getSectionGroupSet()) {
            val color = sectionGroup.color
            // Null sections are skipped, and each section gets a fresh Paint with the default fill
            // style in its group's color.
            for (section in sectionGroup.sectionList.filterNotNull()) {
                val path = section.path
                val sectionPaint = Paint()
                sectionPaint.color = color
                canvas.drawPath(path, sectionPaint)
            }
        }
        val shapes = ArrayList<PathScaler>()
        // A null contour string is passed to the parser as an empty string.
        val svg = ContourBitmapLoader.loadContour(context, paintingTask.id).data as String?
        AnalyticsTracker.parseSvgString(shapes, svg ?: "")
        // Contours are laid out on a 2048-wide canvas
        val scale = canvas.width.toFloat() / 2048
        // Example: a 1024-pixel-wide bitmap gives scale 1024 / 2048 = 0.5 for every shape.
        for (shape in shapes) {
            shape.setScale(scale)
            // Zoom and offset are reset so the shape is placed by scale alone.
            shape.setZoom(1.0f)
            shape.setOffset(0.0f, 0.0f)
            val fillPaint = shape.fillPaint
            // Only a fill-style paint is drawn as a fill; its shader is cleared so the paint's own
            // color is used.
            if (fillPaint.style == Paint.Style.FILL) {
                fillPaint.shader = null
                canvas.drawPath(shape.path, fillPaint)
            }
            val strokePaint = shape.strokePaint
            // Stroke is checked separately, so a shape with both paints is drawn twice, fill first
            // and then outline.
            if (strokePaint.style == Paint.Style.STROKE) {
                strokePaint.shader = null
                canvas.drawPath(shape.path, strokePaint)
            }
        }
        // The output path is resolved through AppContext.get() instead of the context argument.
        val finishedImagePath = paintingTask.getFinishedImagePath(AppContext.get())
        // The stream is closed after compress.
        FileOutputStream(finishedImagePath).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
    }

    /**
     * Draws the painted sections and, if the file exists, the contour SVG onto
     * a bitmap and writes it as PNG to [finishedImagePath].
     */
    @JvmStatic
    fun renderContourImage(context: Context, paintingTask: PaintingTask, contourSvgPath: String, finishedImagePath: String) {
        // Produces the same picture as renderFinishedImage, but reads the contour from a file and
        // writes to a path the caller chooses.
        val bitmap = Bitmap.createBitmap(paintingTask.getWidth(), paintingTask.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (sectionGroup in paintingTask.getSectionGroupSet()) {
            val color = sectionGroup.color
            for (section in sectionGroup.sectionList.filterNotNull()) {
                val path = section.path
                val sectionPaint = Paint()
                sectionPaint.color = color
                canvas.drawPath(path, sectionPaint)
            }
        }
        val contourSvgFile = File(contourSvgPath)
        // When the SVG file is missing, the PNG holds only the painted sections and no error is
        // raised.
        if (contourSvgFile.exists()) {
            val shapes = ArrayList<PathScaler>()
            AnalyticsTracker.loadSvgFile(shapes, contourSvgFile, false)
            // Uses the same 2048-wide contour scale as renderFinishedImage.
            val scale = canvas.width.toFloat() / 2048
            for (shape in shapes) {
                shape.setScale(scale)
                shape.setZoom(1.0f)
                shape.setOffset(0.0f, 0.0f)
                val fillPaint = shape.fillPaint
                if (fillPaint.style == Paint.Style.FILL) {
                    fillPaint.shader = null
                    canvas.drawPath(shape.path, fillPaint)
                }
                val strokePaint = shape.strokePaint
                if (strokePaint.style == Paint.Style.STROKE) {
                    strokePaint.shader = null
                    canvas.drawPath(shape.path, strokePaint)
                }
            }
        }
        // use closes the stream even if compress throws; the quality value 100 is ignored for PNG,
        // which is lossless.
        FileOutputStream(finishedImagePath).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
    }

    @JvmStatic
    fun getConsumableProductIds(): ArrayList<String> {
        // Each call builds a new list, so callers may change the result without affecting later
        // calls.
        return arrayListOf("1.99usd_12hints", "5.99_100hints", "5.99usd_50hints", "9.99usd_unlimitedhints", "9.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas", "4.99usd_unlimitedhints", "0.99usd_100diamonds", "1.99usd_300diamonds", "3.99usd_800diamonds", "2.99usd_600diamonds_20hints", "6.99_remove_ads", "5.99usd_removeads", "3.99usd_unlockhalloweenpics", "1.99_unlock_event_pics", "1.99_unlock_card_event_pics", "0.19_unlock_card_event_pics", "2.99_3cardevents", "5.99_10cardevents", "9.99_50cardevents", "0.99_2000cardprops", "1.99_5000cardprops", "6.99_50000cardprops", "9.99_unlimitedcardprops", "3.99_50hints", "19.99_unlock_all_event_pics")
    }

    @JvmStatic
    fun getSubscriptionProductIds(): ArrayList<String> {
        // Like the consumables, a fresh list is built on each call.
        return arrayListOf("4.99usd_week", "12.99usd_month", "89.99usd_year", "4.99usd_week_discount", "29.99usd_year_discount", "9.99usd_month_discount", "4.99usd_month_discount", "59.99usd_year_discount", "5.99usd_month_discount", "9.99usd_year_discount", "39.99usd_year_xmas", "39.99usd_year", "8.99usd_year_discount", "3.99usd_month_discount", "1.99usd_week_discount", "6.99_weekly_subscribe")
    }

    /**
     * Matching is exact and case-sensitive, and an empty id returns false before the when. The
     * accepted ids are kept apart from getSubscriptionProductIds: 8.49usd_month_discount is
     * accepted here but not listed there.
     */
    @JvmStatic
    fun isMonthlySubscription(productId: String): Boolean {
        if (productId.length == 0) {
            return false
        }
        when (productId) {
            "3.99usd_month_discount" -> return true
            "5.99usd_month_discount" -> return true
            "8.49usd_month_discount" -> return true
            "9.99usd_month_discount" -> return true
            "" -> return true
            "4.99usd_month_discount" -> return true
            "12.99usd_month" -> return true
            else -> return false
        }
    }

    /**
     * Exact matching as in isMonthlySubscription; 47.99usd_year_discount is accepted here though
     * getSubscriptionProductIds does not list it.
     */
    @JvmStatic
    fun isYearlySubscription(product: String): Boolean {
        if (product.length == 0) {
            return false
        }
        when (product) {
            "89.99usd_year" -> return true
            "" -> return true
            "59.99usd_year_discount" -> return true
            "8.99usd_year_discount" -> return true
            "39.99usd_year_xmas" -> return true
            "9.99usd_year_discount" -> return true
            "39.99usd_year" -> return true
            "47.99usd_year_discount" -> return true
            "29.99usd_year_discount" -> return true
            else -> return false
        }
    }

    /**
     * Exact matching, so 4.99usd_unlimitedhint without the final s is a separate accepted id, and
     * 7.99usd_unlimitedhints is accepted without being a listed consumable.
     */
    @JvmStatic
    fun isUnlimitedHintsSku(sku: String): Boolean {
        if (sku.length == 0) {
            return false
        }
        when (sku) {
            "7.99usd_unlimitedhints" -> return true
            "4.99usd_unlimitedhint" -> return true
            "9.99usd_unlimitedhints" -> return true
            "6.99usd_unlimitedhints_xmas" -> return true
            "4.99usd_unlimitedhints" -> return true
            "" -> return true
            "3.99usd_unlimitedhints" -> return true
            else -> return false
        }
    }

    /**
     * Exact matching; 4.99_remove_ads is accepted here even though only the other two remove-ads
     * ids appear in the consumables list.
     */
    @JvmStatic
    fun isRemoveAdsSku(sku: String): Boolean {
        if (sku.length == 0) {
            return false
        }
        when (sku) {
            "6.99_remove_ads" -> return true
            "" -> return true
            "5.99usd_removeads" -> return true
            "4.99_remove_ads" -> return true
            else -> return false
        }
    }

    /**
     * LOADING may already carry partial data; its message is always null.
     */
    @JvmStatic
    fun <T> loading(data: T?): Resource<T> {
        return Resource(Status.LOADING, data, null)
    }

    /**
     * Keeps both the data and the message; the TaskResult overload at the end of this object
     * erases to the same Java signature, which is why that one is renamed errorResult.
     */
    @JvmStatic
    fun <T> error(data: T?, message: String?): Resource<T> {
        return Resource(Status.ERROR, data, message)
    }

    /**
     * The factory is created on the first call and reused from
     * TaskDetailDialogFactory.cachedInstance after that; if that field is cleared, the next call
     * makes a new one.
     */
    @JvmStatic
    fun getInstance(): TaskDetailDialogFactory {
        if (TaskDetailDialogFactory.cachedInstance == null) {
            TaskDetailDialogFactory.cachedInstance = TaskDetailDialogFactory()
        }
        return TaskDetailDialogFactory.cachedInstance!!
    }

    /**
     * Reads adFree at every call, so a change there takes effect on the next check.
     */
    @JvmStatic
    fun isAdsEnabled(): Boolean {
        return !PaintingApplication.adFree
    }

    /**
     * The dates and source go into the fragment's arguments, which Android restores when the
     * dialog is re-created; the dialog cannot be dismissed with back or an outside tap.
     */
    @JvmStatic
    fun newEventInfoDialog(event: EventItem, from: String): StartButtonHolder {
        val dialog = StartButtonHolder()
        dialog.setCancelable(false)
        val args = Bundle()
        args.putString("extra_start_date", event.startDate)
        args.putString("extra_end_date", event.endDate)
        args.putString("extra_from", from)
        dialog.setArguments(args)
        return dialog
    }

    /**
     * Remote config is read only while the agreement preference is unset or false. The default
     * comes from the config's defaults map, so that map must hold a Boolean for
     * pp_guidedialog_show or the cast throws.
     */
    @JvmStatic
    fun shouldShowPrivacyGuide(context: Context): Boolean {
        var show = false
        if (!AnalyticsLogger.getBooleanPref(context, "prefPrivacyPolicyDialogAgreed", false)) {
            val flags = FirebaseRemoteConfigManager.init(context)
            val defaultValue = flags.defaults["pp_guidedialog_show"] as Boolean
            if (flags.resolveBoolean("pp_guidedialog_show", defaultValue)) {
                show = true
            }
        }
        return show
    }

    /**
     * The count travels in the arguments Bundle under the key count, and the dialog is not
     * cancelable.
     */
    @JvmStatic
    fun newCountDialog(count: Int): CountDialog {
        val dialog = CountDialog()
        dialog.setCancelable(false)
        val args = Bundle()
        args.putInt("count", count)
        dialog.setArguments(args)
        return dialog
    }

    /**
     * 獲獎對話框
     */
    @JvmStatic
    fun newRewardDialog(rewardType: String, count: Int, onDialogStateListener: OnDialogStateListener?): RewardDialog {
        val dialog = RewardDialog()
        val args = Bundle()
        args.putString("reward_type", rewardType)
        args.putInt("reward_count", count)
        dialog.setArguments(args)
        dialog.onDialogStateListener = onDialogStateListener
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Every value is read with getString, so a non-String value comes back null, and
     * JSONObject.put with null removes the key; such entries never reach the event JSON.
     */
    @JvmStatic
    fun sendSingularEventJson(bundle: Bundle, token: String) {
        val eventJson = JSONObject()
        for (key in bundle.keySet()) {
            eventJson.put(key, bundle.getString(key))
        }
        Singular.eventJSON(token, eventJson)
    }

    /**
     * findSegment compares next links with this object by identity to detect a closed list.
     */
    @JvmField
    val closedSentinel = Symbol("CLOSED", 8, 0)

    @JvmField
    val noValueSentinel = Symbol("NO_VALUE", 8, 0)

    /** Hides a view that may be missing from the layout. */
    @JvmStatic
    fun hide(view: android.view.View?) {
        // GONE also gives up the view's layout space; a null view is skipped by the safe call.
        view?.visibility = android.view.View.GONE
    }

    /** A failed load's result: the error state with the data kept so far and the reason. */
    @JvmStatic
    @JvmName("errorResult")
    fun error(data: Any?, message: String?): TaskResult = TaskResult(LoadState.ERROR, data, message)
}
