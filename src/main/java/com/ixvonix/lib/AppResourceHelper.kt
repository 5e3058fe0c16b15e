package com.ixvonix.lib

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the event's remote icons (the props icon of a card event) into the painting screen. */
object AppResourceHelper {

    @JvmStatic
    fun loadImage(view: ImageView, url: String, listener: RequestListener<Drawable>?) {
        Glide.with(view).load(url).listener(listener).into(view)
    }

    /** The picture at [url] becomes the view's background. */
    @JvmStatic
    fun loadBackground(view: View, url: String) {
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
    }
}
