/*
 * Caches loaded app open ads by ad unit id and tracks the activity in front. The init block
 * registers this object for activity callbacks and with the process lifecycle, so creating an
 * instance is enough to start tracking. loadAd asks isAdAvailable first and requests a new ad only
 * when the cache entry is missing or stale. The load result is handed to AppOpenLoadCallback
 * together with the shared adCache.
 */
package com.norsalix.art.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixvonix.lib.AdCallback
import com.ixvonix.lib.AppOpenAdHolder
import com.ixvonix.lib.AppOpenLoadCallback
import java.util.Date
import java.util.LinkedHashMap

class AppOpenManager(val application: Application) :
        LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by ad unit id; it is given to each AppOpenLoadCallback, and its stored loadTime drives
     * isAdAvailable.
     */
    var adCache = LinkedHashMap<String, AppOpenAdHolder>()
    var currentActivity: Activity? = null
    var isShowingAd = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd(callback: AdCallback?, adId: String) {
        // When the cached ad is fresh, this returns without using the callback.
        if (isAdAvailable(adId)) {
            return
        } else {
            val request = AdRequest.Builder().build()
            val loadCallback = AppOpenLoadCallback(adCache, adId, callback)
            AppOpenAd.load(application, adId, request, loadCallback)
        }
    }

    /**
     * A missing entry gives loadTime 0, so the difference is huge and the result is false. An ad
     * loaded 3 hours ago gives 10,800,000 ms, below 14,400,000 (4 hours), so it returns true.
     */
    fun isAdAvailable(adId: String): Boolean {
        val wasLoadTime = adCache[adId]?.loadTime ?: 0L
        val dateDifference = Date().time - wasLoadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * 4
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, saved: Bundle?) {}

    /**
     * Clears the reference no matter which activity is being destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
