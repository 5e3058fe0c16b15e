@file:JvmName("TaskFolders")

package com.ixvonix.lib

import android.content.Context
import java.io.File

/**
 * The folder that holds one picture's files (its content zip, config, contour, the finished image
 * and the saved progress images), under the app's files folder; created on first use. An empty id
 * has no folder and gives "".
 */
fun getFolderPath(context: Context, id: String): String {
    if (id.isEmpty()) {
        return ""
    }
    val folder = File(File(context.filesDir, "tasks"), id)
    if (!folder.exists()) {
        folder.mkdirs()
    }
    return folder.path
}

/** The path of [name] inside [folderPath]; a folder's name keeps its trailing separator. */
fun joinPath(folderPath: String?, name: String): String = folderPath + File.separator + name
