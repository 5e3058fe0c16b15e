/*
 * Reacts to the events of the finished-picture page and its list of recommended pictures, on
 * behalf of the activity it holds. Taps on recommended items go through onItemAction, which opens
 * the picture, shows its finished detail, asks for a diamond confirmation, or plays an unlock ad
 * or dialog. onResult saves the finished image to the gallery, and onScroll plays the collect
 * animation at the touched point. All state it reads or changes lives on the activity
 * (processingTaskIds, unlockedTasks, ads) or in the "prefTaskIdSetShownEnterAd" preference set.
 */
package com.ixvonix.lib

import com.ixvonix.lib.ToastUtils.makeToastFromRes
import com.ixvonix.lib.AnalyticsLogger.logImageClick as logCardClick
import com.ixvonix.lib.LogHelper as DebugLog
import com.ixvonix.lib.AnalyticsLogger.getStringSet
import com.ixvonix.lib.AnalyticsLogger.putPrefStringSet
import com.norsalix.art.R
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.ItemClickCollectView

/**
 * Holds no state of its own, so every decision below depends on the activity's current fields and
 * preferences at the time of the call.
 */
class DialogHandle(@JvmField val activity: TaskFinishedWithRecommendListActivity) :
    DownloadCallback, LifecycleCallbacks, PaintingTaskListener2 {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPaintingSaved(iArr: IntArray?, recommendTaskInfo: PaintingTaskBrief?, i1: Int, bool: Boolean, bitmap: Bitmap?, z2: Boolean) {
    }

    override fun onSwitchView(
        isRemoteVersion: Boolean, currentViewPager: View?, nextViewPager: View?
    ) {
    }

    override fun onRefresh() {
        if (TaskFinishedWithRecommendListActivity.isRecommendEnabled) {
            // With no id extra (no finished picture), nothing is reloaded.
            activity.intent.getStringExtra("extra_id") ?: return
            // The page loads its recommended pictures again.
            TaskFinishedWithRecommendListActivity.loadRecommendations(activity)
        }
    }

    override fun onCollectChanged(task: PaintingTaskBrief, collected: Boolean) {
        // Every loaded task list reloads on every change, so the lists show the new collect
        // state; the recommended picture is marked only when it becomes collected.
        ImageLoader.reloadAllTaskLists()
        if (collected) {
            // Nothing is marked if the list is null or no recommended item has the same id, and an
            // uncollect leaves the recommended item's flag as it was.
            activity.recommendList?.firstOrNull { it.id == task.id }?.setCollect(1)
        }
    }

    override fun onScroll(centerX: Float, centerY: Float) {
        // The animation view is a 52dp square centred on the point and then shifted 13dp right and
        // down; at a density of 2, size is 104px, the offset is 52 and the shift is 26, so centerX
        // 200 gives x = 174.
        val size = DeviceUtils.dpToPx(52.0f).toInt()
        val paddingOffset: Int = size / 2
        val pointer: ItemClickCollectView = activity.collectAnimation
        pointer.setLayoutParams(ConstraintLayout.LayoutParams(size, size))
        pointer.setX(centerX - paddingOffset + DeviceUtils.dpToPx(13.0f).toInt())
        pointer.setY(centerY - paddingOffset + DeviceUtils.dpToPx(13.0f).toInt())
        pointer.setVisibility(View.VISIBLE)
        // Cancelling first restarts the animation from the start when a previous tap's animation
        // is still running.
        pointer.cancelAnimation()
        pointer.playAnimation()
        // Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread such as the main thread.
        Handler().postDelayed(TaskFinishedRunnable(activity, 2), 500L)
    }

    override fun onPointTapped(point: Point, task: PaintingTaskBrief) {
        com.facebook.appevents.i.s(task, point)
    }

    override fun onResult(result: DownloadResult) {
        // Start time for the elapsed milliseconds logged after the save.
        val start = System.currentTimeMillis()
        activity.paintingTask?.let { paintingTask ->
            val bitmap = paintingTask.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
            // The watermark is drawn only while the flag is on and the user has not removed it.
            if (FeatureFlags.enableWaterMarkAD && !activity.watermarkRemoved) {
                TaskListAdapter.addWatermark(activity, bitmap, paintingTask.type)
            }
            // Save to gallery.
            val path = FileCacheUtils.saveImageToGallery(
                activity.contentResolver,
                bitmap,
                paintingTask.title,
                activity.getString(R.string.app_name)
            )
            // The copy is recycled once saved, because only the returned path is passed on.
            bitmap.recycle()
            LogUtils.logConcat(
                "downloadFinishedImage take ", System.currentTimeMillis() - start, " ms",
                "TaskFinishedWithRecommendListActivity"
            )
            result.onSuccess(path)
        } ?: result.onError(NullPointerException("paintingTask is Null"))
    }

    override fun onLoadMore() {}

    // The recommended pictures have no long press; a tap (the adapter's selection) opens them.
    override fun onItemLongPress(position: Int, task: PaintingTaskBrief) {
    }

    override fun onItemSelected(item: PaintingTaskBrief) {
        onItemAction(0, item)
    }

    /**
     * The unlock ad of a recommended picture has rewarded (PaintingTaskCallback5 kind 0): a
     * finished wait records that the picture's ad was shown.
     */
    fun updateTaskState(taskId: String, pending: Boolean) {
        // Only a finished wait records the ad, and saveToServer is true so it is stored even when
        // trackEnterAdShown is off.
        if (!pending) {
            recordAdShown(taskId, true)
        }
    }

    override fun onDismiss() {
    }

    override fun onRecommendItemClicked(position: Int, task: PaintingTaskBrief) {
        val data = PaintingRepository.observeTask(task.id)
        // The observer lives as long as the activity's lifecycle and receives this handler, so the
        // loaded task comes back to the members below.
        data.observe(activity, TaskInfoObserver(data, activity, task, this, activity))

        bundleOf("from" to "recommend").fLog("Image_onClick")

        bundleOf("cardName" to task.id).apply {
            fLog("FinishedRecommendList_Image_onClick")
        }

        bundleOf("cardName" to task.id, "from" to "recommend").apply {
            fLog("RecommendList_Image_onClick")
        }

        logCardClick(task.id)

        UserActionTracker.record(3)
    }

    /**
     * Shows loading before the close ad plays, and dismisses any open dialog without needing a
     * saved state.
     */
    override fun onClose() {
        activity.showLoading(true)
        activity.closeAd.show(activity, FinishedPageAdCallback(activity, 3))
        activity.activeDialog?.dismissAllowingStateLoss()
    }

    override fun onTaskUpdated(task: PaintingTaskBrief?) {
    }

    override fun onEmpty() {
    }

    /**
     * Chooses the action by status, then price, then ad lock; for example, diamondPrice 30, not in
     * unlockedTasks, not Processing and affordable leads to the diamond confirmation dialog, while
     * the same case without enough diamonds opens the store and a toast.
     */
    override fun onItemAction(position: Int, item: PaintingTaskBrief) {
        if (item.executeStatus == ExecuteStatus.Done) {
            // Show finished image
            showTaskDetail(item.id)
        } else if (item.diamondPrice > 0) { // Diamond task.
            // An earlier diamond unlock of this id skips payment.
            if (activity.unlockedTasks.any { it.taskId == item.id }) {
                openTask(item)
            } else if (item.executeStatus != ExecuteStatus.Processing) {
                val price = item.diamondPrice
                if (activity.diamondViewModel.canAfford(price)) {
                    confirmDiamondUnlock(price, item)
                } else {
                    DiamondStoreDialog.show(activity)
                    makeToastFromRes(activity, R.string.diamond_insufficient, Toast.LENGTH_LONG).show()
                }
            } else {
                openTask(item)
            }
        } else if (UnlockSettings.lockEnabled && !isAdShown(item.id)) {
            // Under the ad lock a picture that is not Processing opens directly; only UGC pictures
            // reach the exception.
            if (item.executeStatus != ExecuteStatus.Processing) {
                if (!item.isUgc) {
                    openTask(item)
                } else {
                    throw RuntimeException("Should not be here")
                }
            } else {
                // Animated pictures and special cards read separate ad switches, both defaulting
                // to on when unset.
                val unlockKey = if (item.isAnimTask) {
                    "ad_unlock_anim"
                } else "ad_special_card"
                if (!AdPolicy.getBoolean(activity, unlockKey, true)) {
                    openTask(item)
                } else if (!TaskDetailDialogFactory.shouldShowUnlockImageDialog(activity) && activity.unlockAd.isLoaded() &&
                    !activity.adTicketViewModel.hasTicket()
                ) {
                    // The id is marked before the ad or dialog, so showTaskDetail refuses this
                    // picture while its unlock is running.
                    markUnlocked(item.id)
                    showUnlockAd(item, false)
                } else {
                    markUnlocked(item.id)
                    val fm: FragmentManager = activity.supportFragmentManager
                    TaskDetailDialogFactory.newTaskPreviewDialog("unlock_pics").apply {
                        this.listener = AdUnlockCallback(this@DialogHandle, item, activity, activity, fm, 0)
                    }.show(fm, "watch_ad_to_unlock")
                }
            }
        } else {
            if (item.executeStatus != ExecuteStatus.Processing) {
                if (!item.isUgc) {
                    openTask(item)
                } else {
                    throw RuntimeException("Should not be here")
                }
            } else {
                openTask(item)
            }
        }

        // These events are logged after every branch that does not throw, whichever action was
        // taken.
        bundleOf("from" to "recommend").fLog("Image_onClick")

        bundleOf("cardName" to item.id).apply {
            fLog("FinishedRecommendList_Image_onClick")
        }

        logCardClick(item.id)

        UserActionTracker.record(3)
    }

    fun openTask(task: PaintingTaskBrief) {
        activity.startPainting(task)
    }

    fun isAdShown(taskId: String): Boolean =
        if (!FeatureFlags.trackEnterAdShown) {
            false
        } else {
            val taskIdSetAlreadyShown = getStringSet(activity, "prefTaskIdSetShownEnterAd")
            taskIdSetAlreadyShown.contains(taskId)
        }

    fun showUnlockAd(task: PaintingTaskBrief, portrait: Boolean) {
        // The portrait flag only chooses which of the activity's two unlock ads plays.
        val manager = if (portrait) activity.portraitUnlockAd
        else activity.unlockAd
        activity.showLoading(true)
        manager.show(activity, UnlockAndCategoryTask(manager, activity, activity, this, task, 0))
    }

    /** The recommended picture's unlock is running (the page's processing ids). */
    fun markUnlocked(taskId: String) {
        activity.processingTaskIds.add(taskId)
    }

    fun showTaskDetail(s: String) {
        // Ids still being unlocked are only logged, so no detail dialog opens over a running
        // unlock.
        if (activity.processingTaskIds.contains(s)) {
            DebugLog.logConcat("Task ", s, " is in processing.", "TaskFinishedWithRecommendListActivity")
            return
        }

        val finishedTask = TaskDetailDialogFactory.newPaintingFragment(null, s)
        // The detail dialog can be closed only by its own controls, not by back or an outside tap.
        finishedTask.isCancelable = false
        finishedTask.show(activity.supportFragmentManager, "task_detail_dialog")
    }

    fun confirmDiamondUnlock(price: Int, item: PaintingTaskBrief) {
        DialogLauncher.newDiamondConfirmDialog(price).apply {
            this.presenter = DiamondUnlockPresenter(this@DialogHandle.activity, price, this@DialogHandle, item, this@DialogHandle.activity)
        }.show(activity.supportFragmentManager, "diamond_confirm")
    }

    fun recordAdShown(taskId: String, saveToServer: Boolean) {
        // Stores the id when tracking is on or the caller asks for it; otherwise nothing changes.
        if (FeatureFlags.trackEnterAdShown || saveToServer) {
            val taskIdSetAlreadyShown = getStringSet(activity, "prefTaskIdSetShownEnterAd")
            // Adding an id already present leaves the set unchanged, but it is still written back
            // and uploaded.
            taskIdSetAlreadyShown.add(taskId)
            putPrefStringSet(activity, "prefTaskIdSetShownEnterAd", taskIdSetAlreadyShown)
            Analytics.uploadDataToOnline(activity, "type_shared_preference")
        }
    }

    // The names the recommended list's observers and unlock callbacks (TaskInfoObserver mode 0,
    // AdUnlockCallback variant 0) use for the members above.
    fun openFinishedTask(taskId: String) = showTaskDetail(taskId)

    fun unlockWithDiamonds(price: Int, task: PaintingTaskBrief) = confirmDiamondUnlock(price, task)

    fun isEnterAdShown(taskId: String): Boolean = isAdShown(taskId)

    fun setTaskPending(taskId: String) = markUnlocked(taskId)

    fun markAdUnlocked(taskId: String, saveToServer: Boolean) = recordAdShown(taskId, saveToServer)

    companion object {
        /** A ticket has unlocked the recommended picture (AdUnlockCallback variant 0): it opens. */
        @JvmStatic
        fun unlockTask(dialogHandle: DialogHandle, task: PaintingTaskBrief) {
            dialogHandle.openTask(task)
        }

        @JvmStatic
        fun loadFinishImage(
            dialogHandle: DialogHandle,
            recommendTaskInfo: PaintingTaskBrief
        ) {
            val activity = dialogHandle.activity
            // The finish image is produced by FinishImageCallable on the io scheduler and handed
            // to FinishImageConsumer on the main thread.
            val source = CallableSingle(FinishImageCallable(15, activity, recommendTaskInfo))
                .subscribeOn(IoSchedulers.io)
            ObserveOnSingle(source, MainSchedulers.mainThread(), 0)
                .subscribe(FinishImageConsumer(2, activity, recommendTaskInfo))
        }
    }
}
