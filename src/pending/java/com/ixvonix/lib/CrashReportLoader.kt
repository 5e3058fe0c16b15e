package com.ixvonix.lib

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Reads the named file under the app's crash directory as UTF-8 text on the caller's dispatcher.
 * If the text is present, it builds a CrashReportSender with it on the main dispatcher.
 */
suspend fun CrashReportLoader(view: View, fileName: String, reporter: BadgeDao) {
    var fileContent: String? = null
    view.context.let { context ->
        File(context.filesDir, "crash/$fileName").let { file ->
            fileContent = if (file.exists()) {
                file.readText(kotlin.text.Charsets.UTF_8)
            } else {
                null
            }
        }
    }
    // A missing, empty or whitespace-only file sends nothing.
    if (!fileContent.isNullOrBlank()) {
        withContext(Dispatchers.Main) {
            CrashReportSender(reporter, fileContent)
        }
    }
}
