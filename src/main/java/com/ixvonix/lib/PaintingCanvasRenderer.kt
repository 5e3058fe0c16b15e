/*
 * Renders one painting task on Android, keeping a painted base bitmap and its canvas, region
 * decoders over the finished picture, an optional contour PDF page and the SVG region paths.
 * Loading goes through prepareAsync, which decodes on an io scheduler and delivers the result on
 * the main thread; updateSection does the same for a single section on the computation scheduler,
 * handing over that section's cached bitmap. Drawing and updating act only while isReady holds,
 * meaning state is LOADED and the task is ready. exportImage and createThumbnail compose the SVG
 * paths with the painted bitmap, and release frees every native resource and puts state back to
 * IDLE.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ObservableSchedule as ScheduledSingle
import com.ixvonix.lib.AnalyticsTracker.Companion.loadSvgFile
import com.ixvonix.lib.AnalyticsTracker.Companion.parseSvgString
import com.norsalix.art.R
import kotlin.jvm.internal.Ref

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextPaint
import android.text.TextUtils
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class PaintingCanvasRenderer(@JvmField val task: PaintingTask) {

    /**
     * Held weakly, so this renderer does not keep the referenced owner alive.
     */
    @JvmField var ownerRef: WeakReference<*>? = null

    /**
     * Captured once from the task at construction and not refreshed afterwards.
     */
    val size = Point(task.getWidth(), task.getHeight())
    /**
     * Read at the moment a decode or section task is created, so a later change does not reach a
     * task that is already running.
     */
    @JvmField var offsetX = 1f
    @JvmField var offsetY = 1f
    /**
     * Starts at IDLE and release returns it there; isReady is true only when it equals LOADED.
     */
    @JvmField var state = IDLE

    /**
     * The painted result drawn by drawOnCanvas and used as the source of export and thumbnail;
     * release recycles it and sets it to null.
     */
    @JvmField var baseBitmap: Bitmap? = null
    @JvmField var baseCanvas: Canvas? = null
    val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Reads the finished picture region by region; its size against the task's size gives the
     * ratios and the size check below.
     */
    @JvmField var regionDecoder: BitmapRegionDecoder? = null
    @JvmField var backupRegionDecoder: BitmapRegionDecoder? = null

    /**
     * Set by openContourPdf; release closes the page first and then this renderer.
     */
    var nullablePdfRenderer: PdfRenderer? = null
    var nullablePdfPage: PdfRenderer.Page? = null

    val sectionPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * updateHighlightPattern fills this with either a tiled bitmap shader or a plain colour.
     */
    val highlightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    /**
     * Width in pixels of the current highlight tile, or 1 when the paint is a plain colour.
     */
    var highlightPatternWidth = 1

    /**
     * Black centred text with a light shadow of radius 5 around it, so numbers stay readable on
     * dark and light regions alike.
     */
    val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f
        color = Color.parseColor("#000000")
        textAlign = Paint.Align.CENTER
        setShadowLayer(5f, 0f, 0f, Color.parseColor("#EEEEEE"))
    }

    /**
     * Filled by prepareSvg and cleared by release; exportImage and createThumbnail change each
     * entry's translation and scale while drawing.
     */
    val paintPaths: ArrayList<PathScaler> = ArrayList()
    /**
     * Set true whenever a contour was found, even if parsing it reported failure; export and
     * thumbnail draw the paths only when it is true.
     */
    @JvmField var svgReady: Boolean = false

    /**
     * for selections which being activated/deactivated
     */
    @JvmField val callback = PaintingTaskGroupChangedDispatcher(this)

    /**
     * release calls onComplete3 on this job and on maskLoadJob unless shouldRetry reports true.
     */
    @JvmField var sectionLoadJob: ResultCallback3? = null
    var maskLoadJob: ResultCallback3? = null

    /**
     * Every bitmap held here is recycled in release.
     */
    val cachedBitmaps = LinkedHashSet<BitmapCacheEntry>() // 位图缓存
    /**
     * Keyed by section; updateSection takes an entry out before its task runs, and
     * clearBitmapCache recycles whatever is left.
     */
    val bitmapCache = LinkedHashMap<Any, Bitmap>()

    /**
     * A value of 1 makes createThumbnail leave out the SVG paths.
     */
    var screenMode = 0
    /**
     * Consulted only when the stored highlight pattern is 1: a value of 1 selects the blue tile,
     * and any other value selects plain grey.
     */
    var patternMode = 0

    var pendingJob: ResultCallback3? = null

    var dirty = false
    val backgroundPaint: Paint = Paint().apply {
        color = Color.parseColor("#FFF4F4F4")
    }
    /**
     * Read from resources through the application context when the renderer is built, and exposed
     * as minNumberSize.
     */
    val groupIdRadius = AppContext.getContext().resources.getDimension(R.dimen.draw_group_id_radius_criteria)

    /**
     * save and restore leave the destination matrix as it was. Because translate comes before
     * scale, the offset is in destination pixels: with an offset of (10, 20) and scale 2, bitmap
     * pixel (5, 5) lands at (20, 30).
     */
    fun drawOnCanvas(destCanvas: Canvas, offsetX: Float, offsetY: Float, scaleFactor: Float) {
        if (!isReady()) return
        baseBitmap?.let {
            with(destCanvas) {
                save()
                translate(offsetX, offsetY)
                scale(scaleFactor, scaleFactor)
                drawBitmap(it, 0f, 0f, basePaint)
                restore()
            }
        }
    }

    /**
     * True only when a live decoder exists and the task reports the decoder's own width and height
     * back; a null or recycled decoder gives false.
     */
    fun isSizeMatching(): Boolean {
        regionDecoder?.apply {
            if (isRecycled) return false
            return width == task.getWidth(width) && height == task.getHeight(height)
        }
        return false
    }

    /**
     * The return inside apply leaves the whole function. Decoder width over task width, for
     * example 2048 / 1024 = 2; gives 1 for a null or recycled decoder, or when an
     * IllegalStateException is logged.
     */
    fun getWidthRatio(): Float {
        return try {
            regionDecoder?.apply {
                if (isRecycled) return 1f
                return width.toFloat() / task.getWidth(width)
            }
            return 1f
        } catch (e: IllegalStateException) {
            ErrorReporter.logException(e)
            1f
        }
    }

    /**
     * Same rules as getWidthRatio, applied to the height.
     */
    fun getHeightRatio(): Float {
        return try {
            regionDecoder?.apply {
                if (isRecycled) return 1f
                return height.toFloat() / task.getHeight(height)
            }
            return 1f
        } catch (e: IllegalStateException) {
            ErrorReporter.logException(e)
            1f
        }
    }

    /**
     * Returns the live baseBitmap instance itself when no SVG is ready. Otherwise it builds a new
     * bitmap, draws each path's fill and then its stroke at origin and scale 1, and lays the
     * painted bitmap on top. The paths are left at (0, 0) and scale 1 afterwards.
     */
    fun exportImage(): Bitmap? {
        val target = baseBitmap ?: return null
        if (!svgReady) return target
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        paintPaths.forEach { pathGroup ->
            pathGroup.translateTo(0f, 0f)
            pathGroup.setScale(1f)
            pathGroup.fillPaint.apply {
                if (style == Paint.Style.FILL) {
                    canvas.drawPath(pathGroup.path, this)
                }
            }
            pathGroup.strokePaint.apply {
                if (style == Paint.Style.STROKE) {
                    canvas.drawPath(pathGroup.path, this)
                }
            }
        }
        canvas.drawBitmap(target, 0f, 0f, Paint())
        return bitmap
    }

    /**
     * With a painted bitmap, returns that bitmap at half size over white, with the SVG paths laid
     * on top at scale 0.5. Without one, builds a background from the finished image and paints the
     * executed sections onto it, then halves the result.
     */
    fun createThumbnail(aspectRatio: Int, context: Application): Bitmap {
        val source = baseBitmap
        if (source != null) {
            val targetWidth = (source.width * 0.5f).toInt()
            val targetHeight = (source.height * 0.5f).toInt()
            val target = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565)
            target.eraseColor(Color.WHITE)
            val middleCanvas = Canvas(target)
            middleCanvas.drawBitmap(
                source,
                Rect(0, 0, source.width, source.height),
                Rect(0, 0, targetWidth, targetHeight),
                Paint()
            )
            // When the preference is on, path paints are filled with the finished image as a tiled
            // shader; when it is off, the shader is set to null.
            val covertBitmap = if (AnalyticsLogger.getBoolean(context, "prefAnimEffectThumbnail", FeatureFlags.paintAnimEffect)) {
                task.getFinishImage(context, 2f.roundToInt())
            } else null
            // The shader assigned below stays on each path's paints after this method returns.
            // Only the scale is reset to 1 afterwards; the translation stays at (0, 0).
            if (svgReady && screenMode != 1) {
                paintPaths.forEach { pathGroup ->
                    pathGroup.translateTo(0f, 0f)
                    pathGroup.setScale(0.5f)
                    pathGroup.fillPaint.apply {
                        if (style == Paint.Style.FILL) {
                            shader = covertBitmap?.let {
                                BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                            }
                            middleCanvas.drawPath(pathGroup.path, this)
                        }
                    }
                    pathGroup.strokePaint.apply {
                        if (style == Paint.Style.STROKE) {
                            shader = covertBitmap?.let {
                                BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                            }
                            middleCanvas.drawPath(pathGroup.path, this)
                        }
                    }
                    pathGroup.setScale(1f)
                }
            }
            return target
        }
        val coverBitmap = task.getFinishImage(context, 2)
        // With no finished image the background defaults to 2048 wide, and to 2048 × 16/9 rounded,
        // which is 3641 high, when aspectRatio is 1.
        val bgWidth = coverBitmap?.width ?: 2048
        val bgRatio = if (aspectRatio == 1) 16f / 9f else 1f
        val bgHeight = coverBitmap?.height ?: (bgWidth * bgRatio).roundToInt()
        val bgBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bgBitmap)
        bitmapCanvas.drawColor(Color.WHITE)
        val bitmapPainter = Paint()
        // 63 out of 255 gives roughly a quarter opacity, so the finished image shows only faintly
        // under the sections painted over it.
        bitmapPainter.alpha = 63
        if (coverBitmap != null){
            bitmapCanvas.drawBitmap(coverBitmap, 0f, 0f, bitmapPainter)
            coverBitmap.recycle()
        }

        // Whichever branch runs, the result is halved with the fractions dropped: 2048 × 3641
        // becomes 1024 × 1820.
        val bitmapRegionDecoder = regionDecoder
        if (bitmapRegionDecoder == null) {
            return Bitmap.createScaledBitmap(
                bgBitmap,
                (bgBitmap.width * 0.5f).toInt(),
                (bgBitmap.height * 0.5f).toInt(),
                false
            )
        } else if (bitmapRegionDecoder.isRecycled) {
            return Bitmap.createScaledBitmap(
                bgBitmap,
                (bgBitmap.width * 0.5f).toInt(),
                (bgBitmap.height * 0.5f).toInt(),
                false
            )
        } else {
            drawExecutedSections(bitmapCanvas, bitmapRegionDecoder)

            return Bitmap.createScaledBitmap(
                bgBitmap,
                (bgBitmap.width * 0.5f).toInt(),
                (bgBitmap.height * 0.5f).toInt(),
                false
            )
        }
    }

    /**
     * Draws each executed section onto [bitmapCanvas] in its colours from the finished image: the
     * thumbnail built without a painted bitmap, and the painted bitmap of a saved picture when it
     * opens.
     */
    fun drawExecutedSections(bitmapCanvas: Canvas, bitmapRegionDecoder: BitmapRegionDecoder) {
        task.getSectionGroupSet().forEach { group ->
            group.sections.forEach { section ->
                if (section != null && task.isSectionExecuted(section)) {
                    // The float bounds are truncated to whole pixels to pick the region to decode.
                    val rectF = section.bounds
                    val bitmap = bitmapRegionDecoder.decodeRegion(
                        Rect(
                            rectF.left.toInt(),
                            rectF.top.toInt(),
                            rectF.right.toInt(),
                            rectF.bottom.toInt()
                        ),
                        // Default options, as null gives on a device; Robolectric's decoder needs them.
                        BitmapFactory.Options()
                    )
                    sectionPaint.apply {
                        // The decoded region is used as is when the task's size equals the
                        // decoder's size; otherwise it is scaled to the task's reported width and
                        // height before it becomes a shader.
                        shader = if (task.getWidth(bitmapRegionDecoder.width) == bitmapRegionDecoder.width
                            && task.getHeight(bitmapRegionDecoder.height) == bitmapRegionDecoder.height
                        ) {
                            BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                        } else {
                            BitmapShader(
                                Bitmap.createScaledBitmap(
                                    bitmap,
                                    task.getWidth(bitmapRegionDecoder.width),
                                    task.getHeight(bitmapRegionDecoder.height),
                                    false
                                ), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                            )
                        }
                    }
                    val path = section.path
                    // Moving the path to region-local coordinates lines it up with the shader,
                    // whose pixel (0, 0) is the top-left corner of the bounds. Translating the
                    // canvas then puts it back in its place. The offset is applied to the
                    // section's own path object.
                    path.offset(-rectF.left, -rectF.top)
                    bitmapCanvas.translate(rectF.left, rectF.top)
                    bitmapCanvas.drawPath(path, sectionPaint)
                    // Undoing the translation keeps the next section's coordinates absolute.
                    bitmapCanvas.translate(-rectF.left, -rectF.top)
                    bitmap.recycle()
                }
            }
        }
    }

    /**
     * When not ready, reports failure at once with (false, null). Otherwise the section's cached
     * bitmap is removed from the cache and passed through a shared reference to both the
     * background task and the main-thread observer.
     */
    fun updateSection(section: Section, listener: PaintingResultListener?, isPrompting: Boolean) {
        if (!isReady()) {
            listener?.onResult(false, null)
            return
        }
        var oldBitmap: Bitmap? = null
        if (bitmapCache.containsKey(section)) {
            oldBitmap = bitmapCache.remove(section)
        }
        val sbpAcr = Ref.ObjectRef<Any?>()
        sbpAcr.element = oldBitmap
        ScheduledSingle(
            CallableSingle(SectionBitmapTask(section, this, sbpAcr, offsetX, offsetY), 1)
                .subscribeOn(BackgroundSchedulers.computation),
            SchedulerFactory.mainThread(),
            0
        ).subscribeWithErrorCallback(PackBitmapObserver(this, sbpAcr, isPrompting, listener))
    }

    fun isReady(): Boolean {
        return state == LOADED && task.isReady
    }

    /**
     * Returns quietly when the path is empty or the file is missing. Only the first page is
     * opened, and the renderer is kept even when it has no pages.
     */
    @SuppressLint("NewApi")
    fun openContourPdf(context: Context) {
        val pdfPath = task.getContourPdfImagePath(context)
        if (TextUtils.isEmpty(pdfPath)) {
            return
        }
        val file = File(pdfPath)
        if (!file.exists()) {
            return
        }
        // The renderer takes ownership of the descriptor and closes it when the renderer itself is
        // closed.
        val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        if (renderer.pageCount > 0) {
            nullablePdfPage = renderer.openPage(0)
        }
        this.nullablePdfRenderer = renderer
    }

    /**
     * Takes the encrypted way when the feature flag is on and the crypt file exists; a null
     * payload is parsed as an empty string. On the plain way, an empty path leaves svgReady
     * untouched and returns true, and a missing file sets svgReady false but still returns true.
     */
    fun prepareSvg(context: Context, targetId: String): Boolean {
        var enable = true
        if (FeatureFlags.encryptedPack && PaintingTask.isContentCryptFileExist(context, targetId)) {
            val start = System.currentTimeMillis()
            val model = ContourBitmapLoader.loadContour(context, targetId)
            val svgString = model.data as String? ?: ""
            enable = parseSvgString(paintPaths, svgString)
            svgReady = true
            LogUtils.logDuration("prepare svg takes ", System.currentTimeMillis() - start, " ms", "lu4")
            return enable
        }
        // original un-encrypted way
        val start = System.currentTimeMillis()
        val imagePath = task.getContourSvgImagePath(context)
        if (!TextUtils.isEmpty(imagePath)) {
            val file = File(imagePath)
            if (file.exists()) {
                svgReady = true
                enable = loadSvgFile(paintPaths, file, true)
            } else {
                svgReady = false
            }
        }
        LogUtils.logDuration("prepare svg takes ", System.currentTimeMillis() - start, " ms", "lu4")
        return enable
    }

    fun release() {
        task.releaseOnActivatedGroupChangedListener()
        // Pending jobs are finished before the bitmaps they may use are recycled below.
        sectionLoadJob?.apply { if (!shouldRetry()) onComplete3() }
        maskLoadJob?.apply { if (!shouldRetry()) onComplete3() }
        clearBitmapCache()
        regionDecoder?.recycle()
        regionDecoder = null
        backupRegionDecoder?.recycle()
        backupRegionDecoder = null
        baseCanvas = null
        baseBitmap?.recycle()
        baseBitmap = null
        state = IDLE
        nullablePdfPage?.close()
        nullablePdfPage = null
        nullablePdfRenderer?.close()
        nullablePdfRenderer = null
        paintPaths.clear()

        cachedBitmaps.forEach { it.bitmap.recycle() }
        cachedBitmaps.clear()
    }

    fun clearBitmapCache() {
        // Each bitmap is recycled as its entry is removed through the iterator, which empties the
        // map.
        val iterator = bitmapCache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            entry.value.recycle()
            iterator.remove()
        }
        bitmapCache.clear()
    }

    fun updateHighlightPattern(context: Context) {
        // The stored pattern id is read with a default supplied by ToastUtils.
        val patternId = PrefsUtils.getInt(
            context, ToastUtils.defaultHighlightPattern(), "prefHighlightAreaPattern"
        )
        when (patternId) {
            // Pattern 1 depends on patternMode. The plain-grey branch is the only one that sets a
            // colour; the tiled branches change the shader and leave the colour as it was.
            1 -> {
                if (patternMode == 1) {
                    val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_blue)
                    highlightPaint.shader = BitmapShader(
                        bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                    )
                    highlightPatternWidth = bitmap.width
                } else {
                    highlightPaint.shader = null
                    highlightPaint.color = Color.parseColor("#A9A9A9")
                    highlightPatternWidth = 1
                }
            }
            3 -> {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_blue)
                highlightPaint.shader = BitmapShader(
                    bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                highlightPatternWidth = bitmap.width
            }
            4 -> {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_pink)
                highlightPaint.shader = BitmapShader(
                    bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                highlightPatternWidth = bitmap.width
            }
            5 -> {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_gray)
                highlightPaint.shader = BitmapShader(
                    bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                highlightPatternWidth = bitmap.width
            }
            else -> {
                // unknown stored value: fall back to the blue pattern and persist it
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.active_highlight_bg_blue)
                highlightPaint.shader = BitmapShader(
                    bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
                )
                PrefsUtils.putInt(context, 3, "prefHighlightAreaPattern")
                highlightPatternWidth = bitmap.width
            }
        }
    }

    override fun toString(): String {
        return task.toString()
    }

    // The names PaintingTaskView draws with.

    /** Smallest size a region's number may have to be drawn. */
    val minNumberSize: Float
        get() = groupIdRadius

    /** The paint of the region numbers. */
    val numberPaint: TextPaint
        get() = labelPaint

    /** The regions of the picture's SVG, as the tile source draws them. */
    val paintStrokes: ArrayList<PathScaler>
        get() = paintPaths

    /** The bitmap of what has been painted so far. */
    val paintedBitmap: Bitmap?
        get() = baseBitmap

    /** Covers the view outside the picture's edges in the background colour. */
    val boundMaskPaint: Paint
        get() = backgroundPaint

    /** Bitmaps laid over the picture while regions animate, each with its place in task coordinates. */
    val animMasks = LinkedHashMap<Bitmap, RectF>()
    val animMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Delegates to drawOnCanvas, so it also draws nothing until the renderer is ready.
     */
    fun drawPaintedSection(destCanvas: Canvas, offsetX: Float, offsetY: Float, scaleFactor: Float) {
        drawOnCanvas(destCanvas, offsetX, offsetY, scaleFactor)
    }

    companion object {

        const val NONE = 0
        /**
         * IDLE is the initial value and the value set by release; isReady compares state against
         * LOADED.
         */
        private const val IDLE = 1
        private const val LOADED = 3

        /**
         * The section bitmap cache is cleared before decoding starts, so no bitmap from an earlier
         * load survives. The decode runs on the io scheduler and reports to MultiCallback on the
         * main thread.
         */
        @JvmStatic
        fun prepareAsync(renderer: PaintingCanvasRenderer) {
            renderer.clearBitmapCache()
            ScheduledSingle(
                CallableSingle(PreDecodeTask(renderer, renderer.offsetX, renderer.offsetY), 1)
                    .subscribeOn(BackgroundSchedulers.io),
                SchedulerFactory.mainThread(),
                0
            ).subscribeWithErrorCallback(MultiCallback(renderer, 20))
        }
    }

    /** Released, or not loaded yet: there is nothing to transform. */
    val isReleased: Boolean
        get() = state == IDLE

    /** The running fit of the paint paths to the view (see RendererTransformTask), if any. */
    var transformDisposable: io.reactivex.disposables.Disposable? = null
}
