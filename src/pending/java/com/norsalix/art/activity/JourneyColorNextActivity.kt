/*
 * Lets the user continue a journey stage with its next unfinished painting. onCreate validates the
 * stage from the intent, disables the color-next button behind a progress bar while a rewarded ad
 * loads, and observes a paged task list. TaskListObserver picks the next unfinished task, shows
 * its preview and stores previewPath and isVideo. startPainting later records these before opening
 * PaintingTaskActivity. Both ads are fetched when the activity is constructed, have their
 * isResumed flag follow onResume and onPause, and are destroyed in onDestroy.
 */
package com.norsalix.art.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.ActivityClickListener
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdHelper
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.ColorNextAdListener
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.FileUtils
import com.ixvonix.lib.JourneyStageInfo
import com.ixvonix.lib.Resource
import com.ixvonix.lib.TaskListViewModel
import com.ixvonix.lib.TaskListViewModelFactory
import com.ixvonix.lib.TaskRepository
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class JourneyColorNextActivity : BaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    lateinit var tvSubtitle: AppCompatTextView
    lateinit var ivPreview: AppCompatImageView
    lateinit var tvColorNext: AppCompatTextView
    lateinit var pbAdLoading: ProgressBar
    lateinit var ivClose: AppCompatImageView
    lateinit var loadingView: LoadingView

    /**
     * Set by TaskListObserver; it stays null until the list arrives, and a null result closes the
     * screen.
     */
    var currentTaskId: String? = null

    lateinit var journeyStageInfo: JourneyStageInfo
    /**
     * Stays empty unless the preview came from TaskRepository; startPainting records it as it
     * stands.
     */
    var previewPath: String = ""
    var isVideo = false

    /**
     * Both are read from lazy values when the activity is constructed, so they exist even when
     * onCreate returns early and onDestroy still calls destroy on them.
     */
    val interstitialAd: AdHelper = AdManager.interstitialAdLazy.value
    val rewardedAd: AdHelper = AdManager.rewardedAdLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives 0 and closes the screen at once. The return skips setContentView,
        // and because finish is called inside onCreate the system skips onStart and onResume, so
        // the lateinit views are never read.
        val stage = intent.getIntExtra("extra_journey_stage", 0)
        if (stage == 0) {
            finish()
            return
        }
        // The stage number must map to a JourneyStageInfo that is not unavailable for this
        // context; either failure also closes the screen.
        val journeyStageInfo = JourneyStageInfo.fromStage(stage)
        if (journeyStageInfo == null || journeyStageInfo.isUnavailable(this)) {
            finish()
            return
        }
        // Copied to the field only after validation, because the local val shadows it.
        this.journeyStageInfo = journeyStageInfo

        setContentView(R.layout.activity_journey_color_next)
        tvSubtitle = findViewById(R.id.tv_subtitle)
        ivPreview = findViewById(R.id.iv_preview)
        tvColorNext = findViewById(R.id.tv_color_next)
        pbAdLoading = findViewById(R.id.pb_ad_loading)
        ivClose = findViewById(R.id.iv_close)
        loadingView = findViewById(R.id.loading)

        tvColorNext.setOnClickListener(ActivityClickListener(this, 13))
        ivClose.setOnClickListener {
            finish()
        }

        tvSubtitle.visibility = View.VISIBLE
        tvSubtitle.text = getString(
            R.string.module_event_color_next_subtitle,
            journeyStageInfo.getTitle(this),
            6
        )

        // Until the ad loads, the button shows no text and ignores taps, with the progress bar in
        // its place; resetColorNextButton undoes all three.
        loadingView.visibility = View.VISIBLE
        tvColorNext.text = ""
        tvColorNext.isEnabled = false
        pbAdLoading.visibility = View.VISIBLE

        rewardedAd.loadAd(this, ColorNextAdListener(this))

        // The stage's task list id selects which tasks are observed; LiveData delivers each
        // emission to TaskListObserver on the main thread.
        val taskListViewModel: TaskListViewModel = ViewModelProvider(
            this,
            TaskListViewModelFactory(application, journeyStageInfo.taskListId, "journey", 8)
        ).get(TaskListViewModel::class.java)
        taskListViewModel.getTaskList().observe(
            this,
            TaskListObserver()
        )

        interstitialAd.preloadAd(this, null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts",ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd.destroy()
        rewardedAd.destroy()
    }

    override fun onPause() {
        super.onPause()
        interstitialAd.isResumed = false
        rewardedAd.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Enables the button for an ad that finished loading while the activity was not resumed.
        if (rewardedAd.isLoaded) {
            resetColorNextButton()
        }
        interstitialAd.isResumed = true
        rewardedAd.isResumed = true
    }

    fun resetColorNextButton() {
        tvColorNext.text = getString(R.string.module_event_color_next_button)
        tvColorNext.isEnabled = true
        pbAdLoading.visibility = View.GONE
    }

    fun startPainting(taskId: String) {
        // Recorded before the intent is built, using the preview path and video flag chosen by
        // TaskListObserver.
        PaintingApplication.recordPaintingStart("", previewPath, "", isVideo)
        if (FeatureFlags.isJourneyBlocked()) {
            throw RuntimeException("Should not be here")
        }
        val stage = journeyStageInfo.stage
        if (FeatureFlags.isPaintingBlocked()) {
            throw RuntimeException("Should not be here")
        }
        // Passes on the task, the "journey" source and the stage number; finish then removes this
        // screen from the back stack.
        val intent = Intent(this, PaintingTaskActivity::class.java).apply {
            putExtra("extra_id", taskId)
            putExtra("from", "journey")
            putExtra("extra_journey_stage", stage)
        }
        startActivity(intent)
        finish()
    }

    inner class TaskListObserver : Observer<Resource<PagedList<PaintingTaskBrief>>> {
        override fun onChanged(resource: Resource<PagedList<PaintingTaskBrief>>) {
            // the first status carries the loaded list, the second one closes the screen
            when (resource.status.ordinal) {
                0 -> {
                    // A resource without data is ignored, which leaves the loading view on screen.
                    resource.data?.apply {
                        val lastTaskId = intent.getStringExtra("EXTRA_LAST_TASK_ID")
                        // Without EXTRA_LAST_TASK_ID, the first task not Done is taken. With it,
                        // the search starts after that task and falls back to the first task not
                        // Done anywhere, so it wraps around. With [A Done, B, C Done, D]: last B
                        // gives firstIndex 1 and picks D, while last D finds nothing after index 3
                        // and falls back to B. An id missing from the list gives firstIndex -1, so
                        // the whole list is scanned.
                        currentTaskId = when (lastTaskId) {
                            null -> {
                                firstOrNull { it.executeStatus != ExecuteStatus.Done }?.id
                            }
                            else -> {
                                val firstIndex = indexOfFirst { it.id == lastTaskId }
                                var nextTaskId: String? = null
                                // The null check on nextTaskId keeps only the first match after
                                // firstIndex, even though the loop visits every element.
                                forEachIndexed { index, brief ->
                                    if (nextTaskId == null && index > firstIndex &&
                                        brief.executeStatus != ExecuteStatus.Done
                                    ) {
                                        nextTaskId = brief.id
                                    }
                                }
                                nextTaskId ?: firstOrNull {
                                    it.executeStatus != ExecuteStatus.Done
                                }?.id
                            }
                        }
                        val taskId = currentTaskId
                        // When no unfinished task is left, including for an empty list, the screen
                        // closes.
                        if (taskId == null) {
                            finish()
                        } else {
                            val activity = this@JourneyColorNextActivity
                            val briefTask = TaskRepository.instance.getTaskBrief(taskId)
                            if (briefTask != null) {
                                // Glide.with rejects a destroyed activity, so loading is skipped
                                // once the activity is no longer alive.
                                if (ActivityUtils.isAlive(activity)) {
                                    Glide.with(activity)
                                        .load(briefTask.getPreview(false, true))
                                        .into(ivPreview)

                                    // Stored for startPainting; taskType 1 marks the task as
                                    // video.
                                    previewPath = briefTask.getPreview(false, false)
                                    isVideo = briefTask.taskType == 1
                                }
                            } else {
                                // Without a repository entry, the preview file is used if it
                                // exists, else the contour image, else nothing is loaded;
                                // previewPath and isVideo keep their previous values.
                                val previewImagePath = PaintingTask.getPreviewPath(activity, taskId)
                                val contourImagePath = PaintingTask.getContourImagePath(activity, taskId)
                                var imagePath: String? = previewImagePath
                                if (TextUtils.isEmpty(previewImagePath) || !FileUtils.exists(previewImagePath)) {
                                    imagePath =
                                        if (!TextUtils.isEmpty(contourImagePath) && FileUtils.exists(contourImagePath)) {
                                            contourImagePath
                                        } else {
                                            null
                                        }
                                }

                                if (imagePath != null && !TextUtils.isEmpty(imagePath) && FileUtils.exists(
                                        imagePath
                                    ) && ActivityUtils.isAlive(activity)
                                ) {
                                    // Both Glide caches are skipped, so the file is read from disk
                                    // on every load rather than from an earlier cached copy.
                                    Glide.with(activity)
                                        .load(imagePath)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(ivPreview)
                                }
                            }
                            // Hidden after either branch, even when no image was loaded.
                            loadingView.visibility = View.GONE
                        }
                    }
                }
                1 -> {
                    finish()
                }
            }
        }
    }
}
