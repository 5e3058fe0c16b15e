package com.ixvonix.lib

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

/**
 * Loads a task row's locally saved preview (the picture as the user has painted it so far) once
 * the row is laid out. The file is rewritten at the same path as painting goes on, so neither the
 * memory nor the disk cache is used. inProgress says the task is still being painted; the row's
 * progress label is set by the adapter. site numbers the place that posted it.
 */
class PreviewTaskRunnable(
    private val holder: TaskBriefViewHolder,
    private val path: String,
    private val inProgress: Boolean,
    private val site: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val image = holder.previewImage
        if (!com.facebook.appevents.g.y(image.context)) return
        Glide.with(image).load(File(path))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .addListener(GlideLoadListener2(holder.loadingView, 0) as RequestListener<Drawable>)
            .into(image)
    }
}
