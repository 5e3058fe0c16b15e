/*
 * Turns a painting-task list into a finished-task screen by adding extra rows around the base
 * adapter's items: a header at position 0, then in most layouts a recommend-list header, an
 * optional banner ad row and a footer at the end. Positions are shifted by the number of leading
 * extra rows before they reach the base adapter's data, so item count, view type and brief lookup
 * must agree on the same offsets. The header view is inflated once and cached in headerView, and
 * on that first creation it wires the host activity's views, view models, observers, ad loading
 * and analytics. Data observers registered on the adapter are wrapped, and the wrappers are
 * tracked so they can be unregistered later.
 */
package com.ixvonix.lib

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.RewardNotifyView

/**
 * The base adapter is built with fixed arguments, so layoutMode and showExtras alone decide which
 * extra rows appear; layoutMode 1 is the wallpaper layout, which has no recommend-list header and
 * no footer.
 */
class TaskFinishedRecommendAdapter(
    val hostContext: Context,
    val layoutMode: Int,
    val showExtras: Boolean
) : PaintingTaskAdapter(hostContext, false, false, false, false, false, 0, false, 0, null, false, null, false) {

    /**
     * Cached header row, inflated on the first request for view type 8 and returned for every
     * later request, so all header lookups hit one view tree.
     */
    var headerView: View? = null

    /**
     * Must be set before the first header is created: the whole activity wiring in
     * onCreateViewHolder runs only when this is non-null at inflation time, and never runs again
     * once the header is cached.
     */
    var host: TaskFinishedHeaderHost? = null

    val enabled = true

    /**
     * Returns null until the header has been inflated, so callers get nothing rather than a view
     * from another tree.
     */
    fun findChildView(id: Int): View? {
        val view = headerView
        if (view == null) {
            return null
        }
        return view.findViewById(id)
    }

    /**
     * True means a banner ad row should be inserted. Lite mode or disabled ads always give false,
     * so no banner appears; otherwise an empty list or a list with no item whose taskType is 6
     * gives true.
     */
    fun hasNoType6Task(): Boolean {
        if (FeatureFlags3.isLiteMode || !AdConfig.enabled) {
            return false
        }
        // An empty list has no type-6 item, so the banner row is kept.
        if (itemList.isEmpty()) {
            return true
        }
        // Scans the whole list and stops at the first type-6 item, so this is linear in list size
        // and runs again on every count, type and brief lookup.
        val it = itemList.iterator()
        while (it.hasNext()) {
            if (it.next().taskType == 6) {
                return false
            }
        }
        return true
    }

    // Adds the header rows (and the footer outside wallpaper mode) plus an optional banner ad row.
    override fun getItemCount(): Int {
        if (showExtras && super.getItemCount() > 0) {
            val itemCount = super.getItemCount()
            // Worked example: with 5 base items and a banner, wallpaper mode gives 5 + 2 = 7 rows
            // (header, banner, items); the other layouts give 5 + 4 = 9 (header, list header,
            // banner, items, footer).
            val extra = if (layoutMode == 1) {
                if (hasNoType6Task()) 2 else 1
            } else {
                if (hasNoType6Task()) 4 else 3
            }
            return itemCount + extra
        }
        // With no extras or an empty base list, only the header row is shown.
        return 1
    }

    /**
     * View types: 8 is the header, 9 the recommend-list header, 28 the banner and 10 the footer;
     * every other position falls through to the base adapter with its position unchanged.
     */
    override fun getItemViewType(i: Int): Int {
        if (layoutMode == 1) {
            return if (i == 0) 8 else if (hasNoType6Task() && i == 1) 28 else super.getItemViewType(i)
        }
        if (i == 0) {
            return 8
        }
        if (i == 1) {
            return 9
        }
        // The banner check comes before the footer check, so with a list of one row after position
        // 2 the banner still takes position 2.
        return if (hasNoType6Task() && i == 2) 28 else if (i == itemCount - 1) 10 else super.getItemViewType(i)
    }

    /**
     * Returns null for every position when extras are off or the base list is empty, since then
     * the only row is the header.
     */
    override fun getBriefAt(i: Int): PaintingTaskBrief? {
        if (!showExtras || super.getItemCount() <= 0) {
            return null
        }
        if (layoutMode == 1) {
            return if (hasNoType6Task()) super.getBriefAt(i - 2) else super.getBriefAt(i - 1)
        }
        // Subtracts the leading extra rows: for example, outside wallpaper mode with a banner,
        // position 3 maps to base index 0. This must stay in step with getItemCount and
        // getItemViewType.
        return if (hasNoType6Task()) super.getBriefAt(i - 3) else super.getBriefAt(i - 2)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(viewHolder, i)
        if (viewHolder is TaskFinishedHeaderViewHolder) {
            // Gone when there is nothing to scroll down to or in lite mode, visible otherwise;
            // View.GONE is 8 and View.VISIBLE is 0.
            val i2 = if (!showExtras || super.getItemCount() <= 0 || FeatureFlags3.isLiteMode) 8 else 0
            val scrollDownView = viewHolder.scrollDownView
            if (scrollDownView != null) {
                scrollDownView.visibility = i2
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val context = hostContext
        // Banner rows are inflated fresh each time; only the header is cached.
        if (i == 28) {
            return BannerAdViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_finish_banner_ad, viewGroup, false))
        } else if (i == 8) {
            // Everything below runs only on the first header request; later requests skip straight
            // to wrapping the cached view.
            if (headerView == null) {
                val i3 = layoutMode
                val i2: Int
                // Layout choice: wallpaper mode uses its own layout, and otherwise the
                // application's simple-layout flag selects the simple or full layout.
                if (i3 == 1) {
                    i2 = R.layout.layout_wallpaper_task_finished_with_scroll_down
                } else if (PaintingApplication.useSimpleLayout) {
                    i2 = R.layout.layout_task_finished_with_scroll_down_simple
                } else {
                    i2 = R.layout.layout_task_finished_with_scroll_down
                }
                headerView = LayoutInflater.from(context).inflate(i2, viewGroup, false)
                if (i3 == 1) {
                    // In wallpaper mode the header fills the screen minus the visible part of the list.
                    val i4 = context.resources.displayMetrics.heightPixels
                    val layoutParams = (headerView as? ViewGroup)?.layoutParams
                    if (layoutParams != null) {
                        // Worked example: on a 2400 px tall screen at density 3, 224 dp becomes
                        // 672 px and the header height becomes 1728 px; lite mode reserves 130 dp
                        // instead.
                        layoutParams.height = i4 - MathUtils.roundToInt(DeviceUtils.dpToPx(if (FeatureFlags3.isLiteMode) 130.0f else 224.0f))
                    }
                    (headerView as? ViewGroup)?.layoutParams = layoutParams
                }
                val callback = host
                if (callback != null) {
                    // Binds the activity's views that live inside the freshly inflated header.
                    val taskFinishedWithRecommendListActivity = callback.activity
                    // A missing extra_id becomes the literal "Null" as the card name, while taskId
                    // below falls back to an empty string.
                    val stringExtra = taskFinishedWithRecommendListActivity.intent.getStringExtra("extra_id")
                    val cardName = stringExtra ?: "Null"
                    val from = taskFinishedWithRecommendListActivity.intent.getStringExtra("from")
                    val taskId = taskFinishedWithRecommendListActivity.intent.getStringExtra("extra_id") ?: ""
                    taskFinishedWithRecommendListActivity.rewardNotifyView = taskFinishedWithRecommendListActivity.findViewById<View>(R.id.reward_notify) as RewardNotifyView
                    // Some views are resolved by resource name at runtime through this helper, and
                    // others through generated R ids.
                    taskFinishedWithRecommendListActivity.rewardMask = taskFinishedWithRecommendListActivity.findViewById(com.facebook.appevents.i.m(taskFinishedWithRecommendListActivity.resources, "v_reward_mask", "id", taskFinishedWithRecommendListActivity.packageName))
                    val recommendAdapter = taskFinishedWithRecommendListActivity.adapter
                    val recommendHeader = recommendAdapter?.headerView
                    val findChildView: View?
                    if (recommendAdapter != null && recommendHeader != null) {
                        val context1 = recommendAdapter.hostContext
                        // Looks up loading_continue inside the activity's adapter header, which
                        // only works when that adapter is this one, because headerView has already
                        // been assigned just above.
                        findChildView = recommendHeader.findViewById(com.facebook.appevents.i.m(context1.resources, "loading_continue", "id", context1.packageName))
                    } else {
                        findChildView = null
                    }
                    taskFinishedWithRecommendListActivity.loadingContinue = findChildView
                    val tvContinue = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.tv_continue) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.tvContinue = tvContinue
                    tvContinue?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 7))
                    (taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_close) as AppCompatImageView?)?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 8))
                    val tvMoreFeatures = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.tv_more_features) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.tvMoreFeatures = tvMoreFeatures
                    tvMoreFeatures?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 9))
                    (taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_set_as_wallpaper) as AppCompatImageView?)?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 10))
                    val tvSetAsWallpaper = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.tv_set_as_wallpaper) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.tvSetAsWallpaper = tvSetAsWallpaper
                    tvSetAsWallpaper?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 11))
                    // Adapter-based lookups search only the header tree, while findCachedViewById
                    // and findViewById go through the activity.
                    taskFinishedWithRecommendListActivity.clContainer = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.cl_container) as ConstraintLayout?
                    val ivDownload = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_download) as AppCompatImageView?
                    taskFinishedWithRecommendListActivity.ivDownload = ivDownload
                    // Download and share controls start disabled whenever the activity has no
                    // result image yet.
                    ivDownload?.isEnabled = taskFinishedWithRecommendListActivity.resultImage != null
                    taskFinishedWithRecommendListActivity.ivDownload?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 12))
                    val tvDownload = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.tv_download) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.tvDownload = tvDownload
                    tvDownload?.isEnabled = taskFinishedWithRecommendListActivity.resultImage != null
                    taskFinishedWithRecommendListActivity.tvDownload?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 13))
                    taskFinishedWithRecommendListActivity.ivHeader = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.iv_header) as AppCompatImageView?
                    taskFinishedWithRecommendListActivity.ivPreviewBg = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.iv_preview_bg) as AppCompatImageView?
                    taskFinishedWithRecommendListActivity.lottiePreviewAnimation = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.lottie_preview_animation) as LottieAnimationView?
                    taskFinishedWithRecommendListActivity.tvDownloadVideo = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.tv_download_video) as AppCompatTextView?
                    val appCompatImageView = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_download_video) as AppCompatImageView?
                    taskFinishedWithRecommendListActivity.ivDownloadVideo = appCompatImageView
                    appCompatImageView?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 14))
                    taskFinishedWithRecommendListActivity.tvDownloadVideo?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 4))
                    val appCompatImageView2 = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_share) as AppCompatImageView?
                    taskFinishedWithRecommendListActivity.ivShare = appCompatImageView2
                    appCompatImageView2?.isEnabled = taskFinishedWithRecommendListActivity.resultImage != null
                    // Share controls use the id-carrying listener with the task id, unlike the
                    // other buttons, which take only a numeric action code.
                    taskFinishedWithRecommendListActivity.ivShare?.setOnClickListener(TaskFinishedIdClickListener(taskFinishedWithRecommendListActivity, taskId, 2))
                    val tvShare = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.tv_share) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.tvShare = tvShare
                    tvShare?.isEnabled = taskFinishedWithRecommendListActivity.resultImage != null
                    taskFinishedWithRecommendListActivity.tvShare?.setOnClickListener(TaskFinishedIdClickListener(taskFinishedWithRecommendListActivity, taskId, 3))
                    val bannerAdView = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.banner_ad) as BannerAdView?
                    taskFinishedWithRecommendListActivity.bannerAd = bannerAdView
                    if (bannerAdView != null) {
                        // Registering the banner as a lifecycle observer ties it to the activity's
                        // lifecycle events.
                        taskFinishedWithRecommendListActivity.lifecycle.addObserver(bannerAdView)
                    }
                    // In display mode 2 the preview background image is cleared, and its
                    // constraint ratio is changed to 4:3 by cloning the container's constraints,
                    // editing them and applying them back.
                    if (taskFinishedWithRecommendListActivity.displayMode == 2) {
                        taskFinishedWithRecommendListActivity.ivPreviewBg?.setImageResource(0)
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(taskFinishedWithRecommendListActivity.clContainer)
                        val appCompatImageView3 = taskFinishedWithRecommendListActivity.ivPreviewBg
                        if (appCompatImageView3 != null) {
                            constraintSet.getConstraint(appCompatImageView3.id).layout.dimensionRatio = "4:3"
                        }
                        constraintSet.applyTo(taskFinishedWithRecommendListActivity.clContainer)
                    }
                    val identifier = com.facebook.appevents.i.m(taskFinishedWithRecommendListActivity.resources, "iv_tag_label", "id", taskFinishedWithRecommendListActivity.packageName)
                    taskFinishedWithRecommendListActivity.ivTagLabel = taskFinishedWithRecommendListActivity.adapter?.findChildView(identifier) as AppCompatImageView?
                    val enableWaterMarkAD = FeatureFlags.enableWaterMarkAD
                    val appCompatImageView4: AppCompatImageView?
                    if (enableWaterMarkAD) {
                        // With watermark ads in display mode 1 the watermark is looked up in the
                        // activity by name; in every other case it is looked up in the header.
                        appCompatImageView4 = if (taskFinishedWithRecommendListActivity.displayMode != 1) taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.iv_watermark) as AppCompatImageView? else taskFinishedWithRecommendListActivity.findViewById<View>(com.facebook.appevents.i.m(taskFinishedWithRecommendListActivity.resources, "iv_watermark", "id", taskFinishedWithRecommendListActivity.packageName)) as AppCompatImageView?
                    } else {
                        appCompatImageView4 = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.iv_watermark) as AppCompatImageView?
                    }
                    taskFinishedWithRecommendListActivity.ivWatermark = appCompatImageView4
                    // The close button is logged and made clickable whenever watermark ads are on,
                    // but without them only outside display mode 1, with a different action code.
                    if (enableWaterMarkAD) {
                        AnalyticsLogger.logEvent("WaterMark_CloseButton_show")
                        taskFinishedWithRecommendListActivity.ivWatermark?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 15))
                    } else if (taskFinishedWithRecommendListActivity.displayMode != 1) {
                        AnalyticsLogger.logEvent("WaterMark_CloseButton_show")
                        taskFinishedWithRecommendListActivity.ivWatermark?.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 16))
                    }
                    // Looked up only if not already set, so an existing reference on the activity
                    // is kept.
                    if (taskFinishedWithRecommendListActivity.ivVideoController == null) {
                        taskFinishedWithRecommendListActivity.ivVideoController = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_video_controller) as AppCompatImageView?
                    }
                    taskFinishedWithRecommendListActivity.ivVideoController?.setOnClickListener(TaskFinishedIdClickListener(taskFinishedWithRecommendListActivity, taskId, 4))
                    taskFinishedWithRecommendListActivity.runOnUiThread(TaskFinishedRunnable(taskFinishedWithRecommendListActivity, 1))
                    taskFinishedWithRecommendListActivity.dailyQuest = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.daily_quest) as ConstraintLayout?
                    taskFinishedWithRecommendListActivity.badgeQuestGuide = taskFinishedWithRecommendListActivity.findViewById(R.id.badge_quest_guide)
                    val constraintLayout2 = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.cl_diamond_add_container) as ConstraintLayout?
                    if (constraintLayout2 != null) {
                        if (!FeatureFlags.enableDiamond) {
                            constraintLayout2.visibility = 8
                        }
                        constraintLayout2.setOnClickListener(TaskFinishedClickListener2(taskFinishedWithRecommendListActivity, 5))
                    }
                    taskFinishedWithRecommendListActivity.tvDiamondCount = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.tv_diamond_count) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.animDiamondCount = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.anim_diamond_count) as AppCompatTextView?
                    taskFinishedWithRecommendListActivity.light = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.light) as ImageView?
                    taskFinishedWithRecommendListActivity.hintAnimation = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.hint_animation) as RelativeLayout?
                    taskFinishedWithRecommendListActivity.tvHintCount = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.tv_hint_count) as AppCompatTextView?
                    if (!FeatureFlags.enableDailyQuest) {
                        taskFinishedWithRecommendListActivity.dailyQuest?.visibility = 8
                    } else {
                        ViewFinder.refresh()
                        // Counts how many times the header has been created; the count is stored
                        // back before the check, so it keeps growing past 10.
                        val i6 = AnalyticsLogger.preferences().getInt("prefDailyQuestCount", 0) + 1
                        AnalyticsLogger.putPrefInt(i6, "prefDailyQuestCount")
                        // The daily-quest card is shown only for the first 10 header creations;
                        // after that it stays hidden.
                        if (i6 <= 10) {
                            AnalyticsLogger.logEvent("DailyTask_Notification_onCreate")
                            taskFinishedWithRecommendListActivity.dailyQuest?.visibility = 0
                            // Fades the card from fully visible to invisible over 1 s, starting
                            // after a 4 s delay.
                            taskFinishedWithRecommendListActivity.dailyQuestAnimator = ObjectAnimator.ofFloat(taskFinishedWithRecommendListActivity.dailyQuest as ConstraintLayout, "alpha", 1.0f, 0.0f)
                            taskFinishedWithRecommendListActivity.dailyQuestAnimator?.duration = 1000L
                            taskFinishedWithRecommendListActivity.dailyQuestAnimator?.startDelay = 4000L
                            taskFinishedWithRecommendListActivity.dailyQuestAnimator?.addListener(TaskFinishedAnimatorListener(taskFinishedWithRecommendListActivity, 0))
                            taskFinishedWithRecommendListActivity.dailyQuestAnimator?.start()
                            // Target for the progress bar: counts 1 to 3 aim at 3, counts 4 to 5
                            // at 5, counts 6 to 10 at 10. For example, count 4 shows 4 of 5.
                            val i7 = if (i6 <= 3) 3 else if (i6 <= 5) 5 else 10
                            val textView = taskFinishedWithRecommendListActivity.dailyQuest?.findViewById<TextView>(R.id.desc)
                            val textView2 = taskFinishedWithRecommendListActivity.dailyQuest?.findViewById<TextView>(R.id.tv_progress)
                            val progressBar = taskFinishedWithRecommendListActivity.dailyQuest?.findViewById<ProgressBar>(R.id.daily_progress)
                            textView?.text = taskFinishedWithRecommendListActivity.getString(R.string.daily_quest_des, i7)
                            textView2?.text = taskFinishedWithRecommendListActivity.getString(R.string.m_over_n, i6, i7)
                            progressBar?.max = i7
                            progressBar?.progress = i6
                        } else {
                            taskFinishedWithRecommendListActivity.dailyQuest?.visibility = 8
                        }
                    }
                    val booleanExtra = taskFinishedWithRecommendListActivity.intent.getBooleanExtra("extra_transition", false)
                    val i8 = taskFinishedWithRecommendListActivity.displayMode
                    // The enter transition is postponed only in display modes 0 and 2 when the
                    // caller asked for a shared-element transition; the listener added next is
                    // attached to that transition.
                    if ((i8 == 0 || i8 == 2) && booleanExtra) {
                        taskFinishedWithRecommendListActivity.supportPostponeEnterTransition()
                        taskFinishedWithRecommendListActivity.window.sharedElementEnterTransition.addListener(TaskFinishedTransitionListener(taskFinishedWithRecommendListActivity))
                    }
                    taskFinishedWithRecommendListActivity.ivPreviewAnimation = taskFinishedWithRecommendListActivity.findCachedViewById(R.id.iv_preview_animation) as AppCompatImageView?
                    val maskIdentifier = com.facebook.appevents.i.m(taskFinishedWithRecommendListActivity.resources, "iv_preview_mask", "id", taskFinishedWithRecommendListActivity.packageName)
                    taskFinishedWithRecommendListActivity.ivPreviewMask = taskFinishedWithRecommendListActivity.adapter?.findChildView(maskIdentifier) as AppCompatImageView?
                    taskFinishedWithRecommendListActivity.setupPreview()
                    if (FeatureFlags.enableSkin) {
                        SkinManager.instance.load()
                    }
                    // The view model is keyed by card name, and it must be assigned here because
                    // the task-data and download-progress observers below read activity.model.
                    taskFinishedWithRecommendListActivity.model = ViewModelProvider(taskFinishedWithRecommendListActivity, ThemeViewModelFactory1(taskFinishedWithRecommendListActivity.application, cardName)).get(TaskBriefModel::class.java)
                    // Without watermark ads the billing state is read at once; with them a
                    // coroutine is launched instead and billingState is not set here.
                    if (!enableWaterMarkAD) {
                        taskFinishedWithRecommendListActivity.billingState = taskFinishedWithRecommendListActivity.mBillingViewModel.currentState()
                    } else {
                        CoroutineLauncher.launch(TaskFinishedFlop(taskFinishedWithRecommendListActivity, cardName, null))
                    }
                    val stringExtra2 = taskFinishedWithRecommendListActivity.intent.getStringExtra("extra_id")
                    // A null or empty extra_id skips both task observers and hands control to
                    // onTaskIdMissing.
                    if (stringExtra2 == null || TextUtils.isEmpty(stringExtra2)) {
                        taskFinishedWithRecommendListActivity.onTaskIdMissing()
                    } else {
                        val loadingViewModel = ViewModelProvider(taskFinishedWithRecommendListActivity, SimpleViewModelFactory()).get(LoadingViewModel::class.java)
                        val taskBriefModel = taskFinishedWithRecommendListActivity.model
                        taskBriefModel.taskData.observe(taskFinishedWithRecommendListActivity, ObserverCallback(3, taskFinishedWithRecommendListActivity, stringExtra2, loadingViewModel))
                        taskFinishedWithRecommendListActivity.downloadProgressBar = taskFinishedWithRecommendListActivity.adapter?.findChildView(R.id.download_progress) as ProgressBar?
                        val taskBriefModel2 = taskFinishedWithRecommendListActivity.model
                        val value = taskBriefModel2.downloadProgress.value
                        value.observe(taskFinishedWithRecommendListActivity, ThemeObserver(value, taskFinishedWithRecommendListActivity, stringExtra2, loadingViewModel))
                    }
                    // The badge guide binder is attached only when the badge quest is enabled and
                    // extra_id is present.
                    if (FeatureFlags.enableBadgeQuest) {
                        val stringExtra4 = taskFinishedWithRecommendListActivity.intent.getStringExtra("extra_id")
                        if (stringExtra4 != null) {
                            val badgeGuideBinder = BadgeGuideBinder(taskFinishedWithRecommendListActivity, stringExtra4)
                            ViewModelProvider(taskFinishedWithRecommendListActivity, AppViewModelFactory(taskFinishedWithRecommendListActivity.application)).get(LanguageViewModel::class.java).liveData.value.observe(taskFinishedWithRecommendListActivity, ObserverWrapper(13, badgeGuideBinder))
                        }
                    }
                    // Each ad loader loads only when its own condition is satisfied, so either,
                    // both or neither may start.
                    if (AdConfig.enabled) {
                        val adLoader = taskFinishedWithRecommendListActivity.primaryAdLoader
                        if (adLoader.condition.isSatisfied(false)) {
                            adLoader.load(taskFinishedWithRecommendListActivity, null)
                        }
                        val adLoader2 = taskFinishedWithRecommendListActivity.secondaryAdLoader
                        if (adLoader2.condition.isSatisfied(false)) {
                            adLoader2.load(taskFinishedWithRecommendListActivity, null)
                        }
                    }
                    // The purchase, subscription and activity-state observers are registered after
                    // refreshState runs.
                    taskFinishedWithRecommendListActivity.refreshState()
                    taskFinishedWithRecommendListActivity.mBillingViewModel.purchaseData.observe(taskFinishedWithRecommendListActivity, TaskFinishedLiveDataObserver(taskFinishedWithRecommendListActivity, 3))
                    taskFinishedWithRecommendListActivity.mBillingViewModel.subscriptionData.observe(taskFinishedWithRecommendListActivity, TaskFinishedLiveDataObserver(taskFinishedWithRecommendListActivity, 4))
                    val activityViewModel = ViewModelProvider(taskFinishedWithRecommendListActivity, ViewModelFactory1(taskFinishedWithRecommendListActivity.application)).get(ActivityViewModel::class.java)
                    taskFinishedWithRecommendListActivity.activityViewModel = activityViewModel
                    activityViewModel.state.observe(taskFinishedWithRecommendListActivity, TaskFinishedLiveDataObserver(taskFinishedWithRecommendListActivity, 5))
                    taskFinishedWithRecommendListActivity.adTicketViewModel = ViewModelProvider(taskFinishedWithRecommendListActivity, AdTicketViewModelFactory(taskFinishedWithRecommendListActivity.application)).get(AdTicketViewModel::class.java)
                    val recommendViewModel = ViewModelProvider(taskFinishedWithRecommendListActivity, RecommendViewModelFactory(taskFinishedWithRecommendListActivity.application, cardName)).get(RecommendViewModel::class.java)
                    taskFinishedWithRecommendListActivity.recommendViewModel = recommendViewModel
                    // Recommendations are observed before setupRecommendList runs, and the
                    // observer receives both the card name and the source.
                    recommendViewModel.recommendList.value.observe(taskFinishedWithRecommendListActivity, ThemeObserver(taskFinishedWithRecommendListActivity, taskFinishedWithRecommendListActivity, cardName, from, 0))
                    taskFinishedWithRecommendListActivity.setupRecommendList()
                    // The callable runs on the IO scheduler and its result is delivered on the
                    // main scheduler to the result observer.
                    val single = CallableSingle(TaskFinishedCallable(0, taskFinishedWithRecommendListActivity, cardName), 0).runOn(BackgroundSchedulers.io)
                    val mainScheduler = MainSchedulers.main()
                    ScheduledSingle(single, mainScheduler, 0).subscribe(TaskFinishedResultObserver(1, taskFinishedWithRecommendListActivity, cardName))
                    PaintingStats.record(5)
                    if (from != null) {
                        var str: String? = null
                        // The event suffix defaults to "_TaskFinish", and the sources
                        // module_detail, daily, gallery, ugc, spd and voting switch it to
                        // "_TaskFinishedActivity".
                        var str2 = if (from == "module_detail") "_TaskFinishedActivity" else "_TaskFinish"
                        if (from == "daily") {
                            str2 = "_TaskFinishedActivity"
                        }
                        if (from == "gallery") {
                            str2 = "_TaskFinishedActivity"
                        }
                        if (from == "ugc") {
                            str2 = "_TaskFinishedActivity"
                        }
                        if (from == "spd") {
                            str2 = "_TaskFinishedActivity"
                        }
                        // Maps the source to an event prefix; sources with no mapping leave str
                        // null, and then no onCreate event is logged in this block.
                        if (from == "easter") {
                            str = "EasterEvent"
                        } else if (from == "badge_event") {
                            str = "BadgeEvent"
                        } else if (from == "constellations") {
                            str = "GachaEvent"
                        } else if (from == "badge_quest") {
                            str = "CollectionCategory"
                        } else if (from == "princess_event") {
                            str = "PrincessEvent"
                        } else if (from == "furious_racing") {
                            str = "RacingEvent"
                        } else if (from == "voting") {
                            str2 = "_TaskFinishedActivity"
                            str = "VoteEvent"
                        } else if (from == "gallery") {
                            str2 = "_TaskFinishedActivity"
                            str = "Gallery"
                        } else if (from == "card_event") {
                            str = "CardEvent"
                        } else if (from == "puzzle_event") {
                            str = "PuzzleEvent"
                        } else if (from == "spd") {
                            str2 = "_TaskFinishedActivity"
                            str = "StPatrickEvent"
                        } else if (from == "ugc") {
                            str2 = "_TaskFinishedActivity"
                            str = "UGC"
                        } else if (from == "daily") {
                            str2 = "_TaskFinishedActivity"
                            str = "Daily"
                        } else if (from == "module_detail") {
                            str2 = "_TaskFinishedActivity"
                            str = "Collection"
                        } else if (from == "theme_detail") {
                            str = "Theme"
                        }
                        // The event name is built by ResultUtils.concat from the prefix, the
                        // suffix and "_onCreate", with the card name as a parameter.
                        if (str != null) {
                            val h = ResultUtils.concat(str, str2, "_onCreate")
                            val h2 = BundleFactory.create("cardName", cardName)
                            if (from == "theme_detail") {
                                h2.putString("themeKey", taskFinishedWithRecommendListActivity.intent.getStringExtra("extra_theme_key") ?: "")
                            }
                            if (from == "card_event") {
                                // For card events, a separate event with its eventKey is logged
                                // for each card event whose resource list contains this card, on
                                // top of the main event.
                                for (cardEventInfo in CardEventInfo.cardInfoMap.values) {
                                    val arrayList = ArrayList<String?>()
                                    for (brief in cardEventInfo.resList) {
                                        arrayList.add(brief.id)
                                    }
                                    if (arrayList.contains(cardName)) {
                                        val bundle = Bundle()
                                        bundle.putString("eventKey", cardEventInfo.id ?: "")
                                        AnalyticsLogger.logEventWithParams(bundle, "CardEvent_PaintingTask_onCreate")
                                    }
                                }
                            }
                            if (from == "puzzle_event") {
                                // Only server-sourced puzzle events are checked; if several
                                // contain the card, the last match's id overwrites eventKey.
                                for (puzzleEventInfo in PuzzleEventInfo.puzzleInfoMap.values) {
                                    if (puzzleEventInfo.isFromServer) {
                                        val arrayList2 = ArrayList<String?>()
                                        for (brief in puzzleEventInfo.resList) {
                                            arrayList2.add(brief.id)
                                        }
                                        if (arrayList2.contains(cardName)) {
                                            // eventKey is written into the shared bundle, so it
                                            // goes out with the main event logged after the loops.
                                            h2.putString("eventKey", puzzleEventInfo.id ?: "")
                                        }
                                    }
                                }
                            }
                            if (from == "badge_event") {
                                for (badgeEventInfo in BadgeEventInfo.badgeInfoMap.values) {
                                    val arrayList3 = ArrayList<String?>()
                                    for (brief in badgeEventInfo.resList) {
                                        arrayList3.add(brief.id)
                                    }
                                    if (arrayList3.contains(cardName)) {
                                        h2.putString("eventKey", badgeEventInfo.id ?: "")
                                    }
                                }
                            }
                            AnalyticsLogger.logEventWithParams(h2, h)
                        }
                    }
                    // These two sources are logged separately, and they run even when the chain
                    // above found no prefix for them.
                    when (from) {
                        "exhibition" -> Analytics2.logEvent("cardName", cardName, "Exhibition_TaskFinish_onCreate")
                        "luckyFlop" -> Analytics2.logEvent("cardName", cardName, "Flop_TaskFinish_onCreate")
                    }
                    taskFinishedWithRecommendListActivity.nativeContainerViewModel.value
                    if (taskFinishedWithRecommendListActivity.displayMode != 1) {
                        // Keeps the header image below the status bar.
                        val statusBarHeight = DeviceUtils.getStatusBarHeight(taskFinishedWithRecommendListActivity)
                        val ivHeader = taskFinishedWithRecommendListActivity.ivHeader
                        if (ivHeader != null) {
                            val marginLayoutParams = ivHeader.layoutParams as ViewGroup.MarginLayoutParams
                            // The top margin is only ever raised to the status-bar height, never
                            // lowered, so a larger margin from the layout is kept.
                            if (marginLayoutParams.topMargin < statusBarHeight) {
                                marginLayoutParams.topMargin = statusBarHeight
                            }
                            ivHeader.layoutParams = marginLayoutParams
                        }
                    }
                    // Copies the activity's guide mode into the host's guide after all other
                    // wiring is done.
                    callback.guide.mode = taskFinishedWithRecommendListActivity.guideMode
                    AnalyticsLogger.logEvent("FinishedRecommend_Guide_onCreate")
                }
            }
            // headerView was either set just above or cached earlier, so the non-null assertion
            // holds here.
            return TaskFinishedHeaderViewHolder(headerView!!, host)
        } else if (i == 9) {
            return RecommendListHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_finish_recommend_list_header, viewGroup, false))
        } else {
            if (i == 10) {
                return RecommendListFooterViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_finish_recommend_list_footer, viewGroup, false))
            }
            // Every type other than 8, 9, 10 and 28 is created by the base adapter.
            return super.onCreateViewHolder(viewGroup, i)
        }
    }

    /**
     * Each observer is wrapped before it reaches the base adapter, and the wrapper is remembered
     * so that unregistering the original can remove the right object.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val wrapper = ObserverWrapper(observer)
        wrappedObservers[observer] = wrapper
        super.registerAdapterDataObserver(wrapper)
    }

    /**
     * Maps each observer passed in to the wrapper actually registered; registering the same
     * observer twice replaces its entry.
     */
    private val wrappedObservers = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Falls back to the given observer when no wrapper is recorded, and removes the mapping so
        // it is not held after unregistering.
        super.unregisterAdapterDataObserver(wrappedObservers.remove(observer) ?: observer)
    }

    /**
     * Always true, because enabled is a constant.
     */
    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Rows of this adapter are never editable.
     */
    override fun isEditable(): Boolean {
        return false
    }

    /**
     * Refresh requests are ignored.
     */
    override fun onRefresh() {
    }
}
