/*
 * Returns a coroutine block that runs ActivityInitializer.initialize on the activity.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

fun bannerLoadLambda(activity: FragmentActivity): suspend CoroutineScope.() -> Unit = {
    ActivityInitializer.initialize(activity)
}
