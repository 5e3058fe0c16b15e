/*
 * Picks the next step for a config-based item task from the on-disk cache. If the cache directory
 * is missing, it runs UpdateItemProgressTask. If the named file exists, its JSON is parsed into
 * StringHolderWrapper and passed to ParseConfigStep. Otherwise CreateConfigStep runs. Every step
 * runs on the main dispatcher, while the file reads stay on the caller's context.
 */
package com.ixvonix.lib

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsalix.art.model.ItemTaskInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoadTask(
    private val fileName: String,
    private val taskInfo: ItemTaskInfo,
    private val source: ConfigListener,
    private val limit: Int,
    private val items: List<LimitItem>
) {
    suspend fun run() {
        try {
            val cacheDir = FileCacheUtils.getCacheDirectory(
                AppContext.getContext(), 
                "config_cache"
            )
            
            // The early return means neither the parse step nor the create step runs when the
            // directory is absent.
            if (!cacheDir.exists()) {
                val scope = UpdateItemProgressTask(
                    taskInfo = taskInfo,
                    source = source,
                    limit = limit,
                    items = items
                )
                withContext(Dispatchers.Main) {
                    scope.run()
                }
                return
            }
            
            val configFile = File(cacheDir, fileName)
            if (configFile.exists()) {
                val jsonString = FileCacheUtils.readCacheFile(configFile.absolutePath)
                val gson = Gson()
                // The TypeToken gives Gson the target type, and an empty file makes Gson return a
                // null model, which is passed on as it is.
                val type = object : TypeToken<StringHolderWrapper>() {}.type
                val model = gson.fromJson<StringHolderWrapper>(jsonString, type)
                
                val scope = ParseConfigStep(
                    scope = model,
                    taskInfo = taskInfo,
                    source = source,
                    limit = limit,
                    items = items
                )
                withContext(Dispatchers.Main) {
                    scope.run()
                }
            } else {
                val scope = CreateConfigStep(
                    taskInfo = taskInfo,
                    source = source,
                    limit = limit,
                    items = items
                )
                withContext(Dispatchers.Main) {
                    scope.run()
                }
            }
            
        } catch (e: Exception) {
            // The failure step runs before handleException, so it still executes if that call
            // throws.
            val scope = ReportFailureStep(
                taskInfo = taskInfo,
                source = source,
                limit = limit,
                items = items
            )
            withContext(Dispatchers.Main) {
                scope.run()
            }
            DescriptorHashUtil.handleException(e)
        }
    }
}
