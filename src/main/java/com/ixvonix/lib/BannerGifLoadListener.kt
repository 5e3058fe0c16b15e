package com.ixvonix.lib

import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Watches an animated banner's GIF: once it shows, the loading view hides and the callback hears
 * of it; if the GIF fails, the banner's still image (imageUrl) is loaded instead.
 */
class BannerGifLoadListener(
    val holder: BannerViewHolder2,
    val imageUrl: String?,
    val callback: UnaryFunction
) : RequestListener<GifDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        val url = imageUrl
        if (url != null) {
            holder.bannerImage.post { holder.loadBannerImage(url, callback) }
        }
        return false
    }

    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        holder.loadingView.visibility = View.GONE
        callback.invoke(resource)
        return false
    }
}
