package com.ixvonix.lib

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.model.PaintingTask
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

/**
 * The task dialog's animation share (kind 15), run off the main thread: the task's animation GIF
 * (PaintingTask.getAnimGif) handed on as a FileProvider uri; a task without one fails.
 */
class AnimGifRequest(
    val kind: Int,
    private val animGif: String,
    private val activity: FragmentActivity,
    private val task: PaintingTask
) : Callable<Any> {
    override fun call(): Any {
        val file = File(animGif)
        if (animGif.isEmpty() || !file.exists()) {
            throw FileNotFoundException("No animation GIF for task ${task.id}")
        }
        return FileProvider.getUriForFile(activity, DescriptorHashUtil.getAuthority(activity), file)
    }
}
