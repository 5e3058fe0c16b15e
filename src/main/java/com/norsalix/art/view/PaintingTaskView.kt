/*
 * Shows a painting task as a zoomable, tiled image and draws the painting state over it. The tiles
 * come from the base image view; onDraw then adds, in order, the painted sections, the numbers of
 * sections not yet executed, masks for finished animations, a Lottie animation, and a mask over
 * the area outside the image. All overlays share one mapping from task units to view pixels:
 * coordOffset, the view position of the source origin, plus the current scale times coordSize.x /
 * task width. setDrawingFacility must run first, since every overlay, the region decoder factory
 * and loadAnimation read taskDrawingFacility. reset and release free the animation, the region
 * decoder and the tiles.
 */
package com.norsalix.art.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.graphics.PathParser
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.facebook.appevents.i
import com.airbnb.lottie.LottieCompositionFactory as AnimCompositionFactory
import com.ixvonix.lib.ImageLoader
import com.airbnb.lottie.utils.LottieValueAnimator as AnimationController
import com.ixvonix.lib.AnimatorUpdateHandler
import com.ixvonix.lib.ResultCallback11
import com.ixvonix.lib.DelayedTaskRunnable
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.ErrorResultCallback
import com.ixvonix.lib.ExceptionReporter
import com.ixvonix.lib.FacilityHook
import com.ixvonix.lib.KeyValuePair
import com.ixvonix.lib.LogUtils
import com.ixvonix.lib.PaintingCanvasRenderer
import com.ixvonix.lib.PaintingGestureListener
import com.ixvonix.lib.PaintingTaskListener
import com.ixvonix.lib.Section
import com.ixvonix.lib.SwitchCallback
import com.ixvonix.lib.MarkerInterfaceB as TaskLoadingStateListener
import com.ixvonix.lib.TaskRegionDecoderFactory
import com.ixvonix.lib.TaskTracker
import com.ixvonix.lib.TaskViewStateChangedListener
import com.ixvonix.lib.TaskViewTouchListener
import com.norsalix.art.model.PaintingTask
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class PaintingTaskView(context: Context, attr: AttributeSet?) : SubsamplingScaleImageView(context, attr) {

    companion object {
        /**
         * Used both as the maximum tile edge in setDrawingFacility and as a factor of coordSize.
         */
        @JvmField
        var baseSize = 1024

        /**
         * Sets the maximum scale to 1 / displayScale in init (0.5 gives 2) and scales coordSize.
         */
        @JvmField
        var displayScale = 1.0f

        /** Log switch the view's callbacks read before they log (0: off). */
        @JvmField
        var LOG_FLAG = 0

        private const val TAG = "PaintingTaskView"

        /**
         * With SRC_IN the solid colour replaces the layer's colour and keeps its alpha, so layers
         * of animations not yet played are drawn in flat black and played ones in flat white
         * (executedFilter).
         */
        private val unexecutedFilter: ColorFilter by lazy {
            PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }

        private val executedFilter: ColorFilter by lazy {
            PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }

        /**
         * Only the throwable's message is kept in the text, not its stack.
         */
        @JvmStatic
        fun logError(t: Throwable) {
            i.C(TAG, "Lottie drawable failed: ${t.message}")
        }

        /**
         * Maps a view point to task units: the source origin's view position is subtracted, the
         * result is divided by scale to get source units, then multiplied by task width /
         * coordSize.x. With a task 2048 wide, coordSize.x 8192, origin at (100, 50) and scale 0.5,
         * view (500, 300) gives (400 / 0.5 * 0.25, 250 / 0.5 * 0.25) = (200, 125). Returns null
         * when sourceToViewCoord does, as before the image is ready.
         */
        @JvmStatic
        fun PaintingTaskView.toTaskPoint(
            viewX: Float,
            viewY: Float
        ): PointF? {
            val taskWidth = taskDrawingFacility?.task?.getWidth() ?: 2048
            val croppedVirtualBitmapWidth = coordSize.x
            val scaleTask2View = taskWidth / croppedVirtualBitmapWidth.toFloat()
            return sourceToViewCoord(0f, 0f)?.let { translate ->
                PointF().also { ret ->
                    ret.set(
                        (viewX - translate.x) / scale * scaleTask2View,
                        (viewY - translate.y) / scale * scaleTask2View
                    )
                }
            }
        }

        /**
         * The inverse of toTaskPoint: task units are multiplied by coordSize.x / task width (8192
         * / 2048 = 4) to get source units, which sourceToViewCoord maps to the view, so task (200,
         * 125) goes back to (500, 300) under the same settings.
         */
        @JvmStatic
        fun PaintingTaskView.toViewPoint(
            taskX: Float,
            taskY: Float
        ): PointF? {
            val taskWidth = taskDrawingFacility?.task?.getWidth() ?: 2048
            val croppedVirtualBitmapWidth = coordSize.x
            val scaleTask2View = croppedVirtualBitmapWidth / taskWidth.toFloat()
            return sourceToViewCoord(taskX * scaleTask2View, taskY * scaleTask2View)
        }
    }

    /**
     * A move that stays within this distance of the last down is consumed by onTouchEvent, so
     * small jitter neither pans nor reaches the gesture detector.
     */
    val touchSlop = DeviceUtils.dpToPx(15f)
    /**
     * View position of source point (0, 0); every overlay in onDraw and drawSectionNumber
     * translates by it. It is set in onReady and is not recomputed in onDraw.
     */
    @JvmField
    val coordOffset = PointF(0f, 0f)
    /**
     * Non-null only from a down until the first move that leaves touchSlop.
     */
    private var lastTouchDown: PointF? = null

    var touchX = 0
    var touchY = 0

    var stopped = false

    /**
     * Set in setDrawingFacility from whether the task's brief has an animUrl; loadAnimation does
     * nothing while it is false.
     */
    private var hasAnimation = false

    private var animDrawable: LottieDrawable? = null
    /**
     * Decodes regions of the finished animation image; only created when that file exists, and
     * prepareAnimMasks makes no masks without it.
     */
    private var regionDecoder: BitmapRegionDecoder? = null

    private var taskLoadingStateListener: TaskLoadingStateListener? = null
    @JvmField
    var taskViewTouchListener: TaskViewTouchListener? = null
    @JvmField
    var taskViewStateChangedListener: TaskViewStateChangedListener? = null

    var taskDrawingFacility: PaintingCanvasRenderer? = null
        private set

    /**
     * Rests at 1 and goes from 1 to 1.1 and back while the animator runs; stopAnimation puts it
     * back to 1.
     */
    var animProgress = 1f

    /**
     * Lazy, so it is built on first start or cancel. Each update stores the value and redraws, so
     * whatever reads animProgress pulses every 500 ms until cancelled.
     */
    private val activatedSectionAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(
            1f,
            1.1f,
            1f
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 500L
            addUpdateListener { anim ->
                animProgress = anim.animatedValue as Float
                invalidate()
            }
        }
    }

    /**
     * Indexes that prepareAnimMasks has already handled, whether or not a mask came out, so later
     * calls skip them; reset clears it.
     */
    private val executedAnimIndexes = ArrayList<Int>()
    private val animIndexes = ArrayList<Int>()

    /**
     * Shared by every region decode in prepareAnimMasks.
     */
    private val animBgDecodeOptions: BitmapFactory.Options by lazy {
        BitmapFactory.Options().also { options ->
            options.inPreferQualityOverSpeed = true
        }
    }

    /**
     * The virtual source size in pixels: width is 8 * baseSize * displayScale and height keeps the
     * task's aspect ratio. With the defaults and a 2048 x 3072 task, length is 8192 and ratio 1.5,
     * giving (8192, 12288). Without a facility both sides fall back to 2048, giving a square.
     */
    val coordSize: Point
        get() {
            val ratio =
                (taskDrawingFacility?.task?.getHeight() ?: 2048) /
                    (taskDrawingFacility?.task?.getWidth() ?: 2048).toFloat()
            val length = 8f * baseSize * displayScale
            return Point((length).toInt(), (ratio * length).toInt())
        }

    /**
     * Quick scale is turned off, so a double tap then drag does not zoom.
     */
    init {
        setQuickScaleEnabled(false)
        setMaxScale(1f / displayScale)
        // 3 is the library's pan limit that lets any point of the image be moved to the view
        // centre.
        setPanLimit(3)
        setMinimumTileDpi(320)
        setOnStateChangedListener(PaintingTaskListener(this))
    }

    private val facilityHook = FacilityHook(this)
    private val gestureDetector = GestureDetector(
        context,
        PaintingGestureListener(this, 3)
    )
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view.
     */
    private val handler: Handler = Handler()
    private val delayedRunnable = DelayedTaskRunnable(this, 12)

    override fun onReady() {
        super.onReady()
        // The image is first shown, fitted to the view: the layers drawn over it start at its
        // origin, as after a move (PaintingTaskListener.onCenterChanged).
        sourceToViewCoord(0f, 0f)?.let { coordOffset.set(it) }
        // Queues the delayed runnable once the image is ready, as after a touch ends.
        scheduleDelayedRunnable()
    }

    /**
     * Drops the pending runnable so it cannot run on a detached view, then stops the pulse
     * animator.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(delayedRunnable)
        stopAnimation()
    }

    /**
     * Draws a section's label into a canvas whose origin is at rect's top-left, so positions are
     * given relative to rect; the culling checks add coordOffset to test view positions instead.
     */
    fun drawSectionNumber(canvas: Canvas, section: Section, rect: Rect) {
        // Runs only when zoomed in past the scale at which the source width fills the view width.
        if (scale > width.toFloat() / sWidth) {
            val taskWidth = taskDrawingFacility?.task?.getWidth() ?: 2048
            val croppedVirtualBitmapWidth = coordSize.x
            // Zoom relative to that fit-width scale: a view 1080 wide over 8192 source pixels fits
            // at about 0.132, so a scale of 0.527 is a zoom of 4.
            val zoom = scale / (width.toFloat() / sWidth)
            val facility = taskDrawingFacility ?: return
            // drawScale maps task units to view pixels, e.g. scale 0.5 times 8192 / 2048 gives 2.
            val drawScale = scale * croppedVirtualBitmapWidth / taskWidth
            if (facility.isReady()) {
                // Smallest text size to draw: 5 / sqrt(zoom) times minNumberSize, but at least
                // minNumberSize. Zoom 4 gives 2.5 * minSize, zoom 25 or more gives 1 * minSize;
                // the smallest labels appear as the user zooms in.
                val minSize = facility.minNumberSize
                // 数字太小时不绘制
                val threshold = if (zoom > 1f) {
                    (5f / sqrt(zoom.toDouble()).toFloat()).coerceAtLeast(1f) * minSize
                } else {
                    5 * minSize
                }
                val box = section.labelBox
                // The box size is taken as at least 1 so a label always has a size before the
                // threshold test.
                val textSize = max(box.size, 1) * drawScale
                val left = box.x * drawScale
                val viewX = coordOffset.x + left
                val top = box.y * drawScale
                // The baseline is set a third of the text size below the box top.
                val viewY = coordOffset.y + top + textSize / 3
                val drawX = left - rect.left
                val drawY = top + textSize / 3 - rect.top
                // Skips labels whose text would lie fully left or above by more than 1.5 text
                // sizes, or start past the right or bottom edge.
                if (textSize > threshold && drawX < canvas.width) {
                    val lowerBound = -textSize * 1.5
                    if (viewX > lowerBound && drawY < canvas.height && viewY > lowerBound) {
                        val paint = facility.numberPaint
                        paint.textSize = textSize
                        canvas.drawText(section.label, drawX, drawY, paint)
                    }
                }
            }
        }
    }

    /**
     * Draw order matters: each layer is painted over the previous one, and the bound mask comes
     * last so it hides anything drawn outside the image. Every stage is timed and logged.
     */
    override fun onDraw(canvas: Canvas) {
        var methodStart = System.currentTimeMillis()
        super.onDraw(canvas)
        LogUtils.logDuration(
            "super.onDraw(canvas) takes ",
            System.currentTimeMillis() - methodStart,
            " ms",
            TAG
        )
        val taskWidth = taskDrawingFacility?.task?.getWidth() ?: 2048
        val croppedVirtualBitmapWidth = coordSize.x
        val scaleTask2View = croppedVirtualBitmapWidth / taskWidth.toFloat()
        // Painted sections are drawn unless the painted bitmap's config is RGB_565; a missing
        // bitmap gives a null config, which still draws, and drawPaintedSection is skipped only
        // when there is no facility.
        taskDrawingFacility?.paintedBitmap?.config.let {
            val hasTrans = it == Bitmap.Config.RGB_565
            if (!hasTrans) {
                methodStart = System.currentTimeMillis()
                taskDrawingFacility?.drawPaintedSection(
                    canvas,
                    coordOffset.x,
                    coordOffset.y,
                    scale * scaleTask2View
                )
                LogUtils.logDuration(
                    "onPreDraw drawPaintedSection takes ",
                    System.currentTimeMillis() - methodStart,
                    " ms",
                    TAG
                )
            }
        }
        methodStart = System.currentTimeMillis()
        // The same zoom and threshold rule as drawSectionNumber, but here zoom may be 1 or less,
        // where the threshold is 5 * minNumberSize.
        val zoom = scale / (width.toFloat() / sWidth)
        taskDrawingFacility?.let { facility ->
            val drawScale = scale * scaleTask2View
            if (facility.isReady()) {
                val minSize = facility.minNumberSize
                val threshold = if (zoom > 1f) {
                    (5f / sqrt(zoom.toDouble()).toFloat()).coerceAtLeast(1f) * minSize
                } else {
                    5 * minSize
                }
                // Unlike drawSectionNumber, positions are in view pixels directly and the group id
                // is drawn, not the section's label.
                val task = facility.task
                // 分组在绘制期间可能被修改，出错时上报并跳过
                val groupIterator = task.getSectionGroupSet().iterator()
                try {
                    while (groupIterator.hasNext()) {
                        val group = groupIterator.next()
                        val sectionIterator = group.sections.iterator()
                        // The inner catch only ends the current group's loop, so later groups
                        // still get their numbers; the outer catch ends the whole pass.
                        try {
                            while (sectionIterator.hasNext()) {
                                val section = sectionIterator.next()
                                // Null sections and executed sections get no number.
                                if (section == null || task.isSectionExecuted(section)) {
                                    continue
                                }
                                val box = section.labelBox
                                val textSize = max(box.size, 1) * drawScale
                                val textX = box.x * drawScale + coordOffset.x
                                // Same baseline offset and culling as drawSectionNumber, but both
                                // bounds test the view position itself.
                                val textY = textSize / 3 + (box.y * drawScale + coordOffset.y)
                                if (textSize > threshold && textX < canvas.width) {
                                    val lowerBound = -textSize * 1.5
                                    if (textX > lowerBound && textY < canvas.height && textY > lowerBound) {
                                        val paint = facility.numberPaint
                                        paint.textSize = textSize
                                        canvas.drawText(group.id.toString(), textX, textY, paint)
                                    }
                                }
                            }
                        } catch (e: ConcurrentModificationException) {
                            ExceptionReporter.report(e)
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    ExceptionReporter.report(e)
                }
            }
        }
        i.c(TAG, "drawUnExecutedGroupId takes ${(System.currentTimeMillis() - methodStart)} ms")
        methodStart = System.currentTimeMillis()
        taskDrawingFacility?.let { facility ->
            val drawScale = scale * scaleTask2View
            if (facility.isReady()) {
                // Each mask bitmap is drawn into its stored RectF, given in task units; the
                // translate and scale below map those units to view pixels.
                val masks = facility.animMasks
                if (masks.isNotEmpty()) {
                    canvas.save()
                    canvas.translate(coordOffset.x, coordOffset.y)
                    canvas.scale(drawScale, drawScale)
                    for (mask in masks) {
                        canvas.drawBitmap(mask.key, null, mask.value, facility.animMaskPaint)
                    }
                    canvas.restore()
                }
            }
        }
        LogUtils.logDuration(
            "drawAnimMask takes ",
            System.currentTimeMillis() - methodStart,
            " ms",
            TAG
        )
        // While there is no drawable, every draw calls loadAnimation again, and it returns at once
        // unless an animation is expected.
        if (animDrawable != null) {
            methodStart = System.currentTimeMillis()
            taskDrawingFacility?.let { facility ->
                val drawable = animDrawable
                if (drawable != null && facility.isReady()) {
                    val bounds = drawable.bounds
                    // The drawable's bounds are in its own units; drawableScale first maps them to
                    // task width. A drawable 1024 wide on a 2048 task gives 2, and with a
                    // drawScale of 2 the canvas is scaled by 4.
                    val drawableScale = facility.task.getWidth().toFloat() / bounds.width()
                    canvas.save()
                    canvas.translate(coordOffset.x, coordOffset.y)
                    val animScale = drawableScale * (scale * scaleTask2View)
                    canvas.scale(animScale, animScale)
                    drawable.draw(canvas)
                    canvas.restore()
                }
            }
            LogUtils.logDuration(
                "drawAnim takes ",
                System.currentTimeMillis() - methodStart,
                " ms",
                TAG
            )
        } else {
            loadAnimation()
        }
        methodStart = System.currentTimeMillis()
        taskDrawingFacility?.let { facility ->
            val offsetX = coordOffset.x
            val offsetY = coordOffset.y
            val drawScale = scale * scaleTask2View
            val viewWidth = width
            val viewHeight = height
            if (viewWidth != 0 && viewHeight != 0) {
                // 遮住图片边界以外的区域
                try {
                    // The image's right and bottom edges in view pixels, using the painted
                    // bitmap's size when there is one and the task size otherwise.
                    val right = (facility.paintedBitmap?.width ?: facility.task.getWidth()) * drawScale + offsetX
                    val bottom = (facility.paintedBitmap?.height ?: facility.task.getHeight()) * drawScale + offsetY
                    val paint = facility.boundMaskPaint
                    // Up to four rectangles cover the strips left, above, right and below the
                    // image; when the image fills the view none is drawn.
                    if (offsetX > 0f) {
                        canvas.drawRect(0f, 0f, offsetX, viewHeight.toFloat(), paint)
                    }
                    if (offsetY > 0f) {
                        canvas.drawRect(0f, 0f, viewWidth.toFloat(), offsetY, paint)
                    }
                    if (right < viewWidth) {
                        canvas.drawRect(right, 0f, viewWidth.toFloat(), viewHeight.toFloat(), paint)
                    }
                    if (bottom < viewHeight) {
                        canvas.drawRect(0f, bottom, viewWidth.toFloat(), viewHeight.toFloat(), paint)
                    }
                } catch (e: Exception) {
                    ExceptionReporter.report(RuntimeException("drawBoundMask exception: ${e.message}"))
                }
            }
        }
        LogUtils.logDuration(
            "drawBoundMask takes ",
            System.currentTimeMillis() - methodStart,
            " ms",
            TAG
        )
    }

    /**
     * The raw position of every event is kept for getTouchPoint before any handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x.toInt()
        touchY = event.y.toInt()
        when (event.action) {
            // Compared with event.action, the full action value, to record where a press began.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> lastTouchDown = PointF(event.x, event.y)
            // Moves inside touchSlop return true here and skip both the gesture detector and the
            // base view's panning; the first move past it clears lastTouchDown so all later moves
            // pass through.
            MotionEvent.ACTION_MOVE -> {
                lastTouchDown?.let {
                    val distance =
                        sqrt((it.x - event.x).toDouble().pow(2) + (it.y - event.y).toDouble().pow(2))
                    if (distance < touchSlop) {
                        return true
                    } else {
                        lastTouchDown = null
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Cancel, pointer up and up all restart the 100 ms delay, so the runnable runs
                // only after touches stop.
                scheduleDelayedRunnable()
            }
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_POINTER_2_UP -> {
                scheduleDelayedRunnable()
            }
            MotionEvent.ACTION_UP -> {
                scheduleDelayedRunnable()
            }
            else -> {}
        }
        // The base view only gets the event when the gesture detector does not consume it.
        return if (gestureDetector.onTouchEvent(event)) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    fun getOnTaskLoadingStateListener(): TaskLoadingStateListener? {
        return taskLoadingStateListener
    }

    fun setOnTaskLoadingStateListener(listener: TaskLoadingStateListener?) {
        taskLoadingStateListener = listener
    }

    fun setTaskViewStateChangedListener(listener: TaskViewStateChangedListener) {
        taskViewStateChangedListener = listener
    }

    fun setTaskViewTouchListener(listener: TaskViewTouchListener) {
        taskViewTouchListener = listener
    }

    fun getTouchPoint(): Point = Point(touchX, touchY)

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, me)
        return super.dispatchTouchEvent(me)
    }

    /**
     * Must run before the view can show anything: the region decoder factory and setImage both use
     * the facility, and hasAnimation must be set before loadAnimation reads it.
     */
    fun setDrawingFacility(facility: PaintingCanvasRenderer) {
        taskDrawingFacility = facility
        // The facility gets only a weak reference to the hook, so holding the facility does not
        // hold this view.
        facility.ownerRef = WeakReference(facilityHook)
        setDebug(false)
        setMaxTileSize(baseSize, baseSize)
        // Tiles are decoded through the facility's factory, with tiles at most baseSize on each
        // side.
        setRegionDecoderFactory(TaskRegionDecoderFactory(context, facility))
        setImage(ImageSource.uri(facility.task.getContourSvgBitmapPath(context)))
        hasAnimation = ImageLoader.findBriefById(facility.task.id)?.animUrl != null
        scheduleDelayedRunnable()
        loadAnimation()
    }

    /**
     * Clears the image and all animation state but keeps the facility, so a later loadAnimation
     * can build everything again.
     */
    fun reset() {
        recycle()
        // The composition, pending tasks and animator are all cleared, and animDrawable is
        // dropped, so loadAnimation builds a new one.
        animDrawable?.clearComposition()
        animDrawable?.cancelAnimation()
        animDrawable = null
        regionDecoder?.recycle()
        regionDecoder = null
        // With the handled indexes cleared, the next prepareAnimMasks builds masks again for every
        // executed index.
        executedAnimIndexes.clear()
        animIndexes.clear()
    }

    /**
     * Does two jobs: sets each animation layer's colour filter from the executed state, then
     * builds a mask bitmap for each newly executed animation. Without a facility it returns;
     * without a drawable only the masks are built.
     */
    fun prepareAnimMasks() {
        val facility = taskDrawingFacility ?: return
        val task = facility.task
        val executedIndexes = task.getExecutedAnimIndexList()
        animIndexes.clear()
        animDrawable?.let { drawable ->
            // 按动画是否已播放给动画图层设置遮罩颜色
            val configList = task.animConfigList
            if (configList != null) {
                // Each config names a layer; the "**" key path matches all its descendants, which
                // all get the same filter.
                configList.configs?.forEach {
                    it?.let {
                        val keyPaths = drawable.resolveKeyPath(KeyPath(it.name, "**"))
                        keyPaths.forEach { keyPath ->
                            val filter = if (executedIndexes.contains(it.index)) {
                                executedFilter
                            } else {
                                unexecutedFilter
                            }
                            // The callback returns the filter chosen now; a later call adds new
                            // callbacks, so the colours follow the latest executed list.
                            drawable.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) { filter }
                        }
                    }
                }
            } else {
                // With no config list, every layer's colour filter is set to null.
                drawable.resolveKeyPath(KeyPath("**")).forEach {
                    drawable.addValueCallback(it, LottieProperty.COLOR_FILTER) { null }
                }
            }
        }
        // 准备绘制动画mask图片
        task.animConfigList?.configs?.let { configs ->
            val decoder = regionDecoder ?: return
            // The return statements in these inline lambdas leave prepareAnimMasks itself, so a
            // missing or recycled decoder stops the mask work, not just this block.
            if (decoder.isRecycled) return
            // Ratio of the finished image's width to task width: an image 1024 wide for a 2048
            // task gives 0.5.
            val scaleAnim2View = decoder.width
                .toFloat() / task.getWidth()
            executedIndexes.forEach { index ->
                if (!executedAnimIndexes.contains(index)) {
                    executedAnimIndexes.add(index)
                    configs.firstOrNull { it?.index == index }?.let {
                        (it.pathData?.let { pathData -> Path(PathParser.createPathFromPathData(pathData)) })?.let { path ->
                            val oval = RectF()
                            // The path's bounds, in task units, set both the region to decode and
                            // the mask's size.
                            path.computeBounds(oval, true)
                            // 动画mask所在区域
                            val targetAnimRegion = decoder.decodeRegion(
                                Rect(
                                    (oval.left * scaleAnim2View).roundToInt(),
                                    (oval.top * scaleAnim2View).roundToInt(),
                                    (oval.right * scaleAnim2View).roundToInt(),
                                    (oval.bottom * scaleAnim2View).roundToInt()
                                ),
                                animBgDecodeOptions
                            )
                            // The region is decoded at the finished image's resolution; with ratio
                            // 0.5 a path box 400 x 200 in task units reads a 200 x 100 region.
                            if (null != targetAnimRegion) {
                                // The mask bitmap has the box's size in task units.
                                val maskBitmap = Bitmap.createBitmap(
                                    oval.width().roundToInt(),
                                    oval.height().roundToInt(),
                                    Bitmap.Config.ARGB_8888
                                )
                                val maskCanvas = Canvas(maskBitmap)
                                maskCanvas.save()
                                val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                // Scales the region back to task units, e.g. 200 x 100 divided by
                                // 0.5 is 400 x 200, so it lines up with the mask pixel for pixel.
                                val scaledAnimRegion = Bitmap.createScaledBitmap(
                                    targetAnimRegion,
                                    (targetAnimRegion.width / scaleAnim2View).roundToInt(),
                                    (targetAnimRegion.height / scaleAnim2View).roundToInt(),
                                    true
                                )
                                // The decoded image becomes the paint's shader, so drawing the
                                // path fills it with the matching part of the finished image.
                                maskPaint.shader =
                                    BitmapShader(
                                        scaledAnimRegion,
                                        Shader.TileMode.REPEAT,
                                        Shader.TileMode.REPEAT
                                    )
                                // Moves the path from task coordinates to the mask's origin so it
                                // is drawn inside the bitmap.
                                path.offset(-oval.left, -oval.top)
                                maskCanvas.drawPath(path, maskPaint)
                                maskCanvas.restore()
                                // The map holds each mask with its box in task units; onDraw draws
                                // it back into that box.
                                facility.animMasks.put(maskBitmap, oval)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the Lottie drawable at most once per drawable: only if an animation is expected and
     * none exists yet. If the animation data file is missing it returns quietly, and a later call
     * tries again.
     */
    fun loadAnimation() {
        if (hasAnimation && null == animDrawable) {
            val facility = taskDrawingFacility ?: return
            val taskId = facility.task.id
            val apngFile =
                try {
                    File(
                        PaintingTask.getAnimData(
                            context,
                            taskId
                        )
                    ).let { src ->
                        FileInputStream(src)
                    }
                } catch (e: FileNotFoundException) {
                    return
                }
            val drawable = LottieDrawable()
            drawable.enableMergePathsForKitKatAndAbove(true)

            // With this view as callback, the drawable's invalidations redraw this view.
            drawable.callback = this
            drawable.repeatCount = ValueAnimator.INFINITE
            drawable.addAnimatorUpdateListener(AnimatorUpdateHandler(this, 14))
            drawable.setImageAssetDelegate(com.facebook.k(PaintingTask.getAnimImagesFolder(context, taskId), 2))

            // taskId is passed as the composition's cache key; the result listener receives the
            // drawable and this view.
            val animationResult = LottieCompositionFactory.fromJsonInputStream(apngFile, taskId)
            animationResult.addListener(
                ResultCallback11(
                    2,
                    drawable,
                    this
                )::onResult
            )
            animationResult.addFailureListener(ErrorResultCallback()::onResult)

            // Stored before the composition has loaded, so onDraw sees a drawable from here on and
            // stops calling loadAnimation.
            animDrawable = drawable
            File(
                PaintingTask.getAnimFinished(context, taskId)
            ).let {
                if (it.exists()) {
                    // Without the finished image no decoder exists, and prepareAnimMasks builds no
                    // masks.
                    regionDecoder = BitmapRegionDecoder.newInstance(it.path, false)
                }
            }
        }
    }

    /** The painting screen is closing: animations stop and the decoders and tiles are let go. */
    fun release() {
        // After this, taskDrawingFacility is null, so onDraw draws no overlays and the coordinate
        // helpers fall back to 2048.
        handler.removeCallbacks(delayedRunnable)
        stopAnimation()
        animDrawable?.cancelAnimation()
        regionDecoder?.recycle()
        regionDecoder = null
        taskDrawingFacility = null
        recycle()
    }

    fun startSectionAnimator() {
        activatedSectionAnimator.start()
    }

    /**
     * Removing before posting keeps at most one pending run, 100 ms after the latest call.
     */
    fun scheduleDelayedRunnable() {
        handler.removeCallbacks(delayedRunnable)
        handler.postDelayed(delayedRunnable, TimeUnit.MILLISECONDS.toMillis(100L))
    }

    /**
     * Besides cancelling the pulse, the scale factor is reset and a redraw asked for, so anything
     * pulsing is drawn at rest size.
     */
    fun stopAnimation() {
        stopped = true
        activatedSectionAnimator.cancel()
        animProgress = 1f
        invalidate()
    }
}
