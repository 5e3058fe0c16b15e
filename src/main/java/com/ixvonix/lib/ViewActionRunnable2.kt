/*
 * A Runnable that dispatches on the integer type to one of many unrelated deferred actions. Each
 * branch casts view to the class it expects, so a mismatched pair of type and view throws
 * ClassCastException when run. Small branches hide views, start animators, reload ads while their
 * activity is set, or forward the target to library calls. Larger branches do more: 4 rotates a
 * layout into its parent, 10 keeps the thread's looper running, and 12 schedules a renderer
 * transform from the view's current offset and scale. Branch 25 posts ad state, and 27 scans
 * pending downloads, starting those whose network is available and backing off when none could
 * start.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ObservableSchedule as SchedulerSource
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.norsalix.art.model.LoadingAnimationItem
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.view.RewardNotifyView
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.tonyodev.fetch2.Download
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred actions on [view], selected by [type].
 */
class ViewActionRunnable2 constructor(val view: Any?, val type: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 ->   (view as LocalTaskListContainerFragment).pager.adapter = null
            1 ->  ((view as DailyBadgeFragment).binding.ruleView as AppCompatImageView).visibility = View.GONE

            2 -> (view as RewardNotifyView).visibility = View.GONE

            3 ->(view as DiamondStoreDialog).tvAddingDiamondView.visibility = View.GONE
            4 ->{
                // The parent's width and height are swapped into the view, which is then rotated
                // 90 degrees about its top-left corner. That rotation swings it left by its new
                // height, so the translation moves it back. Example: a 1080x1920 parent gives a
                // view 1920 wide and 1080 tall. After rotation it covers x from -1080 to 0, and
                // translating by 1080 makes it cover the parent exactly.
                val view=this.view as LinearLayout
                val layoutParams = view.layoutParams
                layoutParams.height = (view.parent as ViewGroup).width
                layoutParams.width = (view.parent as ViewGroup).height
                view.layoutParams = layoutParams
                view.pivotX = 0.0f
                view.pivotY = 0.0f
                view.rotation = 90.0f
                view.translationX = layoutParams.height.toFloat()
            }
            5  -> {

                val interstitialAdWrapper=this.view  as InterstitialAdWrapper2

                interstitialAdWrapper.interstitialAd.let {
                    // The reload happens only when the ad still holds an activity; otherwise the
                    // branch does nothing.
                    if( it.activity!=null) interstitialAdWrapper.loadAd()
                }
            }
            6 -> {
                val rewardedAdController=this.view as RewardedAdController
                // An IllegalArgumentException from the reload is recorded rather than propagated,
                // so run returns normally.
                try {
                    rewardedAdController.rewardedAd.let {
                        if ( it.activity!=null) rewardedAdController.loadAd()
                    }
                }catch (e:IllegalArgumentException){
                    ErrorReporter.recordException(e)

                }
            }

            7 -> {
                (view as LoadingAnimationItem).run {
                    // Hiding is allowed first; then the listener fires once and is cleared, so a
                    // repeated run does not call it again.
                    setCanHideLoading( true)
                    hideLoadingListener?.invoke()
                    hideLoadingListener = null
                }
            }
       8 -> {

           (view as DoubleHintHelper).run {
               // The animator starts only when not already animating, so repeated posts do not
               // restart it midway.
               if (!this.isAnimating)  animator.start()

           }
       }
            9-> {
                (view as GiftDelayHolder).run {
                    // A cancelled holder skips the start.
                    if (!isCancelled) (animator as ValueAnimator).start()

                }
                }
            10 -> {
                val exceptionHandler = view as ((Exception) -> Unit)?
                // Keeps the looper alive: every exception is reported and the loop restarts
                while (true) {
                    try {
                        while (true) {
                            Looper.loop()
                        }
                    }catch (e:Exception){
                        // With a null handler the exception is dropped. Throwables that are not
                        // Exceptions still escape, since only Exception is caught. Otherwise run
                        // never returns.
                        exceptionHandler?.invoke(e)
                    }
                }
            }
            11 ->(view as ValueAnimator).start()
          12 ->  (view as PaintingTaskView).run {
              taskDrawingFacility?.let {
                  val width = width
                  val height = height
                  val x = coordOffset.x
                  val y = coordOffset.y
                  val scale = scale
                  // Size, offset and scale are read once, so the transform task and
                  // RendererTransformConsumer work from the same snapshot.
                  if (!it.isReleased && it.isReady()) {
                      // Any earlier transform is disposed before a new one starts, so each run
                      // keeps only the latest subscription.
                      it.transformDisposable?.dispose()
                      val transformTask = RendererTransformTask(it, scale, x, width, y, height)
                      val source = CallableSingle(transformTask)
                      val scheduler = ComputationSchedulerHolder.INSTANCE
                          ?: throw NullPointerException("scheduler is null")
                      // The inner source runs the transform on the computation scheduler, and the
                      // outer one delivers its result on the main thread.
                      SchedulerSource(SchedulerSource(source, scheduler, 1), SchedulerFactory.mainThread(), 0)
                          .subscribe(RendererTransformConsumer(it, x, y, scale))
                  }
              }
              // invalidate runs in every case, even when the facility is missing, released or not
              // ready.
              invalidate()

          }
            // This branch and those through 24, plus 28 and else, only cast view and forward it.
            // Any type outside 0 to 28 reaches else.
            13 -> OpenWrapSDKInitializerImpl.c(view as OpenWrapSDKInitializer.Listener)
            14 -> ProcessLifecycleOwner.a(view as ProcessLifecycleOwner)

            15-> (view as LocationAwareGdprImpl).checkConsentCountry()
            16 ->(view as LocationAwareLgpdImpl).checkConsentCountry()
            17 -> ViewVisibilityObserver.c(view as ViewVisibilityObserver)
            18-> OMWebViewViewabilityTracker.a(view as OMWebViewViewabilityTracker)
            19 -> AppBackgroundAwareScheduler.a(view as AppBackgroundAwareScheduler)
            20 -> (view as InterstitialCsmAdLoader).loadAd()
            21 ->( view as NativeAdViewModel).launchPrivacyUrl()
            22 ->(view as RewardedCsmAdLoader).loadAd()
            23-> RewardedAdDelegate.n(view as RewardedAdDelegate)
            24 ->(view as VastVideoPlayer).onCloseClicked()
            25 -> (view as AdView1).run{
                // The empty block only waits until no other thread holds stateLock before the
                // state checks read.
                synchronized(stateLock){
                }

                val checker = stateChecker
                // Both checks run here on the calling thread; only the resulting adPostAction runs
                // through postHandler.
                this.postHandler.post(adPostAction(this, checker.check(true), checker.check(false)))

            }
        // A null view skips the call.
        26 ->  (view as EnqueueCallback<Any?>?)?.call(DownloadError.ENQUEUE_NOT_SUCCESSFUL)
            27   -> {
                val iterator = view as PriorityDownloadIterator
                // Once the iterator is inactive, the scan and scheduleNext are both skipped,
                // ending the cycle.
                if (iterator.isActive()) {
                    if (iterator.downloadManager.canAcceptNewDownload() && iterator.isActive()) {
                        // The pending downloads are read under the iterator lock. A database
                        // failure is logged (if the logger is enabled) and treated as an empty
                        // list, which leads to back-off.
                        val list: List<*> = synchronized(iterator.lock) {
                            try {
                                iterator.downloadProvider.databaseManager.getPendingDownloadsSorted(iterator.prioritySort)
                            } catch (e: Exception) {
                                val logger = iterator.logger
                                if (logger.enabled) {
                                    Log.d(logger.resolveTag(), "PriorityIterator failed access database", e)
                                }
                                emptyList<Any>()
                            }
                        }
                        // Back off unless at least one download could be started
                        var shouldBackOff = list.isEmpty() || !iterator.networkInfoProvider.isNetworkAvailable()
                        if (!shouldBackOff) {
                            // Reset so that only a download that is local, or whose network type
                            // is available, clears it. This holds even if that download is not
                            // started because it is already running or the queue is full.
                            shouldBackOff = true
                            val lastIndex = list.lastIndex
                            if (lastIndex >= 0) {
                                var index = 0
                                // Walks the sorted list in order while the manager accepts
                                // downloads and the iterator stays active.
                                while (iterator.downloadManager.canAcceptNewDownload() && iterator.isActive()) {
                                    val download = list[index] as Download
                                    val isLocalUrl = FetchUtils.isLocalUrl(download.url)
                                    // && binds tighter than ||, so the walk stops at a remote
                                    // download with no network, or as soon as the iterator is
                                    // inactive.
                                    if (!isLocalUrl && !iterator.networkInfoProvider.isNetworkAvailable() || !iterator.isActive()) {
                                        break
                                    }
                                    // 1 means no global override: use the download's own type, 1 mapped to 2
                                    val networkType = if (iterator.globalNetworkType != 1) {
                                        iterator.globalNetworkType
                                    } else if (download.networkType == 1) {
                                        2
                                    } else {
                                        download.networkType
                                    }
                                    val context = iterator.networkInfoProvider.context as Context
                                    // Type 3 needs a connected active network of
                                    // ConnectivityManager type 1 (Wi-Fi), type 4 an unmetered
                                    // active network, and type 2 any active network; any other
                                    // value counts as unavailable. Example: a download of type 1
                                    // with no global override maps to 2, so any active network
                                    // passes.
                                    val isNetworkTypeAvailable = when {
                                        networkType == 3 && (context.getSystemService("connectivity") as ConnectivityManager)
                                            .activeNetworkInfo.let { it != null && it.isConnected && it.type == 1 } -> true
                                        networkType == 4 && !(context.getSystemService("connectivity") as ConnectivityManager)
                                            .isActiveNetworkMetered -> true
                                        else -> networkType == 2 && FetchUtils.hasActiveNetwork(context)
                                    }
                                    if (!isNetworkTypeAvailable) {
                                        // Fires whenever the type check fails, including for local
                                        // URLs, which still go on to start below.
                                        iterator.listenerCoordinator.mainListener.onWaitingNetwork(download)
                                    }
                                    if (isLocalUrl || isNetworkTypeAvailable) {
                                        if (!iterator.downloadManager.contains(download.id) && iterator.isActive()) {
                                            val downloadManager = iterator.downloadManager
                                            // Under managerLock, a closed manager throws
                                            // DownloadManagerException out of run. An id already
                                            // running, or a counter at concurrentLimit, only logs.
                                            synchronized(downloadManager.managerLock) {
                                                if (downloadManager.isClosed) {
                                                    throw DownloadManagerException("DownloadManager is already shutdown.", 0)
                                                }
                                                if (downloadManager.currentDownloadsMap.containsKey(download.id)) {
                                                    downloadManager.downloadLogger.log("DownloadManager already running download $download")
                                                } else if (downloadManager.downloadCounter >= downloadManager.concurrentLimit) {
                                                    downloadManager.downloadLogger.log(
                                                        "DownloadManager cannot init download $download because the download queue is full"
                                                    )
                                                } else {
                                                    // The counter is raised and the id reserved in both
                                                    // maps before DownloadTaskRunnable is submitted.
                                                    downloadManager.downloadCounter++
                                                    downloadManager.currentDownloadsMap.put(download.id, null)
                                                    val tracker = downloadManager.downloadTracker
                                                    val id = download.id
                                                    synchronized(tracker.trackerLock) {
                                                        (tracker.downloads as MutableMap<Any?, Any?>).put(id, null)
                                                    }
                                                    val executor = downloadManager.executor
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(DownloadTaskRunnable(3, download, downloadManager))
                                                    }
                                                }
                                            }
                                        }
                                        shouldBackOff = false
                                    }
                                    // Comparing against lastIndex stops the walk after the last
                                    // element instead of reading past it.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        }
                        if (shouldBackOff) {
                            // The initial 500 ms jumps straight to 60000 ms, then doubles: 60000,
                            // 120000, 240000, logged as 1, 2 and 4 minutes. toMinutes truncates,
                            // so values under a minute log as 0.
                            iterator.backOffTime = if (iterator.backOffTime == 500L) 60000L else iterator.backOffTime * 2L
                            val backOffMinutes = TimeUnit.MILLISECONDS.toMinutes(iterator.backOffTime)
                            iterator.logger.debug("PriorityIterator backoffTime increased to $backOffMinutes minute(s)")
                        }
                    }
                    // When the manager accepted no new downloads, the scan was skipped and
                    // back-off left unchanged, yet the next run is still scheduled.
                    if (iterator.isActive()) {
                        iterator.scheduleNext()
                    }
                }
            }
            28   -> UnityAdsImplementation.b(view as IUnityAdsTokenListener)



            else ->    BiddingBaseManager.a(view as BiddingBaseManager)





        }

    }
}
