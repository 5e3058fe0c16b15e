package com.ixvonix.lib

import android.app.Activity
import android.widget.Toast
import com.norsalix.art.R

/** Tells the user the finished picture is now the wallpaper (run on the main thread). */
class WallpaperSuccessAction(val activity: Activity) : Runnable {

    override fun run() {
        if (!activity.isFinishing) {
            Toast.makeText(activity, R.string.toast_message_set_wallpaper_success, Toast.LENGTH_SHORT).show()
        }
    }
}
