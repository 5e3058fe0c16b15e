@file:JvmName("GlideRequests")

package com.ixvonix.lib

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener

/** Glide may load for this context: an activity still alive (see com.facebook.appevents.g.y). */
fun Context.isValidContextForGlide(): Boolean = com.facebook.appevents.g.y(this)

/** Loads the remote icon at [url] into this view; [listener] (may be null) hears the result. */
fun ImageView.setIconUrl(url: String, listener: RequestListener<Drawable>?) {
    if (!context.isValidContextForGlide()) {
        return
    }
    AppResourceHelper.loadImage(this, url, listener)
}

/** The Glide request for the picture at [url], bound to [view]'s lifecycle. */
fun createGlideRequest(view: ImageView, url: String): RequestBuilder<Drawable> =
    Glide.with(view).load(url)

/** The options shared by the app's picture loads: every decoded and source image is cached. */
fun applyRequestOptions(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> =
    request.diskCacheStrategy(DiskCacheStrategy.ALL)
