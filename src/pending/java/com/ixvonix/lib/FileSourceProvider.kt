/*
 * Builds an image source over the given file on the system file system and pairs it with the MIME
 * type looked up from the file's extension.
 */
package com.ixvonix.lib

import android.webkit.MimeTypeMap
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class FileSourceProvider(private val file: File) : SupplierBase2 {
    override fun supply(continuation: Continuation2?): Any? {
        val path = file.toOkioPath()
        val fileSystem = FileSystem.SYSTEM
        val source = FileImageSource(path, fileSystem, null, null)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        return ResultHolder(source, mimeType, 3)
    }
}
