package com.ixvonix.lib

import android.app.Activity
import android.widget.Toast
import com.norsalix.art.R

/** Tells the user the picture could not be set as wallpaper (run on the main thread). */
class WallpaperFailAction(val activity: Activity) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            Toast.makeText(activity, R.string.toast_message_set_wallpaper_fail, Toast.LENGTH_SHORT).show()
        }
    }
}
