package com.ixvonix.lib

import android.preference.PreferenceManager
import com.norsalix.art.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Started on the IO dispatcher in the splash's lifecycle scope: loads the default preferences
 * file, so the reads the splash and the task list make on the main thread find it in memory.
 */
class SplashLifecycleCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PreferenceManager.getDefaultSharedPreferences(activity).all
    }
}
