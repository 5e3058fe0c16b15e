/*
 * Bundles many unrelated zero-argument callbacks into one function object: each instance keeps a
 * target object and an integer kind, and invoke() switches on kind, casts target to the type that
 * branch expects and returns that branch's value. Most branches are one-liners, while kind 1 runs
 * a full image decode: a bounds-only pass, an optional EXIF orientation read, choice of config and
 * sample size, the real decode, and a flip or rotate onto a new bitmap. Several kinds go through
 * helper methods that switch on kind again, so a kind's branch in invoke() and its branch in the
 * helper must match. A target of the wrong type fails with a ClassCastException at the cast.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ApiCompat as ColorSpaceCompat
import com.norsalix.art.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.datastore.core.DataStore
import androidx.exifinterface.media.ExifInterface

import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.CheckInRewardItemView

import okio.Okio
import okio.buffer
import coil.decode.DecodeResult as CloseableAd
import kotlinx.coroutines.flow.StateFlow as StateStream

/**
 * Extends Lambda with arity 0 and implements () -> Any?, so an instance can be passed wherever a
 * no-argument Kotlin function is taken; target and kind are set at construction and never change.
 */
public class TaskRunner2(
    val target: kotlin.Any?,
    val kind: kotlin.Int
) : kotlin.jvm.internal.Lambda<kotlin.Any?>(0), () -> kotlin.Any? {

    /**
     * Kinds whose helper returns nothing give back Unit, so the caller always gets a value of type
     * Any?. Every kind without a branch of its own, negative numbers included, falls into the
     * final else and has its target treated as a NewsListAdapter.
     */
    override fun invoke(): kotlin.Any? {
        return when (kind) {
            // Reading value of the lazy property runs its initializer on the first call and
            // returns the cached object after that.
            0 -> {
                (target as LazyComponentOwner).lazyComponent.value
            }

            1 -> {
                // Decodes in stages over one buffered source. peek() gives streams that read ahead
                // without consuming the buffer, so the bounds pass and the EXIF pass leave every
                // byte in place for the final decode.
                val targetWrapper = target as BitmapFactoryDecoder
                // Decode only the bounds first.
                val bitmapFactoryOptions = BitmapFactory.Options()
                val fetchResult = targetWrapper.source
                val input = fetchResult.source()
                val errorRecordingInput = ErrorRecordingSource(input)
                val errorRecordingInputSource = errorRecordingInput.buffer()
                bitmapFactoryOptions.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                // outMimeType and outConfig and returns no pixels; these fields drive every later
                // choice.
                BitmapFactory.decodeStream(
                    errorRecordingInputSource.peek().inputStream(),
                    null,
                    bitmapFactoryOptions
                )
                // BitmapFactory reports a failed read only as a null result, so the exception held
                // by the source wrapper is checked after each stage and rethrown. This keeps the
                // real I/O cause instead of a generic decode error.
                val originalExceptionFromStream = errorRecordingInput.lastException
                if (originalExceptionFromStream != null)
                    throw originalExceptionFromStream
                // Must be cleared before the last decode, or that decode would also return no
                // pixels.
                bitmapFactoryOptions.inJustDecodeBounds = false
                val mimeType = bitmapFactoryOptions.outMimeType
                // 0: ignore EXIF, 1: read EXIF only for supported MIME types, 2: always read EXIF.
                val exifPolicy = EnumUtils.ordinal(targetWrapper.exifPolicy)
                val exifData = when (exifPolicy) {
                    0 -> PriorityLevel.UNKNOWN
                    // Under policy 1, a null MIME type counts as unsupported, so an image whose
                    // format the bounds pass could not name gets no orientation.
                    1, 2 -> if (exifPolicy == 1 && (mimeType == null || mimeType !in ExifSupport.mimeTypes)) {
                        PriorityLevel.UNKNOWN
                    } else {
                        // Read the orientation from the EXIF data.
                        val exif = ExifInterface(
                            ExifInputStream(errorRecordingInputSource.peek().inputStream())
                        )
                        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. Together with the
                        // rotation below, 4 becomes a flip plus 180, 5 a flip plus 270 and 7 a
                        // flip plus 90.
                        val isFlipped =
                            orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotationDegrees = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        PriorityLevel(isFlipped, rotationDegrees)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Reading EXIF pulls more bytes through the peeked stream, so any I/O error from
                // that read is checked here before more work is done.
                val exifException = errorRecordingInput.lastException
                if (exifException != null) throw exifException
                bitmapFactoryOptions.inMutable = false
                val decodeOptions = targetWrapper.options
                // Preferred color space exists only from API 26. On older devices, or when no
                // color space is requested, the decoder uses its default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decodeOptions.colorSpace?.also {
                        ColorSpaceCompat.setPreferredColorSpace(bitmapFactoryOptions, it)
                    }
                }
                bitmapFactoryOptions.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotation = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                var config = decodeOptions.config
                // Fall back to ARGB_8888 if the bitmap is flipped or rotated.
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    // A hardware bitmap cannot be drawn into the software Canvas used for the flip
                    // or rotate below, so a needed transform forces a software config.
                    config = Bitmap.Config.ARGB_8888
                }
                // Use RGB_565 for JPEG images when allowed.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    bitmapFactoryOptions.outMimeType == "image/jpeg"
                ) {
                    // Only an ARGB_8888 request is narrowed, so an explicit RGBA_F16 or hardware
                    // config never turns into RGB_565. outMimeType comes from the bounds pass.
                    config = Bitmap.Config.RGB_565
                }

                // When the source itself decodes to RGBA_F16 on API 26 or later, that wide config
                // is kept unless a hardware bitmap was asked for, overriding the config chosen
                // above.
                bitmapFactoryOptions.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        bitmapFactoryOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = fetchResult.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // For a resource at ORIGINAL size, BitmapFactory scales by the ratio of
                // inTargetDensity to inDensity. For example, a 160 dpi resource on a 480 dpi
                // screen comes out three times wider and taller.
                if (metadata is ResourceMetadata && size == SettingsRepository.ORIGINAL) {
                    // Original size of a resource: scale by the resource density.
                    bitmapFactoryOptions.inSampleSize = 1
                    bitmapFactoryOptions.inScaled = true
                    bitmapFactoryOptions.inDensity = metadata.density
                    bitmapFactoryOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    if (bitmapFactoryOptions.outWidth <= 0 || bitmapFactoryOptions.outHeight <= 0) {
                        // The bounds are unknown. Assume that the image is already at the desired size.
                        bitmapFactoryOptions.inSampleSize = 1
                        bitmapFactoryOptions.inScaled = false
                    } else {
                        // Calculate the image size after rotation.
                        val adjuster = if (rotation == 90 || rotation == 270) 1 else 0
                        // At 90 or 270 degrees the stored width becomes the shown height, so sizes
                        // are compared as displayed. For example, a 4000x3000 image rotated 90
                        // counts as 3000x4000.
                        val rotatedWidth =
                            bitmapFactoryOptions.outWidth.let { if (adjuster == 1) bitmapFactoryOptions.outHeight else it }
                        val rotatedHeight =
                            bitmapFactoryOptions.outHeight.let { if (adjuster == 1) bitmapFactoryOptions.outWidth else it }
                        // Calculate the desired image size.
                        val scaling = size == SettingsRepository.ORIGINAL
                        // For ORIGINAL, the image's own rotated size is the target, which makes
                        // both ratios below 1 and the sample size 1. Otherwise, target pixels come
                        // from SizeUtils.toPx.
                        val maxWidth =
                            if (scaling) rotatedWidth else SizeUtils.toPx(size.width, decodeOptions.scale)
                        val maxHeight =
                            if (scaling) rotatedHeight else SizeUtils.toPx(size.height, decodeOptions.scale)
                        // Calculate the initial sample size.
                        val widthSampleSize = java.lang.Integer.highestOneBit(rotatedWidth / maxWidth)
                        val heightSampleSize = java.lang.Integer.highestOneBit(rotatedHeight / maxHeight)
                        // Branch 1 keeps the smaller sample size, branch 2 the larger one.
                        val branchIndex = ScaleModes.branchIndex
                        // branchIndex maps the scale ordinal to 1 or 2. In the example above,
                        // branch 1 picks sample size 2 and branch 2 picks 4.
                        var inSampleSize = when (branchIndex[EnumUtils.ordinal(decodeOptions.scale)]) {
                            1 -> kotlin.math.min(widthSampleSize, heightSampleSize)
                            2 -> kotlin.math.max(widthSampleSize, heightSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // An inSampleSize below 1 has no meaning, so the 0 from a small source is
                        // raised to 1. Any enlarging is left to the density scaling below.
                        if (inSampleSize < 1) {
                            inSampleSize = 1
                        }
                        bitmapFactoryOptions.inSampleSize = inSampleSize
                        // Calculate the final scaling needed to reach the exact target size.
                        val scaleFactorWidth =
                            (maxWidth / (rotatedWidth / inSampleSize.toDouble()))
                        val scaleFactorHeight =
                            (maxHeight / (rotatedHeight / inSampleSize.toDouble()))

                        // The ratios compare the target with the size after sampling. Branch 1
                        // with sample 2: 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and max gives
                        // 0.667. Branch 2 with sample 4: 1000/1000 = 1.0 and 1000/750 ≈ 1.333, and
                        // min gives 1.0, so no further scaling is done.
                        var sizeMultiplier = when (branchIndex[EnumUtils.ordinal(decodeOptions.scale)]) {
                            1 -> kotlin.math.max(scaleFactorWidth, scaleFactorHeight)
                            2 -> kotlin.math.min(scaleFactorWidth, scaleFactorHeight)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // noUpscale caps the multiplier at 1.0 so a small source is never
                        // enlarged, while shrinking still goes through.
                        if (decodeOptions.noUpscale && sizeMultiplier > 1.0) {
                            sizeMultiplier = 1.0
                        }
                        // Scaling is expressed as the density ratio inTargetDensity / inDensity,
                        // with Integer.MAX_VALUE as the larger side for the finest rounding. For
                        // example, 0.667 sets inDensity to MAX_VALUE and inTargetDensity to about
                        // two thirds of it, while 2.0 sets inDensity to about half of MAX_VALUE.
                        // The larger value is always MAX_VALUE, so neither one overflows.
                        bitmapFactoryOptions.inScaled = sizeMultiplier != 1.0
                        if (bitmapFactoryOptions.inScaled) {
                            if (sizeMultiplier > 1.0) {
                                bitmapFactoryOptions.inDensity =
                                    MathUtils.roundToInt(Integer.MAX_VALUE / sizeMultiplier)
                                bitmapFactoryOptions.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                bitmapFactoryOptions.inDensity = Integer.MAX_VALUE
                                bitmapFactoryOptions.inTargetDensity =
                                    MathUtils.roundToInt(Integer.MAX_VALUE * sizeMultiplier)
                            }
                        }
                    }
                }
                // Decode the bitmap.
                val decoded: Bitmap? = errorRecordingInputSource.use {
                    // use closes the buffered source afterwards. This read consumes the bytes that
                    // the earlier peeks left in place.
                    BitmapFactory.decodeStream(it.inputStream(), null, bitmapFactoryOptions)
                }
                val decodeException = errorRecordingInput.lastException
                if (decodeException != null) {
                    throw decodeException
                }
                val bitmap0 = decoded
                if (bitmap0 == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode" +
                                " the image data read from the input source (e.g. network, disk, or memory)" +
                                " as it's not encoded as a valid image format."
                    )
                }
                // Set the bitmap density to the screen density.
                bitmap0.density = context.resources.displayMetrics.densityDpi
                // result starts as the decoded bitmap and is replaced only when a flip or rotation
                // is drawn onto a new one.
                var result: Bitmap = bitmap0
                // Apply a transformation to flip or rotate the bitmap, if necessary.
                if (isFlipped || rotation > 0) {
                    // Flip and rotate are both post-concatenated about the centre, so the mirror
                    // is applied first. EXIF orientation 7, for example, becomes a horizontal flip
                    // followed by a 90 degree turn.
                    val matrix = Matrix()
                    val px = bitmap0.width / 2f
                    val py = bitmap0.height / 2f
                    if (isFlipped) matrix.postScale(-1f, 1f, px, py)
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), px, py)
                    val outputBounds =
                        RectF(
                            0f,
                            0f,
                            bitmap0.width.toFloat(),
                            bitmap0.height.toFloat()
                        )
                    // Mapping the source rectangle shows where the turned image lands, and the
                    // translate moves its top-left corner back to the origin. Example: a 400x300
                    // bitmap rotated 90 about (200,150) maps to left 50, top -50, right 350,
                    // bottom 350, so it is shifted by (-50, 50) into a 300x400 target.
                    matrix.mapRect(outputBounds)
                    if (outputBounds.left != 0f || outputBounds.top != 0f) {
                        matrix.postTranslate(-outputBounds.left, -outputBounds.top)
                    }
                    // Rotations of 90 and 270 swap the canvas width and height, while a flip alone
                    // or a 180 turn keeps them.
                    val transformed = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(
                            bitmap0.height,
                            bitmap0.width,
                            bitmap0.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            bitmap0.width,
                            bitmap0.height,
                            bitmap0.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(transformed).drawBitmap(
                        bitmap0,
                        matrix,
                        PaintHolder.defaultPaint
                    )
                    // The untransformed bitmap is recycled once it has been drawn, so only result
                    // may be used after this point.
                    bitmap0.recycle()
                    result = transformed
                }
                // The second argument is true whenever a sample size above 1 was used or inScaled
                // was set.
                CloseableAd(
                    BitmapDrawable(
                        context.resources,
                        result
                    ),
                    bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled
                )
            }

            // AppCompatResources loads the mraid_close drawable through the activity context,
            // vector drawables included, and the new ImageView is returned without being attached
            // to a layout.
            2 -> {
                (target as ApsInterstitialActivity).let {
                    val imageView = ImageView(it)
                    imageView.setImageDrawable(
                        AppCompatResources.getDrawable(it, R.drawable.mraid_close)
                    )
                    imageView
                }
            }

            3 -> {
                ItemOwnerAdapter(target as ItemOwner)
            }

            4 -> {
                DataStoreRepository(target as DataStore<*>)
            }

            // Kinds 5, 12, 13, 14 and 15 run side effects through runAction and return Unit.
            5 -> {
                runAction()
                Unit
            }

            // Kinds 6 and 10 both go through resolveFlag and return its Boolean.
            6 -> {
                resolveFlag()
            }

            7 -> {
                (target as com.moloco.sdk.internal.ortb.model.c).e().g()
            }

            8 -> {
                // When nativeAd.b.c() gives a value, g() is called and the value is wrapped in e0.
                // With no value, the lambda returns null and g() is not called.
                val nativeAd = target as com.moloco.sdk.internal.publisher.nativead.r
                val value = nativeAd.b.c()
                if (value != null) {
                    nativeAd.b.g()
                    com.moloco.sdk.internal.publisher.e0(value)
                } else {
                    null
                }
            }

            9 -> {
                ContextUtils.fromContext(target as Context)
            }

            10 -> {
                resolveFlag()
            }

            // Kinds 11 and 16 return the StateFlow built by buildFlow.
            11 -> {
                buildFlow()
            }

            12 -> {
                runAction()
                Unit
            }

            13 -> {
                runAction()
                Unit
            }

            14 -> {
                runAction()
                Unit
            }

            15 -> {
                runAction()
                Unit
            }

            16 -> {
                buildFlow()
            }

            17 -> {
                // The agent stays an empty string when the property is null or blank, or when
                // reading it throws. The exception is only logged and never rethrown.
                var userAgent = ""
                try {
                    val property = System.getProperty("http.agent")
                    if (property != null && !property.isBlank()) {
                        userAgent = property
                    }
                } catch (e: Exception) {
                    MolocoLogger.error("WebBrowserUserAgentService", e.toString())
                }
                userAgent
            }

            18 -> {
                FirebaseAnalytics.getInstance(target as PaintingApplication)
            }

            // Kinds 19, 21 and 28 go through runCallback and return Unit.
            19 -> {
                runCallback()
                Unit
            }

            20 -> {
                (target as EventFragment).buyCouponFloatButtonIV
            }

            21 -> {
                runCallback()
                Unit
            }

            22 -> {
                (target as DailyBadgeFragment).let { UnlockCountDownTimer2(it, it.requireActivity()) }
            }

            // Returns taskVM only when com.facebook.appevents.g.y() passes for the activity and
            // the activity is a PaintingTaskListActivity. In every other case the result is null.
            23 -> {
                (target as PaintingTaskListFragment).let {
                    if (com.facebook.appevents.g.y(it.requireActivity())) {
                        (it.requireActivity() as? PaintingTaskListActivity)?.taskVM
                    } else {
                        null
                    }
                }
            }

            // Kinds 24 and 27 return an animator from createAnimator.
            24 -> {
                createAnimator()
            }

            25 -> {
                // The fourteen reward views are listed in day order, so index i holds day i + 1.
                val binding = (target as CheckInRewardDialog).binding
                listOf(
                    binding.rewardDay1 as CheckInRewardItemView,
                    binding.rewardDay2 as CheckInRewardItemView,
                    binding.rewardDay3 as CheckInRewardItemView,
                    binding.rewardDay4 as CheckInRewardItemView,
                    binding.rewardDay5 as CheckInRewardItemView,
                    binding.rewardDay6 as CheckInRewardItemView,
                    binding.rewardDay7 as CheckInRewardItemView,
                    binding.rewardDay8 as CheckInRewardItemView,
                    binding.rewardDay9 as CheckInRewardItemView,
                    binding.rewardDay10 as CheckInRewardItemView,
                    binding.rewardDay11 as CheckInRewardItemView,
                    binding.rewardDay12 as CheckInRewardItemView,
                    binding.rewardDay13 as CheckInRewardItemView,
                    binding.rewardDay14 as CheckInRewardItemView,
                )
            }

            27 -> {
                createAnimator()
            }

            28 -> {
                runCallback()
                Unit
            }

            else -> {
                // A missing preference falls back to "[]", which parses to an empty list rather
                // than null. The parsed list is then cast to ArrayList.
                val rewardList =
                    AnalyticsUtils.getString((target as NewsListAdapter).context, "prefNewsGetRewardList")
                LoganSquare.parseList(rewardList ?: "[]", kotlin.String::class.java)
                        as java.util.ArrayList<kotlin.String>
            }
        }
    }

    /**
     * Holds the kinds that only cause side effects. The final else is reached by kind 15 from
     * invoke().
     */
    fun runAction() {
        when (kind) {
            5 -> {
                val holder = target as BooleanHolder
                // Reads a debug system property through reflection on android.os.SystemProperties.
                // Any exception, such as the class or method not being found, yields null.
                holder.enabled = try {
                    val systemPropertiesClass =
                        Class.forName("android.os." + "SystemProperties")
                    val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
                    getMethod.invoke(
                        null,
                        "debug." + "moloco.internal_logging"
                    ) as String
                } catch (ignored: Exception) {
                    null
                }.let {
                    // An empty value becomes null, and the nullable String toBoolean() is true
                    // only for "true" in any letter case. A missing, empty or unreadable property
                    // therefore leaves enabled false.
                    it?.run {
                        try {
                            if (TextUtils.isEmpty(this)) null else this
                        } catch (ignored: Exception) {
                            it
                        }
                    }
                }.toBoolean()
            }

            12 -> {
                val stream = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c
                stream.c = null
                stream.d = null
                stream.e = null
            }

            // The call is skipped when getAdShowListener() returns null.
            13 -> {
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m1).getAdShowListener()?.a()
            }

            // target may be null for this kind, and the safe call then does nothing.
            14 -> {
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.d?)?.a()
            }

            else -> {
                val companion =
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
                companion.j.a(companion.i)
                companion.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b.a)
            }
        }
    }

    /**
     * Kind 11 and the else branch (kind 16 from invoke) differ only in the renderer type, which of
     * its fields feed the combine and whether 0 or 1 goes into the third flow. Both pass the
     * result to FlowUtils.toStateFlow with a renderer field, the shared start policy and false.
     */
    fun buildFlow(): StateStream<*> {
        val startPolicy = SharingStarts.DEFAULT
        return when (kind) {
            11 -> {
                val renderer = target as o
                val combined = FlowUtils.combineFlows(
                    renderer.g,
                    renderer.e.h,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(0, null)
                )
                FlowUtils.toStateFlow(combined, renderer.d, startPolicy, false)
            }

            else -> {
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y1
                val combined = FlowUtils.combineFlows(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y1.d(renderer),
                    renderer.j.h,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(1, null)
                )
                FlowUtils.toStateFlow(combined, renderer.l, startPolicy, false)
            }
        }
    }

    /**
     * Kind 10 reaches the else branch, which reads the isTablet boolean from the Moloco SDK
     * resources through target.a.
     */
    fun resolveFlag(): Boolean {
        return when (kind) {
            6 -> {
                (target as com.moloco.sdk.internal.h).a.n()
            }

            else -> {
                (target as com.moloco.sdk.internal.services.t).a.resources
                    .getBoolean(com.moloco.sdk.R.bool.isTablet)
            }
        }
    }

    /**
     * Neither animator is started here, so the caller must call start(). Kind 27 reaches the else
     * branch.
     */
    fun createAnimator(): ValueAnimator {
        return when (kind) {
            // Seven keyframes alternate between 1 and 0.9, so over 1000 ms after a 500 ms delay
            // the value dips to 0.9 three times and ends at 1. A repeatCount of 0 plays it once.
            24 -> {
                ValueAnimator.ofFloat(
                    1f, 0.9f, 1f, 0.9f, 1f, 0.9f, 1f
                ).also { animator ->
                    val view = target as StartButtonHolder
                    animator.addUpdateListener(AnimatorUpdateHandler(view, 7))
                    animator.addListener(AnimatorEndListener(view, 1))
                    animator.repeatCount = 0
                    animator.startDelay = 500L
                    animator.duration = 1000L
                }
            }

            else -> {
                // A single run from 0 to 1 lasting 300 ms that begins 1000 ms after start().
                // Unlike the other branch, it has no end listener.
                ValueAnimator.ofFloat(0f, 1f).also { animator ->
                    val view = target as android.view.View
                    animator.addUpdateListener(AnimatorUpdateHandler(view, 8))
                    animator.repeatCount = 0
                    animator.startDelay = 1000L
                    animator.duration = 300L
                }
            }
        }
    }

    fun runCallback() {
        when (kind) {
            19 -> {
                val fragment = target as ConstellationsDialog
                // Nothing happens when the animation view holds no task brief.
                val taskBrief = fragment.rewardTaskAnimationView.taskBrief
                if (taskBrief != null) {
                    fragment.onTaskClicked(taskBrief)
                }
            }

            // The dismiss call is skipped when dialogHelper is null. Kind 28 reaches the else
            // branch below.
            21 -> {
                (target as HighlightImageDialog).dialogHelper?.onDismiss()
            }

            else -> {
                (target as Completion).complete()
            }
        }
    }
}
