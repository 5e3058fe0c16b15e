package com.ixvonix.lib

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Plays a task row's animated (GIF) preview once the row is laid out, in place of the still
 * preview: the remote GIF preview, or a finished task's local animation file (gifUrl is then its
 * path); the row's loader is hidden when the animation is ready. The loaded positions are the
 * adapter's record of rows whose preview was started. site numbers the place that posted it.
 */
class GifTaskRunnable(
    private val site: Int,
    private val holder: TaskBriefViewHolder,
    private val gifUrl: String,
    private val loadedPositions: LinkedHashSet<Int>
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val image = holder.previewImage
        if (!com.facebook.appevents.g.y(image.context)) return
        Glide.with(image).asGif().load(gifUrl)
            .addListener(GlideLoadListener2(holder.loadingView, 0) as RequestListener<GifDrawable>)
            .into(image)
    }
}
