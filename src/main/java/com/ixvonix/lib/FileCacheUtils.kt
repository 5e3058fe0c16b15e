/*
 * Gathers static helpers for reflection lookups, saving a bitmap to the gallery, file and zip I/O,
 * copying collections into arrays and choosing a cache directory, plus a base for subscribable
 * sources. The three reflection lookups and invokeMethodSafe share one guard: each returns null
 * while CrashShield reports FileCacheUtils as crashing, and hands unexpected throwables to
 * CrashShield.handleThrowable. The file helpers differ in how they fail: readCacheFile and
 * copyFile let IOExceptions escape, while unpackZip and saveImageToGallery turn failures into
 * false or null. Instances only route subscriptions: subscribeObserver and subscribeCallback check
 * the argument, then delegate to the matching abstract doSubscribe overload and rewrap non-fatal
 * failures as NullPointerException.
 */
package com.ixvonix.lib

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.zip.ZipInputStream
import java.lang.reflect.Array as ReflectArray

/**
 * Subclasses must implement both doSubscribe overloads; the companion members need no instance.
 */
abstract class FileCacheUtils {

    companion object {

        /**
         * Shared zero-length result that toObjectArray returns for an empty collection, so no
         * array is allocated for that case.
         */
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
        val helper: AppHelper = AppHelper.getInstance()
        val INDEX_NONE: Int = 0

        /**
         * Returns null both for a missing class and while the guard is tripped, so callers cannot
         * tell these apart; other throwables, such as an error raised while the class initializes,
         * are reported before null is returned.
         */
        fun loadClass(s: String): Class<*>? {
            if (CrashShield.isObjectCrashing(FileCacheUtils::class.java)) {
                return null
            }
            return try {
                Class.forName(s)
            } catch (e: ClassNotFoundException) {
                null
            } catch (th: Throwable) {
                CrashShield.handleThrowable(FileCacheUtils::class.java, th)
                null
            }
        }

        /**
         * Searches only methods declared on c itself, whatever their visibility;
         * NoSuchMethodException yields null without being reported, unlike other throwables such
         * as SecurityException.
         */
        fun getDeclaredMethodSafe(c: Class<*>, s: String, vararg cs: Class<*>): Method? {
            if (CrashShield.isObjectCrashing(FileCacheUtils::class.java)) {
                return null
            }
            return try {
                try {
                    c.getDeclaredMethod(s, *cs)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (th: Throwable) {
                CrashShield.handleThrowable(FileCacheUtils::class.java, th)
                null
            }
        }

        /**
         * Unlike getDeclaredMethodSafe, this finds only public methods, inherited ones included;
         * the null-returning rules are the same.
         */
        fun getMethodSafe(c: Class<*>, s: String, vararg cs: Class<*>): Method? {
            if (CrashShield.isObjectCrashing(FileCacheUtils::class.java)) {
                return null
            }
            return try {
                try {
                    c.getMethod(s, *cs)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (th: Throwable) {
                CrashShield.handleThrowable(FileCacheUtils::class.java, th)
                null
            }
        }

        /**
         * Inserts a MediaStore row with the title s and description s1, writes bitmap into it as
         * JPEG and returns the row's URI string. Returns null when the insert yields no URI, when
         * bitmap is null, or when any step throws; in the last two cases the inserted row is
         * deleted first.
         */
        fun saveImageToGallery(resolver: ContentResolver, bitmap: Bitmap?, s: String, s1: String): String? {
            var imageUri: Uri? = null
            
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, s)
                put(MediaStore.Images.Media.DESCRIPTION, s1)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }

            try {
                // A null insert result skips the let block, so nothing is written and null is
                // returned.
                val insertedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                imageUri = insertedUri
                insertedUri?.let { validUri ->
                    if (bitmap != null) {
                        val outputStream: OutputStream? = resolver.openOutputStream(validUri)
                        try {
                            // Quality 90 on the 0-100 scale; if openOutputStream returned null,
                            // the !! throws NullPointerException, which the catch below handles by
                            // deleting the row.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)
                        } finally {
                            outputStream?.close()
                        }
                        // Requests a mini thumbnail for the new row's id; the returned bitmap is
                        // not kept.
                        MediaStore.Images.Thumbnails.getThumbnail(resolver, ContentUris.parseId(validUri), MediaStore.Images.Thumbnails.MINI_KIND, null)
                    } else {
                        com.facebook.appevents.i.e("z22", "Failed to create thumbnail, removing original")
                        // With no bitmap the new row would stay empty, so it is removed and null
                        // is returned.
                        resolver.delete(validUri, null, null)
                        imageUri = null
                    }
                }
            } catch (e: Exception) {
                if (DeveloperActivity.flagR) {
                    Log.e("z22", "Failed to insert image", e)
                }
                // imageUri is set right after the insert, so a failure while writing still removes
                // the row that was created.
                imageUri?.let { resolver.delete(it, null, null) }
                imageUri = null
            }
            
            return imageUri?.toString()
        }

        /**
         * Invokes method on o, or with a null receiver, and returns the result. Access and target
         * exceptions give null without a report, and the target's own exception is dropped; other
         * throwables are reported.
         */
        fun invokeMethodSafe(method: Method, c: Class<*>, o: Any?, vararg os: Any?): Any? {
            if (CrashShield.isObjectCrashing(FileCacheUtils::class.java)) {
                return null
            }
            return try {
                // The cast checks that o is an instance of c before the call; a mismatch throws
                // ClassCastException, which the outer catch reports. A null o passes through,
                // which reflection accepts only for static methods.
                val cast = if (o == null) o else c.cast(o)
                try {
                    method.invoke(cast, *os)
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                }
            } catch (th: Throwable) {
                CrashShield.handleThrowable(FileCacheUtils::class.java, th)
                null
            }
        }

        /**
         * Reads the file at path s line by line and appends '\n' after every line, so a file
         * holding "a\nb" returns "a\nb\n" and an empty file returns an empty string. An
         * IOException is logged, printed and rethrown once the reader is closed; failures while
         * closing are only logged.
         */
        fun readCacheFile(s: String): String {
            // Declared outside the try so both the failure path and the success path can close the
            // same reader.
            var bufferedReader: BufferedReader? = null
            val sb2 = try {
                try {
                    val file = File(s)
                    val sb = StringBuilder()
                    val bufferedReader2 = BufferedReader(FileReader(file))
                    bufferedReader = bufferedReader2
                    while (true) {
                        val readLine = bufferedReader2.readLine() ?: break
                        sb.append(readLine).append('\n')
                    }
                    sb.toString()
                } catch (e2: IOException) {
                    com.facebook.appevents.i.e("z22", "Fail to load from file cache: $e2")
                    e2.printStackTrace()
                    throw e2
                }
            } catch (th: Throwable) {
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    com.facebook.appevents.i.e("z22", "Fail to close file cache: $e")
                    e.printStackTrace()
                }
                throw th
            }
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                com.facebook.appevents.i.e("z22", "Fail to close file cache: $e")
                e.printStackTrace()
            }
            return sb2
        }

        /**
         * Sizes the array from collection.size but relies on the iterator: more elements grow the
         * array and fewer trim it. Example: size 4 with 6 elements fills the array at next=4,
         * grows it to (4*3+1) ushr 1 = 6 and returns at next=6; size 4 with 2 elements returns a
         * trimmed length-2 copy. A non-zero size whose iterator is empty returns EMPTY_ARRAY.
         */
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by roughly half, capped just below the maximum array size
                            var newSize = (next * 3 + 1) ushr 1
                            // Reached when next*3+1 overflows and the new size does not exceed
                            // next; the fixed cap is used, and once next has reached it no larger
                            // array can be made.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // Trims the unused tail left when the iterator runs out before the
                            // array is full.
                            result = Arrays.copyOf(result, next)
                            return result
                        }
                        index = next
                    }
                }
            }
            return result
        }

        /**
         * Fills array when the collection fits, otherwise a new array of the same component type.
         * If the elements end before array's end, the slot after the last one is set to null, so 2
         * elements copied into a length-5 array leave [a, b, null, old, old]. Empty input nulls
         * slot 0 when it exists.
         */
        fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            var target = array
            val size = collection.size
            var index = 0
            if (size == 0) {
                if (target.size > 0) {
                    target[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= target.size) {
                        target
                    } else {
                        // Reflection keeps array's component type, so a String[] argument gives a
                        // String[] result.
                        ReflectArray.newInstance(target.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                target = result
                                return target
                            }
                            // Grow by roughly half, capped just below the maximum array size
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array is reused, the end is marked with null and
                            // the same instance is returned instead of a trimmed copy.
                            if (result === target) {
                                target[next] = null
                                return target
                            }
                            // A grown or newly allocated array is trimmed to the number of
                            // elements actually read.
                            target = Arrays.copyOf(result, next)
                            return target
                        }
                        index = next
                    }
                }
                // Reached when size was non-zero but the iterator was empty; this is handled like
                // an empty collection.
                if (target.size > 0) {
                    target[0] = null
                }
            }
            return target
        }

        /**
         * Extracts zip file s into prefix s1. Entry paths are joined by plain concatenation, so s1
         * must end with a separator: "/out" with entry "a.txt" gives "/outa.txt", which fails the
         * check below, and false is returned. Any IOException, a rejected entry included, gives
         * false. A file entry fails if no earlier directory entry created its parent.
         */
        fun unpackZip(s: String, s1: String): Boolean {
            com.facebook.appevents.i.c("z22", "unpackZip, zipname: $s, path: $s1")
            try {
                val `is` = FileInputStream(s)
                val zipInputStream = ZipInputStream(BufferedInputStream(`is`))
                val buffer = ByteArray(1024)
                val targetPath = File(s1).canonicalPath
                while (true) {
                    val entry = zipInputStream.nextEntry ?: break
                    val name = entry.name
                    // Refuse entries that would land outside the target directory
                    val entryPath = File("$s1$name").canonicalPath
                    // The separator suffix keeps a sibling such as "/out2" from matching the
                    // prefix "/out"; an entry equal to the target itself is allowed.
                    if (entryPath != targetPath && !entryPath.startsWith(targetPath + File.separator)) {
                        throw IOException("Zip entry outside target directory: $name")
                    }
                    if (entry.isDirectory) {
                        File("$s1$name").mkdirs()
                    } else {
                        val fileOutputStream = FileOutputStream("$s1$name")
                        while (true) {
                            val count = zipInputStream.read(buffer)
                            if (count == -1) {
                                break
                            }
                            fileOutputStream.write(buffer, 0, count)
                        }
                        fileOutputStream.close()
                        zipInputStream.closeEntry()
                    }
                }
                zipInputStream.close()
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                com.facebook.appevents.i.D("z22", "unpackZip fail", e)
                return false
            }
        }

        /**
         * Declared as returning Nothing so callers can use it as an expression, such as an else
         * branch; the message repeats s twice.
         */
        fun throwUnsupportedType(s: String?): Nothing {
            throw IllegalArgumentException("Unsupported type: $s. If you wish to display this $s, use androidx.compose.foundation.Image.")
        }

        /**
         * Copies file to file2 in 1024-byte chunks, creating or overwriting file2. use closes both
         * streams even on failure, and IOExceptions propagate. read returns -1 at end of file, and
         * return leaves copyFile from inside the inline use blocks.
         */
        fun copyFile(file: File, file2: File) {
            FileInputStream(file).use { fileInputStream ->
                FileOutputStream(file2).use { fileOutputStream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val length = fileInputStream.read(buffer)
                        if (length > 0) {
                            fileOutputStream.write(buffer, 0, length)
                        } else {
                            return
                        }
                    }
                }
            }
        }

        /**
         * Returns the s subdirectory of the first usable root among three:
         * Android/data/<package>/cache on shared storage, the first entry of
         * ContextCompat.getExternalCacheDirs, then context.cacheDir. The subdirectory is returned
         * whether or not its mkdirs succeeds.
         */
        @JvmStatic
        fun getCacheDirectory(context: Context, s: String): File {
            // Try external storage first - /Android/data/package.name/cache
            try {
                val externalStoragePath = "${Environment.getExternalStorageDirectory()}/Android/data/${PaintingApplication.packageName}/cache"
                val externalDir = File(externalStoragePath)
                
                // A root that is missing or is not a directory and that mkdirs cannot create falls
                // through to the next tier instead of being returned.
                if (!externalDir.exists() || !externalDir.isDirectory) {
                    if (externalDir.mkdirs()) {
                        val subDir = File(externalDir, s)
                        if (!subDir.exists() || !subDir.isDirectory) {
                            subDir.mkdirs()
                        }
                        return subDir
                    }
                } else {
                    val subDir = File(externalDir, s)
                    if (!subDir.exists() || !subDir.isDirectory) {
                        subDir.mkdirs()
                    }
                    return subDir
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Fallback to app-specific cache dir
            try {
                val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
                // Entries of getExternalCacheDirs can be null for unavailable storage, so index 0
                // is checked before use.
                if (externalCacheDirs != null && externalCacheDirs.isNotEmpty()) {
                    val cacheDir = externalCacheDirs[0]
                    if (cacheDir != null) {
                        if (!cacheDir.exists() || !cacheDir.isDirectory) {
                            cacheDir.mkdirs()
                        }
                        val resultDir = File(cacheDir, s)
                        if (!resultDir.exists() || !resultDir.isDirectory) {
                            resultDir.mkdirs()
                        }
                        return resultDir
                    }
                }
            } catch (t: Throwable) {
                // The failure is logged only when DeveloperActivity.flagR is set; otherwise the
                // method moves on silently.
                if (DeveloperActivity.flagR) {
                    Log.e("z22", "fail to get cache dir", t)
                }
            }

            // Last tier, reached when both external roots fail or are unavailable.
            val internalCacheDir = context.cacheDir
            val cacheDir = File(internalCacheDir, s)
            if (!cacheDir.exists() || !cacheDir.isDirectory) {
                cacheDir.mkdirs()
            }
            return cacheDir
        }
    }

    /**
     * NullPointerExceptions from doSubscribe pass through unchanged. Any other throwable goes to
     * Intrinsics.throwIfFatal and ResultUtils.reportError, then is rethrown as a
     * NullPointerException with the original as its cause, so callers only ever see that one type.
     */
    fun subscribeObserver(observer: Subscriber?) {
        if (observer == null) {
            throw NullPointerException("observer is null")
        }
        try {
            doSubscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (th: Throwable) {
            Intrinsics.throwIfFatal(th)
            ResultUtils.reportError(th)
            val nullPointerException = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            nullPointerException.initCause(th)
            throw nullPointerException
        }
    }

    /**
     * Works like subscribeObserver for a ResultObserver, except the failure is not passed to
     * ResultUtils.reportError.
     */
    fun subscribeCallback(observer: ResultObserver?) {
        if (observer == null) {
            throw NullPointerException("observer is null")
        }
        try {
            doSubscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (th: Throwable) {
            Intrinsics.throwIfFatal(th)
            val nullPointerException = NullPointerException("subscribeActual failed")
            nullPointerException.initCause(th)
            throw nullPointerException
        }
    }

    /**
     * Returns a new ObservableSchedule over this source and scheduler; nothing is subscribed at
     * this point.
     */
    fun subscribeOn(scheduler: Scheduler?): ObservableSchedule {
        if (scheduler != null) {
            return ObservableSchedule(this, scheduler, 1)
        }
        throw NullPointerException("scheduler is null")
    }

    /**
     * Subclasses place the actual subscription here; subscribeObserver has already rejected null.
     */
    abstract fun doSubscribe(observer: Subscriber)

    /**
     * Takes a nullable observer, although subscribeCallback only passes non-null ones.
     */
    abstract fun doSubscribe(observer: ResultObserver?)
}
