package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import coil.size.Scale
import okio.BufferedSource
import java.io.InputStream

/**
 * Decodes an image with BitmapFactory (the body is TaskRunner2's kind 1): the bytes come from
 * [source], EXIF orientation is read as [exifPolicy] says, and [options] give the wanted size and
 * pixel format.
 */
class BitmapFactoryDecoder(
    @JvmField val source: DecodeSource,
    @JvmField val options: DecodeOptions,
    @JvmField val exifPolicy: ExifPolicy
)

/** The bytes of an image and where they came from ([ResourceMetadata] for an app resource). */
class DecodeSource(private val bytes: BufferedSource, private val metadata: Any? = null) {
    fun source(): BufferedSource = bytes

    fun metadata(): Any? = metadata
}

/** An image read from an app resource; at original size it is scaled from its own [density]. */
class ResourceMetadata(@JvmField val packageName: String, @JvmField val resId: Int, @JvmField val density: Int)

/** A wanted size in pixels; a side of 0 or less is undefined. */
data class ImageSize(val width: Int, val height: Int)

/** How the decode is done: the wanted size, how it is fitted and the pixel format. */
class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val size: ImageSize = SettingsRepository.ORIGINAL,
    @JvmField val scale: Scale = Scale.FIT,
    @JvmField val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    @JvmField val colorSpace: ColorSpace? = null,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val premultipliedAlpha: Boolean = true,
    /** Never scale the image above its own size. */
    @JvmField val noUpscale: Boolean = false
)

/** When the EXIF orientation is read: never, only for the formats that carry it, or always. */
enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

object SettingsRepository {
    /** The image's own size. */
    @JvmField
    val ORIGINAL = ImageSize(0, 0)
}

object SizeUtils {
    /** A side in pixels; an undefined side lets FILL take any size and FIT no limit. */
    @JvmStatic
    fun toPx(side: Int, scale: Scale): Int = when {
        side > 0 -> side
        scale == Scale.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}

object ScaleModes {
    /** By Scale ordinal: 1 for FILL (cover the size), 2 for FIT (fit inside it). */
    @JvmField
    val branchIndex = IntArray(Scale.values().size).also {
        it[Scale.FILL.ordinal] = 1
        it[Scale.FIT.ordinal] = 2
    }
}

object EnumUtils {
    /** The constant's ordinal, or -1 for null. */
    @JvmStatic
    fun ordinal(value: Enum<*>?): Int = value?.ordinal ?: -1
}

object BitmapConfigs {
    @JvmStatic
    fun isHardware(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

    /** The configs a decoded bitmap may be given: ARGB_8888, and RGBA_F16 from Android O on. */
    @JvmField
    val supportedConfigs: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        else arrayOf(Bitmap.Config.ARGB_8888)
}

object ExifSupport {
    /** The image formats that carry an EXIF orientation. */
    @JvmField
    val mimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/**
 * Hands a stream to ExifInterface; it reports a large available() so that ExifInterface reads the
 * header from the stream instead of giving up on an unknown length.
 */
class ExifInputStream(private val delegate: InputStream) : InputStream() {
    override fun read() = delegate.read()

    override fun read(b: ByteArray) = delegate.read(b)

    override fun read(b: ByteArray, off: Int, len: Int) = delegate.read(b, off, len)

    override fun skip(n: Long) = delegate.skip(n)

    override fun available() = 1024 * 1024 * 1024

    override fun close() = delegate.close()
}
