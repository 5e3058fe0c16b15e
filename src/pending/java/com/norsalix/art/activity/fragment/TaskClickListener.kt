/*
 * Routes taps and long presses from the painting-task adapter into previews, a detail dialog,
 * diamond purchases, rewarded-ad unlocks and analytics events for one PaintingTaskListFragment.
 * onTaskClick is the main decision point: it checks free mode, completion, diamond price, prior
 * unlocks and ad settings in a fixed order, then hands off to the open, preview, confirm or unlock
 * helpers further down. The class itself keeps only lastTask and two UGC preview listeners;
 * everything else lives on the fragment (model, view models, countDownTimer, pending fields) or in
 * a shared-preference string set of task ids that already had an enter ad. When an ad is not
 * ready, the ad helpers start loading it, put a countdown timer on the fragment and show the
 * loading indicator, leaving the rest to callback objects. markUnlockPending records the task id
 * on the model before any unlock ad or dialog appears.
 */
package com.norsalix.art.activity.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.color.by.numbers.dark.skull.R
import com.ixvonix.lib.AdFlags
import com.ixvonix.lib.AdIntervalManager
import com.ixvonix.lib.AdLocations
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AppState
import com.ixvonix.lib.BillingSkus
import com.ixvonix.lib.CallableCompletable
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.DataSyncManager
import com.ixvonix.lib.DiamondConfirmDialog
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.FetchSubscriptCallback
import com.ixvonix.lib.LogUtils
import com.ixvonix.lib.LongClickHelper
import com.ixvonix.lib.MainSchedulers
import com.ixvonix.lib.MerchandiseStore
import com.ixvonix.lib.NativeAdManager
import com.ixvonix.lib.ObserveOnCompletable
import com.ixvonix.lib.PaintingTaskAdapter
import com.ixvonix.lib.PrefsUtils
import com.ixvonix.lib.PromotionStoreDialog
import com.ixvonix.lib.PurchaseInfo
import com.ixvonix.lib.PushInfo
import com.ixvonix.lib.RewardAdManager
import com.ixvonix.lib.BooleanHolder
import com.ixvonix.lib.RxSchedulers
import com.ixvonix.lib.PrefsUtils as SharedPrefHelper
import com.ixvonix.lib.TaskDetailDialog
import com.ixvonix.lib.TaskProgressTracker
import com.ixvonix.lib.TaskRepository
import com.ixvonix.lib.ToastUtils
import com.ixvonix.lib.UgcPreviewDialog
import com.ixvonix.lib.UnlockTaskAction
import com.ixvonix.lib.UserActionTracker
import com.ixvonix.lib.WatchAdDialog
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.utils.FirebaseRemoteConfigManager

/**
 * Methods that need an Activity return early when fragment.activity is null, so they do nothing
 * once the fragment is detached from its host.
 */
class TaskClickListener(val fragment: PaintingTaskListFragment) :
    PaintingTaskAdapter.Listener {
    /**
     * Listener for the plain UGC preview path; onTaskClick uses it whenever no ad has to be
     * watched first.
     */
    val ugcPreviewListener = UgcPreviewListener(this)
    /**
     * Listener for the UGC preview shown on the enter-ad unlock path, where a task that is not yet
     * unlocked goes through an ad.
     */
    val ugcPreviewAdListener = UgcPreviewAdListener(this)
    /**
     * Set by onTaskClick and onTaskPreviewClick before any branching, so it holds the last tapped
     * task even when the tap leads nowhere.
     */
    var lastTask: PaintingTaskBrief? = null

    init {
        BillingResultCallback()
    }

    override fun onHighlightStateChanged(enterHighLight: Boolean, task: View?, view: View?) {
        // Pull-to-refresh is turned off for as long as an item is highlighted and turned back on
        // when the highlight ends.
        fragment.refreshLayout?.isEnabled = !enterHighLight

        LongClickHelper.updateHighlight(
            enterHighLight,
            task,
            view,
            fragment.recyclerView,
            fragment.notHighlightArea,
            fragment.longClickContainer
        )
        // The fragment's optional state callback is notified after the layout update, on both
        // entering and leaving the highlight.
        fragment.onStateChanged?.invoke(enterHighLight)
        // Cancel pending hints once the highlight ends.
        if (!enterHighLight) {
            fragment.fallbackHintJob?.cancel(null)
            fragment.inProgressHintJob?.cancel(null)
            fragment.badgeHintJob?.cancel(null)
            // Resetting the collect dialog flag happens together with the hint cancellations, only
            // when the highlight ends.
            fragment.collectDialogViewModel.setStartShowing(false)
        }
    }

    override fun onLandingEntryClick() {
    }

    override fun onCreateClick() {
    }

    override fun onExploreMoreClick() {
        val activity = fragment.activity ?: return
        // The explore-category feature flag selects a dedicated explore intent; otherwise the
        // generic list activity opens with the "explore_more" source.
        val startExploreMoreIntent = when {
            FeatureFlags.isExploreCategoryStyle() -> {
                PaintingTaskListActivity.getExploreIntent(activity)
            }
            else -> {
                PaintingTaskListActivity.getIntent(activity, "explore_more")
            }
        }
        activity.startActivity(startExploreMoreIntent)
    }

    override fun onLoadMore() {
        // Paging is handled entirely by the fragment's model; this listener only forwards the
        // request.
        fragment.model.loadMore()
    }

    override fun onGuideLocationChanged(lastGuideLocX: Float, guideToNextDeltaY: Float) {
        val activity = fragment.activity
        // Guide positions are forwarded only when the host is a PaintingTaskListActivity; other
        // hosts ignore them.
        if (activity is PaintingTaskListActivity) {
            activity.updateGuideLocation(lastGuideLocX, guideToNextDeltaY)
        }
    }

    override fun taskLongClick(
        pos: IntArray,
        taskBrief: PaintingTaskBrief,
        winWidth: Int,
        previewExpanded: Boolean,
        thumbnail: Bitmap,
        resetState: Boolean
    ) {
        val parentFragment = fragment.parentFragment
        val supportFragmentManager = fragment.previewFragmentManager
        // The preview is shown only when the fragment offers a fragment manager for it; the last
        // argument marks previews opened from the collect source.
        if (supportFragmentManager != null) {
            LongClickHelper.showPreview(
                pos,
                taskBrief,
                winWidth,
                previewExpanded,
                thumbnail,
                resetState,
                fragment.unlockTaskListener,
                TaskLongClickCallback(parentFragment, this, fragment),
                supportFragmentManager,
                fragment.fromSource == "collect"
            )
        }
        // Without a preview fragment manager nothing is shown, so the highlight state is reset
        // right away, which re-enables refresh and cancels the pending hints.
        if (fragment.previewFragmentManager == null) {
            onHighlightStateChanged(false, null, null)
        }
    }

    override fun onTaskPreviewClick(position: Int, taskBrief: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        var category = "empty"
        lastTask = taskBrief
        // Fails fast when the model is not initialized yet.
        fragment.model
        val taskLiveData = TaskRepository.getTaskLiveData(taskBrief.id)
        // The live data is observed with the activity as lifecycle owner, so the callback stops
        // receiving updates once the activity is destroyed.
        taskLiveData.observe(
            activity,
            FetchSubscriptCallback(taskLiveData, activity, taskBrief, this, fragment, 1)
        )
        // Maps subScript to an analytics tag: -1 gives "new", 0 "empty", 3 "special", and any
        // other value its number as text, for example 5 gives "5".
        when (taskBrief.subScript) {
            -1 -> category = "new"
            0 -> category = "empty"
            3 -> category = "special"
            else -> {
                category = "${taskBrief.subScript}"
            }
        }

        EventLogger.logBundleEvent(
            Bundle().apply { putString("from", fragment.fromSource) },
            "Image_onClick"
        )
        EventLogger.logBundleEvent(
            Bundle().apply {
                // This return sits in an inline apply block, so a null task category exits
                // onTaskPreviewClick entirely and skips every later event and the action tracking.
                val taskCategory = fragment.getTaskCategory() ?: return
                putString("category", taskCategory)
                putString("cardName", taskBrief.id)
                putString("tag", category)
            }, "Gallery_Image_onClick"
        )

        EventLogger.logImageClick(taskBrief.id)
        if (PushInfo.isFromPush) {
            EventLogger.logBundleEvent(
                Bundle().apply {
                    putString("push_id", PushInfo.pushId)
                    // Same non-local return: a null category here ends the whole method before the
                    // first-page and action tracking below.
                    val taskCategory = fragment.getTaskCategory() ?: return
                    putString("category", taskCategory)
                }, "Push_GalleryImage_onClick"
            )
        }
        // First-page clicks are counted only for the first six positions and only when one of the
        // four category styles is on or the list key matches one of the four fixed keys.
        if (position < 6
            && (FeatureFlags.isNewCategoryStyle() || fragment.getTaskListKey() == "RnxNO5VAGj"
                    || FeatureFlags.isFeaturedCategoryStyle() || fragment.getTaskListKey() == "9Klrj9b24a"
                    || FeatureFlags.isThemeCategoryStyle() || fragment.getTaskListKey() == "5G6jAKslcu"
                    || FeatureFlags.isExploreCategoryStyle() || fragment.getTaskListKey() == "K95X22mnwe")) {
            val bundle = Bundle()
            // Positions are reported from one, so position 0 is logged as "order1" and position 5
            // as "order6".
            bundle.putString("imageOrder", "order" + (position + 1))
            EventLogger.logBundleEvent(bundle, "NewCategory_FirstPageImages_onClick")
        }
        UserActionTracker.onAction(0x3)
    }

    override fun onTaskRejoin(brief: PaintingTaskBrief, homeRejoin: Boolean) {
        // Fails fast when the model is not initialized yet.
        fragment.model
        TaskProgressTracker.onRejoin()
        // Only home rejoins reach the model; the key-less overload is used when the fragment has
        // no task list key, and the UGC flag follows the "ugc upload" source.
        if (homeRejoin) {
            val key = fragment.getTaskListKey()
            if (key == null) {
                fragment.model.rejoinTask(brief.id, isUgcUpload = fragment.fromSource == "ugc upload")
            } else {
                fragment.model.rejoinTask(brief.id, key, isUgcUpload = fragment.fromSource == "ugc upload")
            }
        }
    }

    override fun onTaskClick(position: Int, taskBrief: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        lastTask = taskBrief
        // Checks run in order: free mode previews everything, finished tasks open the detail
        // dialog, and only unfinished tasks reach the price and unlock branches below.
        if (FeatureFlags.isAllTasksFree()) {
            showTaskPreview(taskBrief)
        } else if (taskBrief.executeStatus == ExecuteStatus.Done) {
            showTaskDetail(taskBrief, taskBrief.id)
        } else {
            when {
                taskBrief.diamondPrice > 0 -> {
                    // A priced task that is already in the fragment's unlocked list, or is in
                    // progress, opens directly without charging again.
                    if (fragment.unlockTaskInfos.any { it.taskId == taskBrief.id }
                        || taskBrief.executeStatus == ExecuteStatus.Processing) {
                        openTask(taskBrief, true)
                    } else {
                        // The half price applies only while the fragment is pending a reload and
                        // the adapter reports a discount; integer division rounds down, so a price
                        // of 15 becomes 7.
                        val finalPrice = when {
                            fragment.isPendingReload -> {
                                if (fragment.mPaintingTaskAdapter.isDiscountActive()) {
                                    taskBrief.diamondPrice / 2
                                } else {
                                    taskBrief.diamondPrice
                                }

                            }
                            else -> {
                                taskBrief.diamondPrice
                            }
                        }
                        // The same finalPrice is passed to the confirm dialog, so the discounted
                        // amount is what the purchase listener receives.
                        if (fragment.diamondViewModel.hasEnough(finalPrice)) {
                            showDiamondConfirm(finalPrice, taskBrief)
                        } else {
                            // With too few diamonds, the promotion store opens only when the
                            // dialog allows it, but the insufficient-diamonds toast is shown in
                            // either case.
                            if (PromotionStoreDialog.canShow(activity)) {
                                val supportFragmentManager = activity.supportFragmentManager
                                PrefsUtils.showPromotionStore(
                                    supportFragmentManager,
                                    "activity.supportFragmentManager",
                                    "purchase",
                                    supportFragmentManager,
                                    "promotion_store_dialog"
                                )
                            }
                            ToastUtils.makeText(activity, R.string.diamond_insufficient, 1).show()
                        }
                    }
                }
                // Tasks unlocked earlier skip every ad check: in-progress ones open, UGC ones get
                // the plain preview and the rest the normal preview.
                fragment.unlockTaskInfos.any { it.taskId == taskBrief.id }
                -> {
                    if (taskBrief.executeStatus == ExecuteStatus.Processing) {
                        openTask(taskBrief, true)
                    } else if (taskBrief.isUgc) {
                        showUgcPreview(taskBrief, ugcPreviewListener)
                    } else {
                        showTaskPreview(taskBrief)
                    }
                }
                // When unlock ads are off, or this task id already had an enter ad, the task is
                // handled as if unlocked.
                !AdFlags.unlockAdEnabled || hasShownEnterAd(taskBrief.id, false) -> {
                    if (taskBrief.executeStatus == ExecuteStatus.Processing) {
                        openTask(taskBrief, true)
                    } else if (taskBrief.isUgc) {
                        showUgcPreview(taskBrief, ugcPreviewListener)
                    } else {
                        showTaskPreview(taskBrief)
                    }
                }
                // Enter-ad unlock path: UGC tasks get the preview whose listener leads to the ad,
                // and other tasks go through unlockSpecialTask.
                FeatureFlags.isEnterAdUnlockEnabled() && fragment.isUnlockEnabled -> {
                    when {
                        hasShownEnterAd(taskBrief.id, false) -> {
                            if (taskBrief.executeStatus == ExecuteStatus.Processing) {
                                openTask(taskBrief, false)
                            } else if (taskBrief.isUgc) {
                                showUgcPreview(taskBrief, ugcPreviewListener)
                            } else {
                                showTaskPreview(taskBrief)
                            }
                        }
                        taskBrief.isUgc -> {
                            showUgcPreview(taskBrief, ugcPreviewAdListener)
                        }
                        else -> {
                            unlockSpecialTask(taskBrief)
                        }
                    }
                }
                // Outside the enter-ad path, an in-progress task still goes through
                // unlockSpecialTask, which opens it directly when no ad may be shown.
                taskBrief.executeStatus == ExecuteStatus.Processing -> {
                    unlockSpecialTask(taskBrief)
                }
                taskBrief.isUgc -> {
                    showUgcPreview(taskBrief, ugcPreviewListener)
                }
                else -> {
                    showTaskPreview(taskBrief)
                }
            }
        }

        // Uses the same subScript mapping as onTaskPreviewClick; the events below are logged after
        // the click has been dispatched.
        val category = when (taskBrief.subScript) {
            -1 -> "new"
            0 -> "empty"
            3 -> "special"
            else -> {
                "${taskBrief.subScript}"
            }
        }

        EventLogger.logBundleEvent(
            Bundle().apply { putString("from", fragment.fromSource) },
            "Image_onClick"
        )
        EventLogger.logBundleEvent(
            Bundle().apply {
                // A null category returns from onTaskClick here, skipping logImageClick and the
                // action tracking below.
                val taskCategory = fragment.getTaskCategory() ?: return
                putString("category", taskCategory)
                putString("cardName", taskBrief.id)
                putString("tag", category)
            }, "Gallery_Image_onClick"
        )
        EventLogger.logImageClick(taskBrief.id)
        UserActionTracker.onAction(0x3)
    }

    override fun onUnlockPackClick() {
        // The pack purchase goes ahead only when the store has details for the fixed in-app
        // product and reports it as available.
        val skuDetail = MerchandiseStore.find("3.99usd_unlockhalloweenpics")
        if (skuDetail == null || !skuDetail.isAvailable) {
            return
        }
        val purchase = PurchaseInfo("3.99usd_unlockhalloweenpics", "inapp", skuDetail)
        CommonUtils.logDebug(PaintingTaskListFragment.TAG, "notifySkuPurchased, purchase: $purchase")
        val activity = fragment.activity ?: return
        val productId = "3.99usd_unlockhalloweenpics"
        val productType = "inapp"
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
            return
        }
        // Subscription and hints products are refused with a toast when the user already holds
        // them, so no second purchase flow opens.
        if (BillingSkus.getSubscriptionSkus().contains(productId)) {
            if (fragment.mBillingViewModel.isSubscribed()) {
                ToastUtils.makeText(activity, R.string.toast_message_already_subscribe, 0).show()
                return
            }
        } else if (BillingSkus.isHintsSku(productId)) {
            if (fragment.mBillingViewModel.isHintsSubscribed()) {
                ToastUtils.makeText(activity, R.string.toast_message_already_unlimited_hints, 0).show()
                return
            }
        }
        // Purchase results are not handled here; launchPurchase only starts the billing flow from
        // the activity.
        fragment.mBillingViewModel.launchPurchase(activity, productId, productType)
    }

    companion object {
        @JvmStatic
        fun showUnlockRewardAd(listener: TaskClickListener, brief: PaintingTaskBrief) {
            val activity = listener.fragment.activity ?: return
            // When the reward ad manager is not used for "unlock", this method shows nothing.
            if (AdManager.useRewardAdManager("unlock")) {
                AdManager.showReward(
                    activity,
                    "unlock",
                    PaintingTaskListFragment.unlockAdLocations,
                    UnlockAdResultCallback(listener.fragment, listener, brief)
                )
            }
        }

        @JvmStatic
        fun loadUnlockRewardAd(listener: TaskClickListener) {
            val activity = listener.fragment.activity ?: return
            // Loading uses the same manager test as isUnlockAdReady and showUnlockAd, so an ad is
            // loaded and checked by the same manager.
            if (AdManager.useRewardAdManager("unlock")) {
                CommonUtils.loadRewardedAd(activity, "unlock")
            } else {
                AdManager.loadReward(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, false)
            }
        }
    }

    fun hasShownEnterAd(taskId: String, force: Boolean): Boolean {
        val activity = fragment.activity ?: return false
        // With enter ads disabled this reports false unless force is set, so callers then treat
        // every task as not yet having had an ad.
        if (!AppState.enterAdEnabled && !force) {
            return false
        }
        // The stored set is copied into a new HashSet before the lookup; only membership of taskId
        // is checked.
        val showedUnlockTaskIds = HashSet<String>(
            PrefsUtils.getStringSet(
                activity.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE),
                "prefTaskIdSetShownEnterAd"
            )
        )
        return showedUnlockTaskIds.contains(taskId)
    }

    fun recordEnterAdShown(task: PaintingTaskBrief, checkFirebaseRemoteConfig: Boolean) {
        val activity = fragment.activity ?: return
        val enterAdEnabled = AppState.enterAdEnabled
        // When enter ads are off and checkFirebaseRemoteConfig is false, the id is still recorded
        // if the remote-config reward test is on for this user; otherwise nothing is saved.
        if (!enterAdEnabled && !checkFirebaseRemoteConfig) {
            if (!FirebaseRemoteConfigManager.Accessor.init(activity).isUsersEnableUnlockAdRewardTest()) {
                return
            }
        }

        // The id is added to the stored set, written back, and a shared-preference sync is
        // requested so the set is carried along with other synced data.
        val shownEnterAdTaskIds = SharedPrefHelper.getStringHashSet(activity, "prefTaskIdSetShownEnterAd")
        shownEnterAdTaskIds.add(task.id)
        SharedPrefHelper.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownEnterAdTaskIds)
        DataSyncManager.requestSync(activity, "type_shared_preference")
        // The unlock action runs only when enter ads are on, with "ad" as its prefilled value; in
        // the remote-config test case only the id is recorded.
        if (enterAdEnabled) {
            unlockWithAd(task, "ad")
        }
    }

    fun isUnlockAdReady(): Boolean {
        val activity = fragment.activity ?: return false
        // Readiness is checked with the same manager that showUnlockAd will use.
        return if (AdManager.useRewardAdManager("unlock")) {
            RewardAdManager.isReady("unlock")
        } else {
            AdManager.isRewardReady(activity, PaintingTaskListFragment.unlockAdLocations)
        }
    }

    fun showUnlockAd(task: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        // Three paths: direct reward through the reward manager, the special-card reward flow, or
        // AdManager with a purchase-dialog callback.
        if (AdManager.useRewardAdManager("unlock")) {
            if (FirebaseRemoteConfigManager.Accessor.init(activity).isDirectRewardEnabled()) {
                val unlockAdFlowCallback = UnlockAdFlowCallback(this, task, fragment, activity)
                // If the direct reward ad is not ready, it is loaded and a countdown timer holding
                // the same callback is put on the fragment while the loading indicator shows.
                if (RewardAdManager.isReady("unlock")) {
                    RewardAdManager.showRewardAdNow(unlockAdFlowCallback, "unlock", false)
                } else {
                    CommonUtils.loadRewardedAd(activity, "unlock")
                    fragment.countDownTimer =
                        RewardAdTimer(fragment, unlockAdFlowCallback, activity, 7000L / 10)
                    fragment.countDownTimer?.start()
                    fragment.setLoadingAdVisible(true)
                }
            } else {
                showSpecialCardRewardAd(activity, task)
            }
        } else {
            val purchaseDialogListener = TaskPurchaseCallback(fragment, this, task)
            AdManager.showReward(activity, "unlock", PaintingTaskListFragment.unlockAdLocations, purchaseDialogListener)
            EventLogger.logAdSource("category_pic")
        }
    }

    fun showSpecialCardRewardAd(activity: Activity, task: PaintingTaskBrief) {
        // A new flag is created for each show, so the callback never sees reward state from an
        // earlier ad.
        val rewardState = BooleanHolder(false)
        val fragmentActivity = activity as FragmentActivity
        val unlockCallback = UnlockRewardCallback(fragment, fragmentActivity, rewardState, this, task)
        // Both branches call showRewardAd with the same callback; when the ad is not ready it is
        // loaded first and a countdown timer and the loading indicator are also started.
        when {
            RewardAdManager.isReady("unlock") -> {
                RewardAdManager.showRewardAd(unlockCallback, "unlock", true)
                CommonUtils.trackRewardedAdShow("unlock")
                EventLogger.logEvent("RewardVideo_SpecialCard_show")
                EventLogger.logAdSource("category_pic")
            }
            else -> {
                CommonUtils.loadRewardedAd(activity, "unlock")
                RewardAdManager.showRewardAd(unlockCallback, "unlock", true)
                fragment.countDownTimer =
                    UnlockAdCountdownTimer(fragment, fragmentActivity, 7000L / 10)
                fragment.countDownTimer?.start()
                fragment.setLoadingAdVisible(true)
            }
        }
    }

    fun showSpecialCardAd(activity: Activity, brief: PaintingTaskBrief) {
        val rewardState = BooleanHolder(false)
        val fragmentActivity = activity as FragmentActivity
        val rewardListener = UnlockRewardListener(fragment, fragmentActivity, rewardState, this, brief)
        val unlockAdLocations = PaintingTaskListFragment.unlockAdLocations
        // Shows the AdManager reward at once when it is ready; otherwise the reward and a native
        // ad for the special-card detail slot are loaded, and a timer holding the reward listener
        // is started.
        if (AdManager.isRewardReady(activity, unlockAdLocations)) {
            AdManager.showReward(activity, "unlock", unlockAdLocations, rewardListener)
            EventLogger.logEvent("RewardVideo_SpecialCard_show")
            EventLogger.logAdSource("category_pic")
        } else {
            AdManager.loadReward(activity, "unlock", unlockAdLocations, false)
            NativeAdManager.instance.preload(
                activity,
                AdManager.nativeAdUnit("admob_native_ad_enter_detail_sepcial"),
                false
            )
            fragment.countDownTimer =
                UnlockAdTimer(fragment, fragmentActivity, rewardListener, 7000L / 10)
            fragment.countDownTimer?.start()
            fragment.setLoadingAdVisible(true)
        }
    }

    fun showDiamondConfirm(diamondPrice: Int, task: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        // The listener gets the price, this listener and the task, so what happens after the
        // dialog is decided in DiamondPurchaseListener.
        val diamondConfirm = DiamondConfirmDialog.newInstance(diamondPrice)
        diamondConfirm.listener = DiamondPurchaseListener(fragment, diamondPrice, this, task, activity)
        diamondConfirm.show(activity.supportFragmentManager, "diamond_confirm")
    }

    fun markUnlockPending(taskId: String) {
        // Records on the model which task is being unlocked; it is called before any unlock ad or
        // watch-ad dialog appears.
        fragment.model.setUnlockingTaskId(taskId)
    }

    fun showNewCardAd(
        requestCode: Int,
        taskBrief: PaintingTaskBrief,
        artworkIdKey: String
    ): Boolean {
        // The pending brief, key and request code are stored on the fragment before the ad shows,
        // so they stay on the fragment after this call returns.
        fragment.pendingBrief = taskBrief
        fragment.pendingThemeKey = artworkIdKey
        fragment.pendingRequestCode = requestCode

        // Returns whatever AdManager reports for showing the "unlock_new" reward; unlockNewCard
        // records the ad as shown only on true.
        return AdManager.showRewardFromFragment(
            fragment,
            "unlock_new",
            AdLocations.newCardLocations,
            TicketUnlockCallback(fragment, taskBrief, artworkIdKey, requestCode)
        )
    }

    /**
     * Animated tasks take precedence over the UGC-upload source when choosing the placement name
     * used for interval checks.
     */
    fun getAdPlacement(task: PaintingTaskBrief): String = when {
        task.isAnimTask -> "ad_unlock_anim"
        fragment.fromSource == "ugc upload" -> "ad_unlock_ugc"
        else -> "ad_special_card"
    }

    fun unlockNewCard(requestCode: Int, taskBrief: PaintingTaskBrief, artworkIdKey: String) {
        // Like onTaskClick, disabled unlock ads or an already-shown enter ad start the task
        // directly with the given request code and key.
        if (!AdFlags.unlockAdEnabled || hasShownEnterAd(taskBrief.id, false)) {
            fragment.startTaskFromBrief(requestCode, taskBrief, artworkIdKey)
            return
        }
        val context = fragment.activity ?: return
        val unlockLocations = AdLocations.newCardLocations
        // A ready ad is shown and, only when shown, the interval and enter-ad records are updated;
        // otherwise the ad is loaded and a countdown timer on the fragment takes over.
        if (AdManager.isRewardReady(context, unlockLocations)) {
            if (showNewCardAd(requestCode, taskBrief, artworkIdKey)) {
                AdIntervalManager.recordShown("ad_new_card")
                recordEnterAdShown(taskBrief, false)
            }
        } else {
            AdManager.loadReward(context, "unlock_new", unlockLocations, false)
            fragment.countDownTimer = UnlockNewCountdownTimer(
                fragment, context, this, taskBrief, artworkIdKey, requestCode, 7000L / 10
            )
            fragment.countDownTimer?.start()
            fragment.setLoadingAdVisible(true)
        }
    }

    fun openTask(taskBrief: PaintingTaskBrief, clearLastThemeKey: Boolean) {
        // On the enter-ad path with clearLastThemeKey set, a task that is not in progress gets the
        // preview instead of being started.
        if (FeatureFlags.isEnterAdUnlockEnabled() && fragment.isUnlockEnabled && clearLastThemeKey && taskBrief.executeStatus != ExecuteStatus.Processing) {
            showTaskPreview(taskBrief)
            return
        }
        // Starting directly always uses request code 0 and no key.
        fragment.startTaskFromBrief(0, taskBrief, null)
    }

    fun unlockWithAd(taskBrief: PaintingTaskBrief, prefilled: String) {
        // The unlock action runs on the IO scheduler and its result is observed on the main
        // thread, where TaskObserverHolder handles completion for this task.
        ObserveOnCompletable(
            CallableCompletable(UnlockTaskAction(fragment, taskBrief, prefilled)).subscribeOn(RxSchedulers.io),
            MainSchedulers.main()
        ).subscribe(TaskObserverHolder(fragment, taskBrief))
    }

    fun showUnlockDialog(requestCode: Int, taskBrief: PaintingTaskBrief, s: String) {
        val activity = fragment.activity ?: return
        // The task is marked as unlocking before the dialog appears, so the mark exists even if
        // the dialog is dismissed.
        markUnlockPending(taskBrief.id)
        val fm = activity.supportFragmentManager
        WatchAdDialog
            .newInstance("unlock_pics")
            .apply {
                listener = AdWatchCallback(this@TaskClickListener, taskBrief, fragment, requestCode, s, activity, fm)
            }
            .show(fm, "watch_ad_to_unlock")
    }

    fun showTaskDetail(task: PaintingTaskBrief, taskId: String) {
        // Returns when the fragment is not added, since childFragmentManager is used below; tasks
        // already being processed are only logged.
        if (!fragment.isAdded) return
        if (fragment.inProcessTaskIds.contains(taskId)) {
            LogUtils.logConcat("Task ", taskId, " is in processing.", PaintingTaskListFragment.TAG)
            return
        }
        TaskDetailDialog
            .newInstance(taskId, task, 2)
            .apply {
                // The detail dialog cannot be dismissed by back press or an outside tap.
                isCancelable = false
            }
            .show(fragment.childFragmentManager, "task_detail_dialog")
    }

    fun showUgcPreview(task: PaintingTaskBrief, callback: UgcPreviewDialog.Listener) {
        val activity = fragment.activity ?: return
        val fm = activity.supportFragmentManager ?: return
        UgcPreviewDialog
            .newInstance(task)
            .apply {
                this.listener = callback
            }
            .show(fm, "ugc_preview")
    }

    fun unlockSpecialTask(taskBrief: PaintingTaskBrief) {
        val context = fragment.activity ?: return
        // Only lists whose key is not exactly "Offline" can show unlock ads, and only when the
        // interval manager allows the placement chosen by getAdPlacement.
        if (!fragment.getTaskListKey().equals("Offline", false)
            && AdIntervalManager.canShow(context, getAdPlacement(taskBrief), true)
        ) {
            // The ad is shown directly, with no dialog, only when the dialog is not required, the
            // unlock ad is ready and the user has no ad ticket.
            if (!WatchAdDialog.shouldShowDialog(context)
                && isUnlockAdReady()
                && fragment.adTicketViewModel.hasTicket().not()
            ) {
                markUnlockPending(taskBrief.id)
                showUnlockAd(taskBrief)
                return
            }
            // Otherwise the watch-ad dialog is shown, and its listener decides how the unlock
            // continues.
            markUnlockPending(taskBrief.id)
            val fm = context.supportFragmentManager
            WatchAdDialog
                .newInstance("unlock_pics")
                .apply {
                    listener = WatchAdDialogListener(this@TaskClickListener, taskBrief, fragment, context, fm)
                }
                .show(fm, "watch_ad_to_unlock")
            return
        }
        // When no ad may be shown, the task opens through openTask, which may still send it to the
        // preview.
        openTask(taskBrief, true)
    }

    fun showTaskPreview(task: PaintingTaskBrief) {
        val activity = fragment.activity ?: return
        activity.supportFragmentManager ?: return
        // This path is not expected to be reached.
        throw RuntimeException("Should not be here")
    }
}
