package com.ixvonix.lib

import android.app.Activity
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.norsalix.art.model.GifInfo
import java.util.Timer
import java.util.TimerTask

/**
 * The gallery's bottom-left GIF player: it shows the GIFs one after another, a new one every five
 * seconds while started; the close icon hides the player and stops it.
 */
class ImagePlayer(
    val activity: Activity,
    val handler: Handler,
    val imageView: AppCompatImageView,
    val closeIcon: AppCompatImageView,
    @JvmField val gifViewGroup: ViewGroup
) {
    @JvmField
    var timer = Timer()

    @JvmField
    var gifs: List<GifInfo> = emptyList()

    private var index = 0

    init {
        closeIcon.setOnClickListener {
            gifViewGroup.visibility = View.GONE
            timer.cancel()
            timer.purge()
        }
    }

    /** Starts showing the GIFs again; a stopped timer cannot restart, so a new one is made. */
    fun start() {
        timer.cancel()
        timer = Timer()
        if (gifs.isEmpty() || gifViewGroup.visibility != View.VISIBLE) {
            return
        }
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post { showNext() }
            }
        }, 0L, 5000L)
    }

    private fun showNext() {
        val list = gifs
        if (list.isEmpty() || activity.isFinishing) {
            return
        }
        index %= list.size
        val gif = list[index]
        index++
        if (com.facebook.appevents.g.y(activity)) {
            Glide.with(activity).asGif().load(gif.url).into(imageView)
        }
    }

    /** Makes the GIF at page the next one shown. */
    fun showPage(page: Int) {
        index = page
    }

    /** Told about the GIFs shown (the library page's FragmentImagePlayerListener). */
    @JvmField
    var listener: ImagePlayerListener? = null

    /** The GIF shown last (the one a click means); null before any is shown. */
    val currentGif: GifInfo?
        get() = if (gifs.isEmpty() || index == 0) null else gifs.getOrNull((index - 1) % gifs.size)
}
