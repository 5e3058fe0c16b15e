package com.ixvonix.lib

import android.view.View
import com.bumptech.glide.Glide
import java.io.File

/**
 * Shows a preview already saved on disk in a search row (kind 17): the file is loaded into the
 * row's image and the loading view hides.
 */
class CachedPreviewRunnable(val kind: Int, val holder: TaskViewHolder, val path: String) : Runnable {

    override fun run() {
        val imageView = holder.previewImage
        Glide.with(imageView).load(File(path)).into(imageView)
        holder.animationView?.visibility = View.GONE
    }
}
