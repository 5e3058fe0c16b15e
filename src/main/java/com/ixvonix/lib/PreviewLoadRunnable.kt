package com.ixvonix.lib

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads a search row's preview into its image once the view is laid out. Kind 0 is the static
 * preview: when it is shown the loading view hides and the row counts as shown. Kind 1 is the
 * animated (GIF) preview that replaces it.
 */
class PreviewLoadRunnable(
    val holder: TaskViewHolder,
    val url: String,
    val shown: MutableSet<Int>,
    val kind: Int
) : Runnable {

    override fun run() {
        val imageView = holder.previewImage
        if (kind == 1) {
            Glide.with(imageView).asGif().load(url).into(imageView)
            return
        }
        Glide.with(imageView).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                holder.animationView?.visibility = View.GONE
                shown.add(holder.bindingAdapterPosition)
                return false
            }
        }).into(imageView)
    }
}
