/*
 * Runs the screen where one picture is painted section by section, along with its loading cover,
 * progress bar, hint and bucket rewards, ads, music and analytics. onCreate sets the theme and
 * timers and calls setupViews to bind the lateinit views. It then builds the view models and
 * observes the task, the hint count and the shared state. Once the task arrives, initProgress and
 * setupProgress turn the painted share into a percent, and that percent unlocks the gift shake,
 * the double-hints reward and the card award. Many methods read paintingTask, taskController and
 * paintBuckInfo, and the flags isTaskChanged, isExiting and isSavingOnExit decide which of
 * saveProgress, onTaskExit and exitPainting writes the picture. The lifecycle callbacks pause,
 * resume and destroy the six ad placements, the music player and the idle and session timers
 * together.
 */
package com.norsalix.art.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bluelinelabs.logansquare.LoganSquare
import com.facebook.appevents.i
import com.facebook.k
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.PaintingTaskTimer as ActivityCountDownTimer
import com.ixvonix.lib.CloseAdVisibilityCoroutine
import com.ixvonix.lib.SchedulerFactory
import com.ixvonix.lib.ResultCallback3
import com.ixvonix.lib.AchievementRegistry
import com.ixvonix.lib.AdLoadConfig
import com.ixvonix.lib.LifecycleCallback as AdLoadedListener
import com.ixvonix.lib.AdPlacement
import com.ixvonix.lib.AdPlacements
import com.ixvonix.lib.PaintingTaskAdListener as AdRewardCallback
import com.ixvonix.lib.AdState as AdSwitch
import com.ixvonix.lib.AnimatorEndListener
import com.ixvonix.lib.AppResourceHelper
import com.ixvonix.lib.AnalyticsLogger as AppUtils
import com.ixvonix.lib.ActivityBackCallback as BackPressedCallback
import com.ixvonix.lib.BannerAdView
import com.ixvonix.lib.BucketDisappearListener
import com.ixvonix.lib.loadBucketGuide
import com.ixvonix.lib.BundleUtils
import com.ixvonix.lib.CallableSingle
import com.ixvonix.lib.CardAwardAnimator
import com.ixvonix.lib.CardAwardAnimatorListener
import com.ixvonix.lib.CardAwardUpdateListener
import com.ixvonix.lib.CleanupHandle
import com.ixvonix.lib.ViewTouchListener as ConsumeTouchListener
import com.ixvonix.lib.HintRewardManager as HintRewardConfig
import com.ixvonix.lib.DailyModuleTracker
import com.ixvonix.lib.Analytics as DataSyncManager
import com.ixvonix.lib.DelayedTaskHolder
import com.ixvonix.lib.DeviceUtils as DisplayUtils
import com.ixvonix.lib.DoubleHintsAnimator
import com.ixvonix.lib.DoubleHintsAnimatorListener
import com.ixvonix.lib.DoubleHintsFinishCallback
import com.ixvonix.lib.DoubleHintsUpdateListener
import com.ixvonix.lib.AnalyticsLogger as EventUtils
import com.ixvonix.lib.PaintingTaskAdListener as ExitAdCallback
import com.ixvonix.lib.FeatureUtils
import kotlin.jvm.internal.Ref.FloatRef as FloatHolder
import com.ixvonix.lib.GiftIconRunnable
import com.ixvonix.lib.GiftShakeAnimator
import com.ixvonix.lib.ViewModelFactoryProvider as GlobalBucketFactoryProducer
import com.ixvonix.lib.BucketCountViewModel as GlobalBucketViewModel
import com.ixvonix.lib.GroupIdAdapter
import com.ixvonix.lib.HintAdRewardCallback
import com.ixvonix.lib.ImageLoader
import com.ixvonix.lib.HintRewardRunnable
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.ImageSizeUpdateListener
import com.ixvonix.lib.IndexedRunnable
import com.ixvonix.lib.IndexedUpdateListener
import com.ixvonix.lib.LambdaObserver
import com.ixvonix.lib.LoadingFadeListener
import com.ixvonix.lib.LoadingImageAnimatorListener
import com.ixvonix.lib.ErrorReporter as CrashReporter
import com.ixvonix.lib.Meteor
import com.ixvonix.lib.MeteorArrivedCallback
import com.ixvonix.lib.LoadingOverlay as PaintingLoadingAnimation
import com.ixvonix.lib.NetworkErrorDialogFragment as PaintingLoadingDialog
import com.ixvonix.lib.MusicPlayer
import com.ixvonix.lib.Section
import com.ixvonix.lib.StopwatchState as PaintingStopwatch
import com.ixvonix.lib.ContainerListener as PaintingTaskCallback
import com.ixvonix.lib.PaintingTaskClickListener
import com.ixvonix.lib.PaintingCanvasRenderer as PaintingTaskController
import com.ixvonix.lib.ProviderLambda as PaintingTaskInitializer
import com.ixvonix.lib.PaintingTaskLongClickListener
import com.ixvonix.lib.PaintingTaskStateObserver as PaintingTaskObserver
import com.ixvonix.lib.PaintingTaskRunnable
import com.ixvonix.lib.PaintingTaskViewModel2 as PaintingViewModel
import com.ixvonix.lib.PaintingViewModelFactory
import com.ixvonix.lib.PrefsChangeDispatcher as PrefChangeListener
import com.ixvonix.lib.ScrollRunnable as ProgressIndicatorRunnable
import com.norsalix.art.R
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2
import com.norsalix.art.utils.FirebaseRemoteConfigManager as RemoteConfig
import com.ixvonix.lib.FeatureFlags as RemoteFlags
import com.ixvonix.lib.ActivityCallback as RewardBreakCallback
import com.ixvonix.lib.AdsBreakDialog as RewardBreakDialogFragment
import com.ixvonix.lib.DispatchRunnable as RewardFlyAnimation
import com.ixvonix.lib.SaveTaskAction
import com.ixvonix.lib.ObservableSchedule as ScheduledSingle
import com.ixvonix.lib.ConstantsHolder2
import com.ixvonix.lib.PaintingResultListener as SectionPaintCallback
import com.ixvonix.lib.TaskTransitionListener as SharedElementTransitionListener
import com.ixvonix.lib.AdViewRefresher as SharedStateObserverAction
import com.ixvonix.lib.BillingViewModel2 as SharedStateViewModel
import com.ixvonix.lib.SkinManager
import com.ixvonix.lib.TaskFinishedIntentFactory
import com.ixvonix.lib.CallbackObserver as TaskLoadedConsumer
import com.ixvonix.lib.TaskObserverAction
import com.ixvonix.lib.TaskRepository
import com.ixvonix.lib.ErrorCallbackHolder as TaskSavedCallback
import com.ixvonix.lib.PaintingRevealListener as TaskStateListener
import com.ixvonix.lib.TaskStatusViewModel
import com.ixvonix.lib.TaskStatusViewModelFactory
import com.ixvonix.lib.TaskViewStateChangedListener
import com.ixvonix.lib.TaskViewTouchListener
import com.ixvonix.lib.TodayDoneTaskRecorder
import com.ixvonix.lib.TraceUtils
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.Achievement
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.LoadingAnimationItem
import com.norsalix.art.model.PaintBuckInfo
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.ColorDoneLottieAnimationView
import com.norsalix.art.view.DoubleHintsOpenGiftView
import com.norsalix.art.view.MeteorView
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView
import com.norsalix.art.view.PaintingTaskView.Companion.toViewPoint
import com.norsalix.art.view.PlayMusicButtonView
import com.norsalix.art.view.RewardNotifyView
import com.norsalix.art.view.WaveProgress
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The class is open, but finish, onCreate and the other lifecycle overrides are final, so a
 * subclass can add members but cannot change these callbacks.
 */
open class PaintingTaskActivity : BaseActivity() {

    lateinit var ivBack: AppCompatImageView
    lateinit var tvProgress: AppCompatTextView
    lateinit var progressBar: ProgressBar
    lateinit var ivGift: AppCompatImageView
    lateinit var ivCardGift: AppCompatImageView
    lateinit var taskView: PaintingTaskView
    /**
     * Bound in onCreate only when the bucket or global-bucket flag is on and the id returned for
     * "meteor_view" is nonzero; while it is null, flyBucketMeteor still adjusts the bucket but
     * draws no meteor.
     */
    @JvmField
    var meteorView: MeteorView? = null
    lateinit var clContent: ConstraintLayout
    lateinit var ivSave: AppCompatImageView
    lateinit var ivResetScale: AppCompatImageView
    lateinit var rvGroupIdList: RecyclerView
    lateinit var groupIdAdapter: GroupIdAdapter
    lateinit var groupIdLayoutManager: LinearLayoutManager
    /**
     * Bound only on devices not flagged as low-end, so it stays null on those devices.
     */
    var colorDoneAnimationView: ColorDoneLottieAnimationView? = null
    lateinit var loadingView: ConstraintLayout
    lateinit var ivSettings: AppCompatImageView
    lateinit var hintView: AppCompatImageView
    /**
     * Bound only in the enableBucket branch of onCreate, and only for a nonzero id; updateBucket
     * and the local-bucket path of flyBucketMeteor write to it, so they must not run before that
     * binding.
     */
    lateinit var waveProgress: WaveProgress
    /**
     * Bound only under the bucket flag; hideBucket hides it, together with the fill tip.
     */
    var ivBucketAd: AppCompatImageView? = null
    /**
     * Holds the same whole-number bucket percent as waveProgress; it is bound under the same
     * conditions and must be bound before updateBucket runs.
     */
    lateinit var bucketProgressView: ProgressBar
    lateinit var bucketProgressValueTV: AppCompatTextView
    /**
     * The bucket views below are nullable because onCreate binds each one only under its feature
     * flag and only for a nonzero id; that is why every use goes through ?.
     */
    var bucketView: View? = null
    var bucketButton: View? = null
    var tvBucketRewardCount: AppCompatTextView? = null
    var ivBucket: LottieAnimationView? = null
    var tvFillTips: AppCompatTextView? = null
    var bucketLoadingView: View? = null
    lateinit var iabView: AppCompatImageView
    lateinit var tvHintRewardCount: AppCompatTextView
    lateinit var clDoubleHints: ConstraintLayout
    lateinit var cardAwardView: ConstraintLayout
    lateinit var progressDoubleHints: ProgressBar
    lateinit var progressCardAward: ProgressBar
    lateinit var adView: BannerAdView
    lateinit var rewardNotifyView: RewardNotifyView
    @JvmField
    var playMusicButton: PlayMusicButtonView? = null
    lateinit var stubPlayMusic: ViewStub
    /**
     * Becomes true in onCreate when any puzzle event has not yet finished this task id, and is
     * then passed to the finished screen as extra_is_can_show_unlock_dialog.
     */
    var canShowUnlockDialog = false
    /**
     * Set by hideLoading when the loading image starts shrinking into the canvas; isPaintingLocked
     * reads it to ignore taps meanwhile.
     */
    var isLoadingAnimating = false
    /**
     * The reward-break dialog shown by setupProgress when the double-hints threshold is reached
     * with the break-reward flag on.
     */
    var rewardBreakDialog: RewardBreakDialogFragment? = null
    /**
     * Built by PaintingTaskInitializer mode 1 on first use; onCreate casts the value to the
     * billing view model and observes its fifthFlagLiveData.
     */
    val sharedStateViewModelLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 1))
    /**
     * Its application context is used to read prefGlobalBucketCount when the global bucket is
     * enabled.
     */
    val globalBucketViewModel: GlobalBucketViewModel by viewModels(factoryProducer = GlobalBucketFactoryProducer(this) as () -> ViewModelProvider.Factory)
    /**
     * Built by PaintingTaskInitializer mode 2; getBreakRewardCount casts its value to Number, so
     * the initializer must yield a number.
     */
    val breakRewardCountLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 2))
    val loadingAnimation = PaintingLoadingAnimation()
    var ivTouchAnimation: AppCompatImageView? = null
    lateinit var ivSectionReveal: PaintingRevealImageView
    @JvmField
    var paintGuideView: View? = null
    lateinit var stubPaintGuide: ViewStub
    @JvmField
    var hintGuideView: View? = null
    lateinit var stubHintGuide: ViewStub

    /**
     * 是否显示卡片活动道具
     */
    var showCardEvent: Boolean = if (!RemoteFlags.enableNewEventTab) {
        // Without the new event tab, the card item shows only for an active event that is
        // collecting, and only when remote config enables the event tab. With the new tab, an
        // unlimited-props preference hides the item; otherwise the same remote switch decides.
        // onCreate also clears it for a card task under the new tab.
        val activateEvent = CardEventInfo.Companion_2.activateEvent
        if (activateEvent == null || !activateEvent.isEnableCollecting()) {
            false
        } else {
            RemoteConfig.getInstance().isEventTabShowEnabled()
        }
    } else if (AppUtils.getBoolean("prefIsUnlimitedPropsCount", false)) {
        false
    } else {
        RemoteConfig.getInstance().isEventTabShowEnabled()
    }
    lateinit var clCardEventItemCountContainer: ConstraintLayout
    lateinit var tvCardEventItemCount: AppCompatTextView
    var progressAnimator: ValueAnimator? = null
    lateinit var paintingViewModel: PaintingViewModel
    lateinit var hintRewardViewModel: HintRewardViewModel
    /**
     * Set in onCreate from the "from" extra, or to "Null" when that extra is missing;
     * exitPainting, onTaskCompleted and startFinishedActivity read it, so they must not run before
     * onCreate.
     */
    lateinit var from: String
    /**
     * Created while the activity is built on the main thread, so posted runnables (hint rewards,
     * the loading dialog, the delayed ad) run on the main looper.
     */
    @JvmField
    val handler = Handler()
    /**
     * finish offers the exit interstitial only once 30 000 ms have passed since this time.
     */
    val createTime = System.currentTimeMillis()
    /**
     * Started in onResume and stopped in onPause; onDestroy logs its accumulated time and resets
     * it.
     */
    @JvmField
    var stopwatch: PaintingStopwatch? = null
    var isOneTimeDone = false
    var isPaintGuideShowing = false
    /**
     * Starts at 0, so the first auto save is never held back by the 30 s gap.
     */
    var lastAutoSaveTime: Long = 0
    /**
     * Read from remote config key auto_save in onCreate; while false, automatic saves do nothing
     * but explicit saves still run.
     */
    var autoSaveEnabled = false
    /**
     * Null until initProgress or setupProgress computes it; exitPainting and onDestroy check for
     * null before using it.
     */
    var progressPercent: Int? = null
    /**
     * Starts true, so animateIabIcon returns at once unless this flag is cleared somewhere first.
     */
    var isIabAnimated = true
    /**
     * When set, onStart starts bucketTipsTimer again, because onStop cancels that timer.
     */
    var isBucketTipsPending = false
    /**
     * canShake gates one shake run at a time. setupProgress clears it when a shake starts, and
     * stopGiftShake sets it again and removes the pending stop runnable.
     */
    val giftShakeAnimator = GiftShakeAnimator().apply {
        canShake = true
        handler = Handler()
        stopRunnable = IndexedRunnable(this, 9)
    }
    val doubleHintsAnimator = DoubleHintsAnimator()
    @JvmField
    val cardAwardAnimator = CardAwardAnimator()
    /**
     * Holds IndexedRunnable mode 8 for a task run later.
     */
    val delayedTaskHolder = DelayedTaskHolder().apply {
        runnable = IndexedRunnable(this, 8)
    }
    var isTaskLoaded = false
    var cleanupHandle: CleanupHandle? = null
    var musicPlayer: MusicPlayer? = null
    var musicUrl: String? = null
    /**
     * A default instance that onCreate replaces with the stored entry for this task id (or a fresh
     * one) when the bucket flag is on.
     */
    var paintBuckInfo = PaintBuckInfo()

    init {
        lazy(PaintingTaskInitializer(this, 3))
    }

    /**
     * While true, updateAdCloseButton ignores requests to show the close button but still carries
     * out requests to hide it.
     */
    var isAdCloseLocked = false
    var loadingDialog: PaintingLoadingDialog? = null
    /**
     * Set in onCreate. With an active event and no new tab it is lotteryPropsNum minus 100; for
     * example, 300 gives 200, shown as "x200". With the new tab it is 500.
     */
    var cardRewardCount = 0
    var topPropsIcon: String = ""
    /**
     * Picks the three-hints images in showDoubleHintsAnimation. setupProgress sets it from
     * getBreakRewardCount() == 3 on the break-reward path, or to true otherwise.
     */
    var isThreeHints = false
    var isHintGuideShown = false
    var lastClickTime: Long = -1L
    /**
     * Created in onCreate with an 8000 ms span. restartIdleTimer cancels and restarts it, and
     * onDestroy cancels it and sets it to null.
     */
    var idleTimer: ActivityCountDownTimer? = null
    /**
     * Posted 15 s after each onStart by scheduleLoadingDialog, and removed by dismissLoadingDialog
     * and onStop.
     */
    val loadingDialogRunnable = PaintingTaskRunnable(this, 0)
    /**
     * All six placements are paused in onPause, resumed in onResume and destroyed in onDestroy, so
     * any new placement has to be added to all three lists.
     */
    val hintRewardAd: AdPlacement = AdPlacements.getHintRewardAd()
    val secondaryRewardAd: AdPlacement = AdPlacements.secondaryRewardAd
    val progressInterstitialAd: AdPlacement = AdPlacements.progressInterstitialAd
    val exitInterstitialAd: AdPlacement = AdPlacements.exitInterstitialAd
    val groupInterstitialAd: AdPlacement = AdPlacements.groupInterstitialAd
    val extraRewardAd: AdPlacement = AdPlacements.extraRewardAd
    /**
     * Posted 30 s after onCreate and removed in onStop; it is not posted again on the next
     * onStart.
     */
    val delayedAdRunnable = PaintingTaskRunnable(this, 1)
    val guideTimer = ActivityCountDownTimer(this, 3, 0)
    val hintTipsTimer = ActivityCountDownTimer(this, 0, 0)
    var selectedGroupIndex = -1
    val autoPaintTimer = ActivityCountDownTimer(this, 4)
    /**
     * The span of the session timer that onResume creates anew on every resume.
     */
    var sessionTimerDuration: Long = 60000L
    /**
     * Replaced on each onResume (the old one is cancelled first), cancelled in onPause, and
     * cleared in onDestroy.
     */
    @JvmField
    var sessionTimer: ActivityCountDownTimer? = null
    val pendingStopRunnable = PaintingTaskRunnable(this, 2)
    var isRewardShown = false
    val taskViewTouchListenerLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 6))
    val taskViewStateListenerLazy: Lazy<Any?> = lazy(PaintingTaskInitializer(this, 5))
    val sectionPaintCallback = SectionPaintCallback(this)
    val adLoadListener = AdLoadedListener(this, 0)
    val taskCallback = PaintingTaskCallback(this)
    val prefChangeListener = PrefChangeListener(this, 2)
    /**
     * Null until the task loads and again from onDestroy on; the calls here guard against null, so
     * painting requests made without it do nothing.
     */
    @JvmField
    var taskController: PaintingTaskController? = null
    /**
     * Null until the task loads; the methods that need it return early or skip their work while it
     * is null.
     */
    @JvmField
    var paintingTask: PaintingTask? = null
    /**
     * A positive count is shown on the hint button; zero shows the ad label instead (see
     * updateHintCount).
     */
    var hintCount = 0
    /**
     * When set, it hides the hint count and the gift, keeps the idle timer stopped, and makes
     * showDoubleHintsAnimation do nothing.
     */
    var isUnlimitedHints = false
    /**
     * Set by onSectionPainted. exitPainting and onTaskExit clear it after deciding whether to
     * save, so the same changes are not written twice.
     */
    var isTaskChanged = false
    /**
     * Set by exitPainting. It stops onTaskExit from starting a second save while the exit save
     * runs, and it feeds isPaintingLocked.
     */
    @JvmField
    var isExiting = false
    var isExitRequested = false
    val bucketTipsTimer = ActivityCountDownTimer(this, 2)
    val taskStateListener = TaskStateListener(this)
    /**
     * -1 means not yet worked out; getTaskType fills it in and caches it.
     */
    var taskType = -1
    var completedGroupCount = 0
    var isAnimEffectThumbnail = false
    /**
     * Captured from requestedOrientation in onCreate, before any change the screen makes.
     */
    var initialOrientation = 1
    /**
     * Empty unless a non-empty daily_date extra arrives. When set, onTaskCompleted reports the
     * source as module_detail and startFinishedActivity passes the date on.
     */
    var dailyDate: String = ""
    var isStarted = false
    /**
     * False between onPause and onResume.
     */
    @JvmField
    var isActive = true
    /**
     * A save requested while the exit save runs is parked here instead of running; each new
     * request replaces the last.
     */
    var pendingSaveAction: (() -> Unit)? = null
    var isColorDoneShown = false
    /**
     * Stays set across a pause: onPause clears only paintBuckInfo.autoPainting, and onResume turns
     * auto painting back on from this flag.
     */
    var isBucketAutoPainting = false
    var hasPurchasedHints = false
    /**
     * showLoading shows the cover only while this is 0, so the cover is shown at most once per
     * activity.
     */
    var loadingShownCount = 0
    /**
     * Set when exitPainting starts its save. While set, saveProgress parks requests and onDestroy
     * does not release the controller.
     */
    var isSavingOnExit = false

    /**
     * Creates the save action first, then applies the auto-save checks. Explicit saves (isAuto
     * false) skip both the switch and the time gap.
     */
    fun saveProgress(isAuto: Boolean) {
        val action = SaveTaskAction(this, isAuto, 0)
        if (isAuto) {
            if (!autoSaveEnabled) {
                return
            }
            // 自动保存至少间隔30秒
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with lastAutoSaveTime at 100 000, a request at 120 000 returns (20 000
            // < 30 000), while one at 131 000 saves and moves the mark.
            if (currentTimeMillis - lastAutoSaveTime < 30000L) {
                return
            }
            // The mark moves only when a save goes ahead, so rejected requests do not push back
            // the next allowed time.
            lastAutoSaveTime = currentTimeMillis
        }
        // Outside an exit save, any parked action is dropped and this one runs now; during an exit
        // save, this action is parked in its place.
        if (!isSavingOnExit) {
            pendingSaveAction = null
            action.invoke()
        } else {
            pendingSaveAction = action
        }
    }

    /**
     * Posting defers the grant to a later turn of the main loop, so callers such as
     * onActivityResult return before the count changes.
     */
    fun addHintReward(count: Int) {
        handler.post(HintRewardRunnable(count, this, false))
    }

    /**
     * Cancels the idle timer first, so its prompt cannot fire while the ad loads or plays. The
     * callback is given the chosen placement, the count and the double flag.
     */
    fun showHintRewardAd(count: Int, isDouble: Boolean = false, useExtraAd: Boolean = false) {
        cancelIdleTimer()
        val ad = if (useExtraAd) {
            extraRewardAd
        } else {
            hintRewardAd
        }
        ad.loadAd(this, HintAdRewardCallback(isDouble, count, this, ad))
    }

    fun onLoadingReady() {
        val loading: LoadingAnimationItem = loadingAnimation
        // The picture has loaded: its "100%" goes now, though the overlay may wait out its time.
        loading.tvLoading?.visibility = View.GONE
        // canHideLoading reports whether the overlay may go now; if not, PaintingTaskInitializer
        // mode 0 is registered with the overlay as its hide listener.
        if (loading.canHideLoading) {
            hideLoading()
        } else {
            loading.setHideLoadingListener(PaintingTaskInitializer(this, 0))
        }
    }

    /**
     * Calls Activity.finish directly and so bypasses this class's finish override, which may show
     * the exit interstitial.
     */
    fun finishWithoutAd() {
        super.finish()
    }

    /**
     * On devices without music support musicPlayer stays null, and because every later use is a ?.
     * call, pause, resume and stop do nothing there.
     */
    fun setupMusic() {
        val url = musicUrl
        val callback = PaintingTaskCallback(this)
        i.c("q83", "get url=" + url)
        val player = if (!FeatureUtils.isMusicSupported()) {
            null
        } else {
            MusicPlayer(this, url, callback)
        }
        musicPlayer = player
        player?.play()
        val extraId = intent.getStringExtra("extra_id")
        EventUtils.logSingleParamEvent("cardName", extraId, "PaintingTaskActivity_Music_onCreate")
    }

    /**
     * Clears any shown dialog and any pending runnable first, so at most one timeout is pending;
     * the dialog is due 15 s after the last call unless onStop cancels it.
     */
    fun scheduleLoadingDialog() {
        dismissLoadingDialog()
        handler.postDelayed(loadingDialogRunnable, 15000L)
    }

    /**
     * With a task, the loading cover goes up and the exit flags are set before anything else, so
     * onStop's onTaskExit will not save a second time. The picture is saved only when it changed
     * and at least one section is painted; finish is not called on that path. Otherwise the task
     * is released and the screen finishes at once. Without a task, the screen releases and
     * finishes straight away.
     */
    fun exitPainting() {
        val task = paintingTask
        if (task != null) {
            showLoading()
            isExiting = true
            isExitRequested = true
            val callback = PaintingTaskCallback(this)
            if (AdSwitch.adsEnabled) {
                val percent = progressPercent
                // The progress interstitial shows only from half the picture up; for example, 49%
                // shows nothing and 50% shows the ad.
                if (percent != null && percent >= 50) {
                    progressInterstitialAd.showAd(this, AdRewardCallback(this, 2))
                }
            }
            val controller = taskController
            // Changes count if isTaskChanged is set or the controller reports itself dirty; a
            // picture with no painted section is never saved here.
            if ((isTaskChanged || (controller != null && controller.dirty)) && task.getExecutedSectionCount() > 0) {
                isSavingOnExit = true
                PaintingViewModel.saveTask(paintingViewModel, task, taskController, true, callback, true, from)
                saveBucketInfo()
            } else {
                paintingViewModel.releaseTask()
                finish()
            }
            // Runs on both branches. markEnterAdShown records the task id only when ads are
            // disabled.
            isTaskChanged = false
            markEnterAdShown(task.id)
        } else {
            paintingViewModel.releaseTask()
            finish()
        }
    }

    /**
     * Reads the JSON list stored under prefPaintBucketList, replaces the entry whose id matches
     * paintBuckInfo.id or appends a new one, and writes the list back. For example, a stored [a,
     * b] with current id b keeps its order and replaces index 1. A missing or empty preference
     * starts a one-item list. Parse or write errors are printed and sent to Crashlytics, and the
     * stored list is left as it was.
     */
    fun saveBucketInfo() {
        if (PaintingViewModel.isBucketDisplayEnabled(this, false)) {
            val viewModel = paintingViewModel
            val buckInfo = paintBuckInfo
            val appContext = viewModel.appContext
            try {
                val json = AppUtils.getString(appContext, "prefPaintBucketList") ?: ""
                if (json.length > 0) {
                    val list = LoganSquare.parseList(json, PaintBuckInfo::class.java)
                    val index = list.indexOfFirst { it.id == buckInfo.id }
                    if (index == -1) {
                        list.add(buckInfo)
                    } else {
                        list[index] = buckInfo
                    }
                    AppUtils.putString(appContext, "prefPaintBucketList", LoganSquare.serialize(list))
                    return
                }
                AppUtils.putString(appContext, "prefPaintBucketList", LoganSquare.serialize(mutableListOf(buckInfo)))
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Called from initProgress once the progress text shows 100. It records the day's finished
     * picture, saves the task in its finished form, stores the bucket, and notifies the
     * achievements.
     */
    fun onTaskCompleted(task: PaintingTask, taskId: String) {
        val id = task.id
        var realFrom = intent.getStringExtra("real_from")
        if (realFrom == null || realFrom.isBlank()) {
            realFrom = from
        }
        // A daily picture always reports module_detail. Otherwise, a blank or missing real_from
        // extra falls back to from; for example, real_from "" with from "home" gives home.
        val source = if (!dailyDate.isNullOrBlank()) "module_detail" else realFrom
        // CoroutineScope(Dispatchers.IO) is a new scope not tied to the activity, so the record is
        // not cancelled when the screen closes.
        CoroutineScope(Dispatchers.IO).launch(
            block = TodayDoneTaskRecorder("prefTodayDoneTask", null, id, source, "prefTodayDoneTask")
        )
        // Unlike exitPainting, this call passes false and a TaskSavedCallback carrying mode 1 and
        // the task id, and it does not set isSavingOnExit.
        PaintingViewModel.saveTask(paintingViewModel, task, taskController, false, TaskSavedCallback(1, this, taskId), true, from)
        saveBucketInfo()
        // The finished picture counts for the painting achievement and, opened from a daily card,
        // for the achievement of the card's tag.
        Achievement.getByAchievementLabel(AchievementRegistry.LABEL_PAINTING)?.notifyAchieve(this, id)
        taskInfo?.let { Achievement.getByDailyTag(it.dailyTag)?.notifyAchieve(this, id) }
    }

    /**
     * Full adapter refreshes happen only when the activated group changes; the group's progress is
     * refreshed on every call through the "progress_change" payload.
     */
    fun refreshGroups() {
        val task = paintingTask ?: return
        val activatedGroup = task.getActivatedGroup()
        val groupSectionCount = task.getGroupSectionCount(activatedGroup)
        val groupExecutedCount = task.getGroupExecutedCount(activatedGroup)
        val adapter = groupIdAdapter
        if (adapter.selectedId != activatedGroup) {
            adapter.selectedId = activatedGroup
            adapter.notifyDataSetChanged()
        }
        val progressAdapter = groupIdAdapter
        progressAdapter.maxProgress = groupSectionCount
        progressAdapter.progress = groupExecutedCount
        progressAdapter.notifyGroupChanged(progressAdapter.selectedId, "progress_change")
        val groupList = task.getGroupList()
        if (!groupList.isEmpty()) {
            // If no group matches, firstOrNull gives null and indexOf(null) returns -1, so the
            // list does not scroll.
            val index = groupList.indexOf(groupList.firstOrNull { it.id == activatedGroup })
            if (index != -1) {
                // The layout manager built in setupViews centres the target item instead of just
                // bringing it into view.
                rvGroupIdList.smoothScrollToPosition(index)
            }
        }
    }

    /**
     * Under lazy loading, the group interstitial is loaded ahead once fewer than 3 groups remain,
     * for example with 2 groups left, provided its rule allows it and it is not already loaded.
     */
    fun refreshGroupList() {
        val task = paintingTask ?: return
        val groupList = task.getGroupList()
        val adapter = groupIdAdapter
        adapter.groups = groupList
        adapter.submitList(groupList)
        if (AdLoadConfig.lazyLoad && groupList.size < 3) {
            val ad = groupInterstitialAd
            if (ad.rule.canShow(false) && !ad.isLoaded()) {
                ad.loadAd(this, null)
            }
        }
    }

    fun setupProgress() {
        val task = paintingTask ?: return
        progressBar.progress = task.getExecutedSectionCount()
        // Integer division rounds down: 3 of 250 sections gives 300 / 250 = 1. A sectionCount of 0
        // throws ArithmeticException, which is reported, and the percent becomes 0.
        val percent: Int = try {
            task.getExecutedSectionCount() * 100 / task.sectionCount
        } catch (e: Exception) {
            CrashReporter.report(RuntimeException("setupProgress id=" + task.id, e))
            0
        }
        progressPercent = percent
        val doubleHintsProgress = RemoteConfig.getInstance().doubleHintsShowProcess
        val cardGiftProgress = RemoteConfig.getInstance().cardAwardShowProcess
        // Any painted picture shows at least 1%; for example, 1 of 250 sections computes 0 and is
        // raised to 1.
        if (progressPercent == 0 && task.getExecutedSectionCount() != 0) {
            progressPercent = 1
        }
        val value = progressPercent ?: 0
        tvProgress.text = getString(R.string.n_percentage, value)
        // The bar and the text both use this adjusted value, so they agree with each other.
        progressBar.post(ProgressIndicatorRunnable(this, value, 10))
        // The gift rewards need both the remote double-hints flag and the prefShowDoubleHints
        // preference (default on); without them only the text and the bar update.
        if (RemoteFlags.doubleHints && AppUtils.getBoolean(this, "prefShowDoubleHints", true)) {
            val visibility = ivGift.visibility
            val hintsAnimator = doubleHintsAnimator
            if (visibility != View.GONE) {
                val progress = value.toLong()
                // Reaching the remote threshold hands out the reward once: the gift is hidden, so
                // later calls skip this block.
                if (progress >= doubleHintsProgress) {
                    if (RemoteFlags.enableBreakReward) {
                        cancelIdleTimer()
                        if (PaintingViewModel.isBucketDisplayEnabled(this, false) || RemoteFlags.enableGlobalBucket) {
                            // Only paintBuckInfo.autoPainting is cleared, which stops
                            // autoPaintNextSection; isBucketAutoPainting stays set.
                            if (isBucketAutoPainting) {
                                paintBuckInfo.autoPainting = false
                            }
                        }
                        isThreeHints = getBreakRewardCount() == 3
                        cancelIdleTimer()
                        clDoubleHints.visibility = View.GONE
                        ivGift.visibility = View.GONE
                        hintsAnimator.hasReward = true
                        val reference = WeakReference(this)
                        val rewardCount = getBreakRewardCount()
                        val callback = RewardBreakCallback(0, this, reference)
                        // The dialog is not cancelable, and its result goes to RewardBreakCallback
                        // through a weak reference to this activity.
                        val dialog = RewardBreakDialogFragment()
                        dialog.isCancelable = false
                        val bundle = Bundle()
                        bundle.putInt("rewardCount", rewardCount)
                        dialog.arguments = bundle
                        dialog.onResultListener = callback
                        rewardBreakDialog = dialog
                        dialog.show(supportFragmentManager, "RewardBreakDialogFragment")
                    } else {
                        isThreeHints = true
                        cancelIdleTimer()
                        clDoubleHints.visibility = View.GONE
                        hintsAnimator.hasReward = true
                        showDoubleHintsAnimation(true)
                    }
                    stopGiftShake()
                } else if (progress >= doubleHintsProgress - 20) {
                    // 快到奖励进度时晃动礼物图标
                    val shake = giftShakeAnimator
                    // Only one shake runs at a time. The swing goes 0, 10, 0, -10, 0 degrees over
                    // 300 ms, and repeatCount 3 plays it four times.
                    if (shake.canShake) {
                        shake.ivGift = findViewById<View>(R.id.iv_gift) as AppCompatImageView
                        val animator = ValueAnimator.ofFloat(0.0f, 10.0f, 0.0f, -10.0f, 0.0f)
                        shake.animator = animator
                        animator.addUpdateListener(IndexedUpdateListener(shake, 12))
                        (shake.animator as ValueAnimator).addListener(AnimatorEndListener(shake, 5))
                        (shake.animator as ValueAnimator).interpolator = LinearInterpolator()
                        (shake.animator as ValueAnimator).repeatCount = 3
                        (shake.animator as ValueAnimator).duration = 300L
                        shake.canShake = false
                        (shake.animator as ValueAnimator).start()
                    }
                }
            }
            // The card award needs the card gift visible, the percent at or above
            // cardAwardShowProcess, showCardEvent true, and either no active event or an event
            // whose cards are not all unlocked.
            if (ivCardGift.visibility == View.VISIBLE && value >= cardGiftProgress && showCardEvent) {
                val activateEvent = CardEventInfo.Companion_2.activateEvent
                if (activateEvent == null || !activateEvent.isAllUnlocked()) {
                    stopGiftShake()
                    hintsAnimator.hasReward = true
                    ivCardGift.visibility = View.GONE
                    val count = cardRewardCount
                    val award = cardAwardAnimator
                    award.ivGift = findViewById<View>(R.id.iv_gift) as AppCompatImageView
                    award.clContainer = findViewById<View>(R.id.cl_card_award_animation) as ConstraintLayout
                    award.clCardAward = findViewById<View>(R.id.cl_card_award) as ConstraintLayout
                    award.bgLight = findViewById(i.m(resources, "bg_light", "id", packageName))
                    award.ivBg = findViewById<View>(R.id.iv_bg) as AppCompatImageView
                    award.cardEventCountTV = findViewById<View>(R.id.tv_card_event_count) as AppCompatTextView
                    award.cardEventCountTipTV = findViewById<View>(R.id.tv_card_count_tip) as AppCompatTextView
                    // For example, a count of 200 sets both the count and the tip text to "x200".
                    val countText = StringBuilder("x")
                    countText.append(count.toString())
                    award.cardEventCountTV.text = countText
                    award.cardEventCountTipTV.text = countText
                    WeakReference(this)
                    award.onFinishListener = PaintingTaskCallback(this)
                    // showDoubleHintsAnimation sets isInterrupted to true, so the flag is reset
                    // here before a new run.
                    award.isInterrupted = false
                    val bgLight = award.bgLight
                    if (bgLight != null) {
                        // The light behind the card turns 0 to 180 degrees about its own centre
                        // every 2 s and repeats without end (repeatCount -1).
                        val rotation = RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f)
                        rotation.duration = 2000L
                        rotation.interpolator = LinearInterpolator()
                        rotation.repeatCount = -1
                        bgLight.startAnimation(rotation)
                    }
                    val showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    val rotateAnimator = ValueAnimator.ofFloat(0.0f, 360.0f)
                    val hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                    rotateAnimator.interpolator = LinearInterpolator()
                    award.clContainer.visibility = View.VISIBLE
                    val showScaleX = FloatHolder()
                    val showScaleY = FloatHolder()
                    val showTranslationX = FloatHolder()
                    val showTranslationY = FloatHolder()
                    showAnimator.addUpdateListener(
                        CardAwardUpdateListener(award, showScaleX, showScaleY, showTranslationX, showTranslationY, 0)
                    )
                    // Each listener is given the next animator in the chain show (500 ms), rotate
                    // (2500 ms after a 500 ms delay), hide (500 ms); only showAnimator is started
                    // here.
                    showAnimator.addListener(CardAwardAnimatorListener(award, rotateAnimator, 0))
                    showAnimator.duration = 500L
                    rotateAnimator.addUpdateListener(IndexedUpdateListener(award, 9))
                    rotateAnimator.addListener(CardAwardAnimatorListener(award, hideAnimator, 1))
                    rotateAnimator.startDelay = 500L
                    rotateAnimator.duration = 2500L
                    val hideScaleX = FloatHolder()
                    val hideScaleY = FloatHolder()
                    val hideTranslationX = FloatHolder()
                    val hideTranslationY = FloatHolder()
                    hideAnimator.addUpdateListener(
                        CardAwardUpdateListener(award, hideScaleX, hideScaleY, hideTranslationX, hideTranslationY, 1)
                    )
                    hideAnimator.addListener(AnimatorEndListener(award, 2))
                    hideAnimator.duration = 500L
                    showAnimator.start()
                    val currentEvent = CardEventInfo.Companion_2.activateEvent
                    if (currentEvent != null) {
                        val id = currentEvent.id
                        if (id != null) {
                            EventUtils.logSingleParamEvent("progress", id, "CardPropsReward_Icon_onCreate")
                        }
                    }
                }
            }
            // Unlimited hints hide the gift icon after every progress update, whatever happened
            // above.
            if (isUnlimitedHints) {
                ivGift.visibility = View.GONE
            }
        }
    }

    /**
     * Must run before any code that touches the lateinit views; onCreate calls it before creating
     * the view models and before updateHintCount.
     */
    fun setupViews() {
        val extraId = intent.getStringExtra("extra_id")
        val dailyDateExtra = intent.getStringExtra("daily_date")
        if (dailyDateExtra != null && dailyDateExtra.length > 0) {
            dailyDate = dailyDateExtra
            val bundle = Bundle()
            bundle.putString("cardName", extraId.toString())
            AppUtils.logEvent(bundle, "Daily_PaintingTask_onCreate")
        }
        if (RemoteFlags.enableSkin) {
            SkinManager.instance.applySkin()
        }
        setContentView(R.layout.activity_painting_task)
        clContent = findViewById(R.id.all)
        ivBack = findViewById(R.id.iv_navigation)
        ivBack.setOnClickListener(PaintingTaskClickListener(this, 4))
        ivSave = findViewById(R.id.iv_save)
        tvProgress = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.progressbar)
        ivSettings = findViewById(R.id.iv_settings)
        iabView = findViewById(R.id.iab_btn_top)
        // Later rules override earlier ones. Under the new event tab, the store button shows only
        // when the user is subscribed or the event store is on, and the event tab is also on, even
        // if a rule above hid it.
        if (RemoteFlags.disableIAB || BillingViewModel2.isSubscribed(this)) {
            iabView.visibility = View.GONE
        }
        if (!RemoteConfig.getInstance().isIapFeaturesShowEnabled()) {
            iabView.visibility = View.GONE
        }
        val enableNewEventTab = RemoteFlags.enableNewEventTab
        if (enableNewEventTab) {
            val visible = (BillingViewModel2.isSubscribed(this) || RemoteConfig.init(this).isEventStoreEnabled()) &&
                RemoteConfig.init(this).isEventTabShowEnabled()
            iabView.visibility = if (visible) View.VISIBLE else View.GONE
        }
        hintView = findViewById(R.id.hint_btn)
        taskView = findViewById(R.id.task_view)
        taskView.setTaskViewTouchListener(taskViewTouchListenerLazy.value as TaskViewTouchListener)
        taskView.setTaskViewStateChangedListener(taskViewStateListenerLazy.value as TaskViewStateChangedListener)
        taskView.setOnTaskLoadingStateListener(PaintingTaskCallback(this))
        ivTouchAnimation = findViewById(R.id.iv_touch_animation)
        ivSectionReveal = findViewById(R.id.iv_section_reveal)
        ivResetScale = findViewById(R.id.iv_reset_scale)
        ivResetScale.setOnClickListener(PaintingTaskClickListener(this, 6))
        rvGroupIdList = findViewById(R.id.group_id_list)
        if (!PaintingApplication.isLowDevice) {
            colorDoneAnimationView = findViewById(i.m(resources, "color_done_animation_view", "id", packageName))
        }
        val adapter = GroupIdAdapter(this)
        groupIdAdapter = adapter
        rvGroupIdList.adapter = adapter
        groupIdAdapter.clickHandler = PaintingTaskCallback(this)
        val layoutManager = object : LinearLayoutManager(this) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                // 滚动时让选中的分组居中
                val scroller = object : LinearSmoothScroller(recyclerView.context) {
                    // Returns the box centre minus the view centre. For example, with a box of
                    // 0..1000 and a view at 700..800, it returns 500 - 750 = -250, moving the
                    // view's centre to 500.
                    override fun calculateDtToFit(
                        viewStart: Int,
                        viewEnd: Int,
                        boxStart: Int,
                        boxEnd: Int,
                        snapPreference: Int
                    ): Int = boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                }
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
        groupIdLayoutManager = layoutManager
        // A configuration orientation of 2 (landscape) gives a vertical list (1); any other value
        // gives a horizontal list (0).
        layoutManager.orientation = if (resources.configuration.orientation == 2) 1 else 0
        rvGroupIdList.layoutManager = groupIdLayoutManager
        loadingView = findViewById(R.id.loading)
        loadingView.setOnTouchListener(ConsumeTouchListener(6))
        // Shown before the preview image is set. Because loadingShownCount then becomes 1, the
        // exitPainting call to showLoading later does nothing.
        showLoading()
        val item = PaintingApplication.getPreloadItem()
        val loading = loadingAnimation
        // A wallpaper preview is sized to 245 by 431 dp, and its layout params are assigned again
        // so the view lays itself out at the new size.
        if (item.isWallpaper()) {
            val ivLoadingImage = loading.ivLoadingImage
            if (ivLoadingImage != null) {
                var layoutParams = ivLoadingImage.layoutParams
                if (layoutParams != null) {
                    val size = floatArrayOf(245.0f, 431.0f)
                    ivLoadingImage.layoutParams.width = DisplayUtils.dpToPx(size[0]).toInt()
                    ivLoadingImage.layoutParams.height = DisplayUtils.dpToPx(size[1]).toInt()
                } else {
                    layoutParams = null
                }
                ivLoadingImage.layoutParams = layoutParams
                ivLoadingImage.invalidate()
            }
        }
        loading.loadUri(item)
        val designerName = item.taskBrief?.designerName ?: ""
        // The designer credit appears as "From <name>" only for a non-empty name.
        if (designerName != "") {
            loading.tvLoadingImage?.text = StringBuilder("From ").append(designerName)
        }
        hintView.setOnClickListener(PaintingTaskClickListener(this, 7))
        hintView.setOnLongClickListener(PaintingTaskLongClickListener(this, 1))
        stubPaintGuide = findViewById(R.id.stub_paint_guide)
        stubHintGuide = findViewById(R.id.stub_hint_guide)
        val stub = findViewById<ViewStub>(R.id.stub_card_event_count)
        // The counter views are inflated and bound only here, so anything using
        // clCardEventItemCountContainer, such as createRewardFlyAnimation(true), needs
        // showCardEvent to be true.
        if (showCardEvent) {
            stub.inflate()
            clCardEventItemCountContainer = findViewById(R.id.cl_card_event_item_count_container)
            tvCardEventItemCount = clCardEventItemCountContainer.findViewById(R.id.tv_item_count)
            if (!enableNewEventTab) {
                val activateEvent = CardEventInfo.Companion_2.activateEvent
                if (activateEvent != null) {
                    val propsIcon = activateEvent.topGatherPropsIcon
                    if (propsIcon != null) {
                        val tipsView = findViewById<AppCompatImageView>(R.id.iv_card_event_tips)
                        AppResourceHelper.loadImage(tipsView, propsIcon, null)
                        val cardView = findViewById<AppCompatImageView>(R.id.iv_card)
                        AppResourceHelper.loadImage(cardView, propsIcon, null)
                        AppResourceHelper.loadBackground(clCardEventItemCountContainer, propsIcon)
                        topPropsIcon = propsIcon
                    }
                }
                val itemCount = CardEventInfo.Companion_2.activateEvent?.cardEventSaveInfo?.itemCount ?: 0
                tvCardEventItemCount.text =
                    getString(R.string.watch_ad_to_unlock_dialog_button_diamond_count, itemCount)
            } else {
                clCardEventItemCountContainer.setBackgroundResource(R.drawable.top_props_icon)
                findViewById<AppCompatImageView>(R.id.iv_card).setImageResource(R.drawable.top_props_icon)
                findViewById<AppCompatImageView>(R.id.iv_card_event_tips)
                    .setImageResource(R.drawable.top_gather_props_icon)
                val propsCount = AppUtils.getInt(this, 0, "prefEventsPropsCount")
                // A stored count of -1 shows the unlimited label instead of a number.
                if (propsCount != -1) {
                    tvCardEventItemCount.text =
                        getString(R.string.watch_ad_to_unlock_dialog_button_diamond_count, propsCount)
                } else {
                    tvCardEventItemCount.text = getString(R.string.christmas_promotion_store_btn_hint_title_unlimited)
                }
            }
        }
        ivGift = findViewById(R.id.iv_gift)
        ivCardGift = findViewById(R.id.iv_card_gift)
        clDoubleHints = findViewById(R.id.cl_double_hints)
        cardAwardView = findViewById(R.id.cl_card_award)
        clDoubleHints.setOnClickListener(PaintingTaskClickListener(this, 8))
        cardAwardView.setOnClickListener(PaintingTaskClickListener(this, 9))
        progressDoubleHints = findViewById(R.id.progress_double_hints)
        progressCardAward = findViewById(R.id.progress_card_award)
        ivSettings.setOnClickListener(PaintingTaskClickListener(this, 10))
        AppUtils.logSimpleEvent("PaintingTaskActivity_Settings_onCreate")
        iabView.setOnClickListener(PaintingTaskClickListener(this, 11))
        tvHintRewardCount = findViewById(R.id.tv_hint_reward_count)
        adView = findViewById(R.id.ad_view)
        // The banner observes this activity's lifecycle, so it follows its start, stop and
        // destroy.
        lifecycle.addObserver(adView)
        rewardNotifyView = findViewById(R.id.reward_notify)
        stubPlayMusic = findViewById(R.id.stub_play_music)
        // DailyModuleTracker.from is logged once and then cleared, so a later screen does not
        // report the same entry.
        if (dailyDate.length > 0 && AppUtils.isModuleDate(dailyDate)) {
            val bundle = BundleUtils.create("cardName", extraId)
            val moduleFrom = DailyModuleTracker.from
            if (moduleFrom != null) {
                bundle.putString("from", moduleFrom)
                DailyModuleTracker.from = null
            }
            AppUtils.logEvent(bundle, "Daily_ModulePic_PaintingTask_onCreate")
        }
        setStateBarMargin(ivBack)
        setStateBarMargin(hintView)
        setStateBarMargin(iabView)
        val loadingImageView: View? = findViewById(R.id.iv_loading_image)
        val loadingImage: View? = findViewById(R.id.loading_image)
        val tvLoadingImage: View? = findViewById(i.m(resources, "tv_loading_image", "id", packageName))
        val pbLoading: View? = findViewById(R.id.pb_loading)
        val tvLoading: View? = findViewById(R.id.tv_loading)
        val ivProcessCursor: View? = findViewById(i.m(resources, "iv_pr_cursor", "id", packageName))
        // The preview gets the shared-element name so the picture opens from the tapped thumbnail,
        // and the loading views are handed to the enter transition's listener.
        loadingImageView?.transitionName = getString(R.string.painting_shared_element_transition_name)
        window.sharedElementEnterTransition.addListener(
            SharedElementTransitionListener(this, tvLoadingImage, pbLoading, ivProcessCursor, tvLoading, loadingImage)
        )
        val layout = taskView.parent as? ConstraintLayout
        if (layout != null) {
            for (child in layout.children) {
                // ConstraintSet.clone needs every child to have an id, so children without one
                // (-1) get a generated id first.
                if (child.id == -1) {
                    child.id = ViewCompat.generateViewId()
                }
            }
            // 画布底部紧贴广告位
            val set = ConstraintSet()
            set.clone(layout)
            set.connect(taskView.id, ConstraintSet.BOTTOM, adView.id, ConstraintSet.TOP)
            set.applyTo(layout)
        }
        // Posting runs the step after the first layout pass, when the canvas has its size.
        taskView.post(PaintingTaskRunnable(this, 6))
    }

    fun updateAdCloseButton(visible: Boolean) {
        if (isAdCloseLocked && visible) {
            return
        }
        // The close button is found by its tag string; the coroutine runs in lifecycleScope, so it
        // is cancelled when the activity is destroyed.
        val view = clContent.findViewWithTag<View>(getString(R.string.view_tag_iv_ad_close))
        if (view != null) {
            lifecycleScope.launch { CloseAdVisibilityCoroutine(this@PaintingTaskActivity, visible, view).run() }
        }
    }

    /**
     * Returns at once if the cover is already gone. If the canvas origin can be mapped, the
     * preview image grows into the canvas and the cover fades afterwards; if not, the cover is
     * hidden straight away.
     */
    fun hideLoading() {
        if (loadingView.visibility == View.GONE) {
            return
        }
        val loading = loadingAnimation
        val ivLoadingImage = loading.ivLoadingImage ?: return
        val pointF = taskView.toViewPoint(0.0f, 0.0f)
        val point = if (pointF != null) Point(pointF.x.toInt(), pointF.y.toInt()) else null
        if (point != null) {
            val extraId = intent.getStringExtra("extra_id")
            // A missing extra_id is looked up as "Null"; type 1 means wallpaper.
            val isWallpaper = getTaskType(extraId ?: "Null") == 1
            if (isWallpaper) {
                val y = point.y
                val height = rvGroupIdList.height
                point.y = progressBar.height + height + y
            }
            loading.ivProcessCursor?.visibility = View.GONE
            loading.lavLoading?.visibility = View.GONE
            loading.pbLoading?.visibility = View.GONE
            loading.tvLoadingImage?.visibility = View.GONE
            loading.tvLoading?.visibility = View.GONE
            val width = ivLoadingImage.width
            val height = ivLoadingImage.height
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // For a wallpaper, the width is the screen width minus twice the canvas's left offset,
            // and the height is 16/9 of that; for example, 1080 with x 60 gives 960 by 1706. Other
            // pictures use a square as wide as the screen.
            val targetWidth = if (isWallpaper) {
                metrics.widthPixels - point.x * 2
            } else {
                metrics.widthPixels
            }
            val targetHeight = if (isWallpaper) targetWidth * 16 / 9 else metrics.widthPixels
            val fadeOut = AlphaAnimation(1.0f, 0.0f)
            fadeOut.duration = 800L
            fadeOut.setAnimationListener(LoadingFadeListener(this, 0))
            val widthAnimator = ValueAnimator.ofInt(width, targetWidth)
            widthAnimator.duration = 1000L
            widthAnimator.addUpdateListener(ImageSizeUpdateListener(ivLoadingImage, 0))
            val heightAnimator = ValueAnimator.ofInt(height, targetHeight)
            heightAnimator.duration = 1000L
            heightAnimator.addUpdateListener(ImageSizeUpdateListener(ivLoadingImage, 1))
            // Both size animators run for 1000 ms. The width animator's listener is given the 800
            // ms fade, and isLoadingAnimating is set as the growth starts.
            widthAnimator.addListener(LoadingImageAnimatorListener(0, this, fadeOut))
            widthAnimator.start()
            heightAnimator.start()
            isLoadingAnimating = true
            return
        }
        loadingView.visibility = View.GONE
        loading.hideLoading()
    }

    fun showLoading() {
        // Shows the cover only if it is not showing and has never been shown.
        if (!isLoadingVisible() && loadingShownCount <= 0) {
            loadingView.visibility = View.VISIBLE
            val loading = loadingAnimation
            loading.initViews(this)
            loading.showLoading(this)
            loadingShownCount++
        }
    }

    /**
     * Does nothing with unlimited hints, while the double-hints animation or its button shows, or
     * during bucket auto painting. Cancelling and then starting makes the 8 s countdown begin
     * again from full.
     */
    fun restartIdleTimer() {
        if (isUnlimitedHints) {
            return
        }
        if (doubleHintsAnimator.isShowing) {
            return
        }
        if (clDoubleHints.visibility == View.VISIBLE) {
            return
        }
        if (paintBuckInfo.autoPainting) {
            return
        }
        idleTimer?.cancel()
        idleTimer?.start()
    }

    fun stopGiftShake() {
        val shake = giftShakeAnimator
        (shake.handler as Handler).removeCallbacks(shake.stopRunnable as Runnable)
        shake.canShake = true
    }

    fun updateBucket(progress: Float) {
        val info = paintBuckInfo
        // The sum is capped at 100; for example, 95 plus 8 gives 100. A zero increment, as
        // onCreate uses, only refreshes the views.
        info.progress = if (info.progress + progress >= 100.0f) 100.0f else paintBuckInfo.progress + progress
        waveProgress.setValue(paintBuckInfo.progress)
        bucketProgressView.progress = paintBuckInfo.progress.toInt()
        bucketProgressValueTV.text = StringBuilder(paintBuckInfo.progress.toInt().toString()).append("%")
        // Only an exactly full bucket shows the fill icon; any lower value clears the background.
        if (paintBuckInfo.progress == 100.0f) {
            if (RemoteFlags.enableBucket) {
                SkinManager.instance.applySkin()
            }
            ivBucket?.setBackgroundResource(R.drawable.ic_fill_bucket)
        } else {
            ivBucket?.setBackgroundResource(0)
        }
    }

    fun updateHintCount() {
        if (isUnlimitedHints) {
            tvHintRewardCount.visibility = View.GONE
        } else {
            val count = hintCount
            // With no hints left, the button shows the ad label, and under lazy loading it loads
            // the hint ad if none is ready.
            if (count > 0) {
                tvHintRewardCount.text = count.toString()
            } else {
                tvHintRewardCount.text = getString(R.string.ad)
                if (AdLoadConfig.lazyLoad && !hintRewardAd.isLoaded()) {
                    loadHintRewardAd()
                }
            }
        }
    }

    final override fun finish() {
        // The exit interstitial is considered only when ads are on, at least 30 s have passed
        // since the activity was created, and the task is loaded but not Done; for example,
        // leaving after 20 s never shows it.
        if (AdSwitch.adsEnabled && System.currentTimeMillis() - createTime >= 30000L) {
            val task = paintingTask
            if (task != null && task.executeStatus != ExecuteStatus.Done) {
                val ad = exitInterstitialAd
                // An ad that is not loaded, or a rule that refuses, ends the screen without
                // logging the no-impression event.
                if (!ad.isLoaded()) {
                    super.finish()
                    return
                }
                if (!ad.rule.canShow(true)) {
                    super.finish()
                    return
                }
                // super.finish is not called on this path; ExitAdCallback is given this activity.
                ad.showAd(this, ExitAdCallback(this, 0))
                AppUtils.logClick("exit")
                return
            }
        }
        // This no-impression event is logged only when one of the first checks fails.
        AppUtils.logSimpleEvent("ad_exit_noimp_home")
        super.finish()
    }

    fun flyBucketMeteor(section: Section) {
        // Runs for a bucket that is still displayed (given alreadyUseBucket) or for the global
        // bucket.
        if (!PaintingViewModel.isBucketDisplayEnabled(this, paintBuckInfo.alreadyUseBucket)) {
            if (!RemoteFlags.enableGlobalBucket) {
                return
            }
        }
        val bounds = section.bounds
        val pointF = taskView.toViewPoint(bounds.centerX(), bounds.centerY()) ?: return
        val point = Point(pointF.x.toInt(), pointF.y.toInt())
        val task = paintingTask ?: return
        val sectionGroupSet = task.getSectionGroupSet()
        // A section that belongs to no group ends the call before any animation or bucket change.
        val group = sectionGroupSet.firstOrNull {
            val sections = it.sections
            sections != null && sections.contains(section)
        } ?: return
        val color = group.color
        val currentTimeMillis = System.currentTimeMillis()
        val rect = Rect()
        val enableGlobalBucket = RemoteFlags.enableGlobalBucket
        if (enableGlobalBucket) {
            bucketButton?.getGlobalVisibleRect(rect)
        } else {
            waveProgress.getGlobalVisibleRect(rect)
        }
        // A start point below the bucket's centre is lifted by 40 dp before the flight.
        if (point.y > rect.centerY()) {
            point.y -= DisplayUtils.dpToPx(40.0f).toInt()
        }
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val x = point.x
        val y = point.y
        val d = 2.0
        val pow = Math.pow((centerX.toFloat() - x).toDouble(), d)
        // 飞行时长与距离成正比
        val duration = (Math.sqrt(Math.pow((centerY.toFloat() - y).toDouble(), d) + pow) / 1.2f).toLong()
        meteorView?.animateMeteor(
            Meteor(
                Point(rect.centerX(), rect.centerY()),
                point,
                color,
                currentTimeMillis,
                currentTimeMillis + duration,
                true
            ),
            MeteorArrivedCallback(this, section)
        )
        // The global bucket loses 1 per meteor and stops auto painting at 0 or below, without
        // hiding anything.
        if (enableGlobalBucket) {
            val info = paintBuckInfo
            info.progress = info.progress - 1
            if (paintBuckInfo.progress <= 0.0f) {
                paintBuckInfo.autoPainting = false
                isBucketAutoPainting = false
            }
        } else {
            if (paintBuckInfo.progress >= 100.0f) {
                ivBucket?.setBackgroundResource(0)
            }
            // Only an exact 0 uses up the local bucket. It resets the maximum values, marks the
            // bucket as used, stores it, and shrinks it away.
            if (paintBuckInfo.progress == 0.0f) {
                paintBuckInfo.autoPainting = false
                waveProgress.setMaxValue(100.0f)
                bucketProgressView.max = 100
                waveProgress.setWaveAnimTime(1000L)
                isBucketAutoPainting = false
                restartIdleTimer()
                paintBuckInfo.alreadyUseBucket = true
                saveBucketInfo()
                hideBucket(true)
                AppUtils.logSimpleEvent("PaintingTask_Bucket_Disappearance")
            } else {
                val info = paintBuckInfo
                info.progress = info.progress - 1.0f
                // The views are refreshed only on multiples of 3; for example, 100 becomes 99
                // (refreshed), then 98 and 97 (not refreshed), then 96 (refreshed).
                if (paintBuckInfo.progress.toInt() % 3 == 0) {
                    waveProgress.setValue(paintBuckInfo.progress)
                    bucketProgressView.progress = paintBuckInfo.progress.toInt()
                    bucketProgressValueTV.text = StringBuilder(paintBuckInfo.progress.toInt().toString()).append("%")
                }
            }
        }
    }

    fun markEnterAdShown(taskId: String) {
        // Only when ads are disabled: a task id not yet in the set is added, and the preferences
        // are uploaded once for that id.
        if (!AdSwitch.adsEnabled) {
            val set = AppUtils.getStringSet(this, "prefTaskIdSetShownEnterAd")
            if (!set.contains(taskId)) {
                set.add(taskId)
                AppUtils.putStringSet(this, "prefTaskIdSetShownEnterAd", set)
                DataSyncManager.uploadWithDeviceCheck(this, "type_shared_preference")
            }
        }
    }

    fun animateIabIcon() {
        // A one-time bounce: the icon rises by the dimension and comes back, three plays
        // (repeatCount 2) of 333 ms each after a 100 ms delay.
        if (isIabAnimated) {
            return
        }
        isIabAnimated = true
        val dimension = resources.getDimension(R.dimen.iab_store_icon_animation_distance)
        val animator = ObjectAnimator.ofFloat(iabView, "translationY", 0.0f, -dimension, 0.0f)
        animator.repeatCount = 2
        animator.duration = 333L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.startDelay = 100L
        animator.start()
    }

    fun cancelIdleTimer() {
        idleTimer?.cancel()
    }

    fun requestBucketAd() {
        // Does nothing while the bucket auto-paints.
        if (paintBuckInfo.autoPainting) {
            return
        }
        AppUtils.logSimpleEvent("PaintingTask_Bucket_AdShouldShow")
        val ad = hintRewardAd
        // A loaded ad goes straight to loadAd with AdRewardCallback mode 4. Otherwise a spinner
        // shows, a load starts, and PaintingTaskRunnable mode 3 runs 5 s later.
        if (ad.isLoaded()) {
            ad.loadAd(this, AdRewardCallback(this, 4))
        } else {
            bucketLoadingView?.visibility = View.VISIBLE
            loadHintRewardAd()
            bucketLoadingView?.postDelayed(PaintingTaskRunnable(this, 3), 5000L)
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 is the hint store's result; the store has granted the hints. make_reward shows
        // the configured count and takes priority over a merchandise hint count.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            var makeReward = false
            if (data != null) {
                makeReward = data.getBooleanExtra("make_reward", false)
            }
            val merchandise = if (data != null) {
                data.getParcelableExtra<Merchandise>("merchandise_info")
            } else {
                null
            }
            // Both grants go through addHintReward, so the count changes on a later main-loop
            // turn, after this method returns.
            if (makeReward) {
                hasPurchasedHints = true
                addHintReward(HintRewardConfig.rewardCount)
            } else if (merchandise != null) {
                hasPurchasedHints = true
                addHintReward(merchandise.count)
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        TraceUtils.beginSection("PaintingTaskActivity_onCreate")
        // The translucent theme is set before super.onCreate, since a theme must be in place
        // before the window is created; it applies only on API 28 and up on devices not flagged as
        // low-end.
        if (Build.VERSION.SDK_INT >= 28 && !PaintingApplication.isLowDevice) {
            setTheme(R.style.PaintingTaskThemeTranslucent)
        }
        super.onCreate(savedInstanceState)
        TraceUtils.beginSection("PaintingTaskActivity_duration")
        isAnimEffectThumbnail = if (!PaintingApplication.isLowDevice) {
            AppUtils.getBoolean(this, "prefAnimEffectThumbnail", RemoteFlags.paintAnimEffect)
        } else {
            false
        }
        if (RemoteFlags.enableNewEventTab && intent.getBooleanExtra("is_card_task", false)) {
            showCardEvent = false
        }
        initialOrientation = requestedOrientation
        val remoteConfig = RemoteConfig.init(applicationContext)
        // The remote defaults must hold a Boolean under auto_save; a missing or other value fails
        // the cast.
        val defaultAutoSave = remoteConfig.defaults["auto_save"]
        autoSaveEnabled = remoteConfig.resolveBoolean("auto_save", defaultAutoSave as Boolean)
        // The idle timer exists before setupViews and before any observer, so restartIdleTimer is
        // not a no-op once the screen runs.
        idleTimer = ActivityCountDownTimer(5, 8000L, this)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 3))
        setupViews()
        var extraId = intent.getStringExtra("extra_id")
        val nullText = "Null"
        // A missing id becomes the literal "Null", so only an empty-string extra ends the screen
        // here.
        if (extraId == null) {
            extraId = "Null"
        }
        if (TextUtils.isEmpty(extraId)) {
            finish()
        } else {
            val factory = PaintingViewModelFactory(application, extraId)
            paintingViewModel = ViewModelProvider(this, factory).get(PaintingViewModel::class.java)
            (paintingViewModel.cacheTaskViewModel.value as MutableLiveData<*>).observe(this, PaintingTaskObserver(this, 0))
            val hintFactory = HintRewardViewModelFactory(application)
            val hintViewModel = ViewModelProvider(this, hintFactory).get(HintRewardViewModel::class.java)
            hintRewardViewModel = hintViewModel
            hintViewModel.hintCount.observe(this, PaintingTaskObserver(this, 1))
            hintRewardViewModel.unlimitedHintsData.observe(this, PaintingTaskObserver(this, 2))
        }
        // Needs tvHintRewardCount, which setupViews has just bound.
        updateHintCount()
        if (RemoteFlags.enableTaskStatus) {
            val statusTaskId = intent.getStringExtra("extra_id")
            if (statusTaskId != null) {
                val statusFactory = TaskStatusViewModelFactory(application)
                val statusViewModel = ViewModelProvider(this, statusFactory).get(TaskStatusViewModel::class.java)
                val statusLiveData = statusViewModel.statusLazy.value as LiveData<*>
                statusLiveData.observe(this, LambdaObserver(7, TaskObserverAction(this, statusTaskId)))
            }
        }
        // Without lazy loading, the three reward ads load up front; the progress interstitial
        // loads in both cases.
        if (!AdLoadConfig.lazyLoad) {
            loadHintRewardAd()
            secondaryRewardAd.loadAd(this, null)
            extraRewardAd.loadAd(this, null)
        }
        handler.postDelayed(delayedAdRunnable, 30000L)
        progressInterstitialAd.loadAd(this, null)
        AdSwitch.addListener(adLoadListener)
        val sharedState = (sharedStateViewModelLazy.value as SharedStateViewModel).fifthFlagLiveData
        sharedState.observe(this, LambdaObserver(7, SharedStateObserverAction(this)))
        var taskId = intent.getStringExtra("extra_id")
        if (taskId == null) {
            taskId = "Null"
        }
        val fromExtra = intent.getStringExtra("from")
        from = fromExtra ?: nullText
        val taskLiveData = TaskRepository.getTaskLiveData(taskId)
        taskLiveData.observe(this, LambdaObserver(7, TaskObserverAction(taskId, this)))
        // Wallpaper pictures (type 1) log a click and a create event.
        if (getTaskType(taskId) == 1) {
            val clickBundle = BundleUtils.create("cardName", taskId)
            clickBundle.putString("from", from)
            AppUtils.logEvent(clickBundle, "Wallpaper_Image_onClick")
            val createBundle = Bundle()
            createBundle.putString("cardName", taskId)
            AppUtils.logEvent(createBundle, "Wallpaper_PaintingTaskActivity_onCreate")
        }
        val emptyText = ""
        when (from) {
            "voting" -> EventUtils.logSingleParamEvent("cardName", taskId, "VoteEvent_PaintingTask_onCreate")
            "easter" -> EventUtils.logSingleParamEvent("cardName", taskId, "EasterEvent_PaintingTask_onCreate")
            "constellations" -> EventUtils.logSingleParamEvent("cardName", taskId, "GachaEvent_PaintingTask_onCreate")
            "badge_quest" ->
                EventUtils.logSingleParamEvent("cardName", taskId, "CollectionCategory_PaintingTask_onCreate")
            "furious_racing" ->
                EventUtils.logSingleParamEvent("cardName", taskId, "RacingEvent_PaintingTask_onCreate")
            "princess_event" ->
                EventUtils.logSingleParamEvent("cardName", taskId, "PrincessEvent_PaintingTask_onCreate")
            "card_event" -> {
                // Logs once for each card event whose resource list contains this task, with that
                // event's id as eventKey; puzzle events below count only those from the server.
                for (info in CardEventInfo.cardInfoMap.values) {
                    if (info.resList.map { it.id }.contains(taskId)) {
                        val bundle = BundleUtils.create("cardName", taskId)
                        bundle.putString("eventKey", info.id ?: "")
                        AppUtils.logEvent(bundle, "CardEvent_PaintingTask_onCreate")
                    }
                }
            }
            "puzzle_event" -> {
                for (info in PuzzleEventInfo.puzzleInfoMap.values) {
                    if (info.isFromServer()) {
                        if (info.resList.map { it.id }.contains(taskId)) {
                            val bundle = BundleUtils.create("cardName", taskId)
                            bundle.putString("eventKey", info.id ?: "")
                            AppUtils.logEvent(bundle, "PuzzleEvent_PaintingTask_onCreate")
                        }
                    }
                }
            }
            "badge_event" -> {
                for (info in BadgeEventInfo.Companion_2.badgeInfoMap.values) {
                    if (info.resList.map { it.id }.contains(taskId)) {
                        val bundle = BundleUtils.create("cardName", taskId)
                        bundle.putString("eventKey", info.id ?: "")
                        AppUtils.logEvent(bundle, "BadgeEvent_PaintingTask_onCreate")
                    }
                }
            }
            "theme_detail" -> {
                val bundle = Bundle()
                val themeKey = intent.getStringExtra("extra_theme_key")
                bundle.putString("themeKey", themeKey ?: "")
                bundle.putString("cardName", taskId)
                AppUtils.logEvent(bundle, "Theme_PaintingTask_onCreate")
            }
            "exhibition" -> EventUtils.logSingleParamEvent("cardName", taskId, "Exhibition_PaintingTask_onCreate")
            "luckyFlop" -> EventUtils.logSingleParamEvent("cardName", taskId, "Flop_PaintingTask_onCreate")
            "news_page" -> EventUtils.logSingleParamEvent("cardName", taskId, "Newspage_PaintingTask_onCreate")
        }
        if (AppUtils.getStringSet("prefBonusTaskIdSet").contains(taskId)) {
            AppUtils.logSimpleEvent("PaintingTask_Bonus_onCreate")
        }
        val callable = k(taskId, 0)
        // The task is fetched on the io scheduler and delivered on the main thread to
        // TaskLoadedConsumer.
        val single = CallableSingle(callable, 0).subscribeOn(ConstantsHolder2.ioScheduler)
        val mainScheduler = SchedulerFactory.mainThread()
        ScheduledSingle(single, mainScheduler, 0).subscribe(TaskLoadedConsumer(0, this, taskId))
        // On the first visit, the guide flag is stored and the preferences are uploaded.
        if (!AppUtils.getBoolean(this, "prefStartPaintGuideShown", false)) {
            AppUtils.putBoolean(this, "prefStartPaintGuideShown", true)
            DataSyncManager.uploadWithDeviceCheck(this, "type_shared_preference")
        }
        // Registered here and unregistered in onDestroy.
        AppUtils.registerPreferenceListener(this, prefChangeListener)
        if (!RemoteFlags.enableNewEventTab) {
            val activateEvent = CardEventInfo.Companion_2.activateEvent
            if (activateEvent != null) {
                cardRewardCount = activateEvent.lotteryPropsNum - 100
            }
        } else {
            cardRewardCount = 500
        }
        // With no puzzle events, canShowUnlockDialog stays false.
        for ((_, puzzleInfo) in PuzzleEventInfo.puzzleInfoMap.toList()) {
            if (!puzzleInfo.puzzleEventSaveInfo.finishedTaskIdSet.contains(taskId)) {
                canShowUnlockDialog = true
            }
        }
        if (RemoteFlags.enableBucket) {
            val viewModel = paintingViewModel
            // Restores this task's stored bucket from prefPaintBucketList, or starts a new one for
            // the task id when the preference is empty, has no match, or fails to parse.
            val buckInfo: PaintBuckInfo = try {
                val json = AppUtils.getString(viewModel.appContext, "prefPaintBucketList") ?: emptyText
                if (json.length > 0) {
                    val list = LoganSquare.parseList(json, PaintBuckInfo::class.java)
                    val index = list.indexOfFirst { it.id == taskId }
                    if (index == -1) {
                        PaintBuckInfo(taskId)
                    } else {
                        list[index]
                    }
                } else {
                    PaintBuckInfo(taskId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                PaintBuckInfo(taskId)
            }
            paintBuckInfo = buckInfo
            // Each bucket view is bound only when the returned id is nonzero, so any of them can
            // remain unset.
            val waveProgressId = i.m(resources, "wave_progress", "id", packageName)
            if (waveProgressId != 0) {
                waveProgress = findViewById(waveProgressId)
                waveProgress.setOnClickListener(PaintingTaskClickListener(this, 0))
            }
            val bucketProgressViewId = i.m(resources, "bucket_progress", "id", packageName)
            if (bucketProgressViewId != 0) {
                bucketProgressView = findViewById(bucketProgressViewId)
            }
            val bucketProgressTVId = i.m(resources, "tv_bucket_progress", "id", packageName)
            if (bucketProgressTVId != 0) {
                bucketProgressValueTV = findViewById(bucketProgressTVId)
            }
            val loadingViewId = i.m(resources, "view_loading", "id", packageName)
            if (loadingViewId != 0) {
                bucketLoadingView = findViewById(loadingViewId)
            }
            val fillTipsId = i.m(resources, "tv_fill_tips", "id", packageName)
            if (fillTipsId != 0) {
                tvFillTips = findViewById(fillTipsId)
            }
            val bucketIconId = i.m(resources, "iv_bucket", "id", packageName)
            if (bucketIconId != 0) {
                val view = findViewById<LottieAnimationView>(bucketIconId)
                ivBucket = view
                view?.setOnClickListener(PaintingTaskClickListener(this, 1))
                // The long-click handler is attached only in the developer debug mode.
                if (DeveloperActivity.debugMode) {
                    ivBucket?.setOnLongClickListener(PaintingTaskLongClickListener(this, 0))
                }
            }
            val meteorViewId = i.m(resources, "meteor_view", "id", packageName)
            if (meteorViewId != 0) {
                meteorView = findViewById(meteorViewId)
            }
            val bucketViewId = i.m(resources, "view_bucket", "id", packageName)
            if (bucketViewId != 0) {
                bucketView = findViewById(bucketViewId)
            }
            ivBucketAd = findViewById(i.m(resources, "ic_bucket_ad", "id", packageName))
            // A bucket still on display is refreshed without adding progress and may load its
            // guide; otherwise it is hidden at once, without animation.
            if (PaintingViewModel.isBucketDisplayEnabled(this, paintBuckInfo.alreadyUseBucket)) {
                updateBucket(0.0f)
                if (PaintingApplication.isLowDevice || AppUtils.getBoolean(this, "prefHintGuideShown", true)) {
                    lifecycleScope.launch(Dispatchers.IO) { loadBucketGuide() }
                }
            } else {
                hideBucket(false)
            }
        }
        if (RemoteFlags.enableGlobalBucket) {
            val meteorViewId = i.m(resources, "meteor_view", "id", packageName)
            if (meteorViewId != 0) {
                meteorView = findViewById(meteorViewId)
            }
            val bucketButtonId = i.m(resources, "bucket_btn", "id", packageName)
            if (bucketButtonId != 0) {
                bucketButton = findViewById(bucketButtonId)
            }
            val rewardCountId = i.m(resources, "tv_bucket_reward_count", "id", packageName)
            if (rewardCountId != 0) {
                tvBucketRewardCount = findViewById(rewardCountId)
            }
            val loadingViewId = i.m(resources, "view_loading", "id", packageName)
            if (loadingViewId != 0) {
                bucketLoadingView = findViewById(loadingViewId)
            }
            // The stored count defaults to 1; 0 shows the ad label, and any other number is shown
            // as is.
            val bucketCount = AppUtils.getInt(globalBucketViewModel.application, 1, "prefGlobalBucketCount")
            if (bucketCount == 0) {
                tvBucketRewardCount?.text = resources.getString(R.string.ad)
            } else {
                tvBucketRewardCount?.text = bucketCount.toString()
            }
            bucketButton?.setOnClickListener(PaintingTaskClickListener(this, 2))
            val fillTipsId = i.m(resources, "tv_fill_tips", "id", packageName)
            if (fillTipsId != 0) {
                tvFillTips = findViewById(fillTipsId)
            }
            if (PaintingApplication.isLowDevice || AppUtils.getBoolean(this, "prefHintGuideShown", true)) {
                lifecycleScope.launch(Dispatchers.IO) { loadBucketGuide() }
            }
        }
        TraceUtils.endSection("PaintingTaskActivity_onCreate")
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Logs progress as a fraction; for example, 73% gives 0.73.
        val percent = progressPercent
        if (percent != null) {
            val intValue = percent.toInt()
            val bundle = Bundle()
            bundle.putString("cardName", taskController?.task?.id)
            bundle.putFloat("Progress", intValue / 100.0f)
            AppUtils.logEvent(bundle, "PaintingTaskActivity_Exit_Progress")
        }
        AdSwitch.removeListener(adLoadListener)
        hintRewardAd.destroy()
        secondaryRewardAd.destroy()
        progressInterstitialAd.destroy()
        exitInterstitialAd.destroy()
        groupInterstitialAd.destroy()
        extraRewardAd.destroy()
        // The controller is not released while a save is still running, since that save holds it.
        if (!isSavingOnExit) {
            taskController?.release()
        }
        taskController = null
        taskView.release()
        guideTimer.cancel()
        stopGiftShake()
        autoPaintTimer.cancel()
        val watch = stopwatch
        if (watch != null) {
            val extraId = intent.getStringExtra("extra_id")
            if (extraId != null) {
                watch.stop()
                // Whole seconds, rounded down; for example, 125 400 ms gives 125.
                val duration = watch.accumulatedMillis / 1000
                val oneTimeDone = isOneTimeDone
                val bundle = Bundle()
                bundle.putString("cardName", extraId)
                bundle.putLong("duration", duration)
                bundle.putString("oneTimeDone", oneTimeDone.toString())
                AppUtils.logEvent(bundle, "PaintingTaskActivity_Duration")
                val durationBundle = BundleUtils.create("cardName", extraId)
                durationBundle.putString("duration", duration.toString())
                durationBundle.putString("oneTimeDone", oneTimeDone.toString())
                FeatureUtils.logFirebaseEvent(durationBundle, "PaintingTaskActivity_Duration")
                // The stopwatch is reset only from the stop or start state, so the next visit
                // counts from zero.
                if (watch.state == "stop" || watch.state == "start") {
                    watch.state = "none"
                    watch.accumulatedMillis = 0L
                    watch.startMillis = 0L
                }
            }
        }
        AppUtils.unregisterPreferenceListener(this, prefChangeListener)
        cleanupHandle?.release()
        musicPlayer?.stop()
        cancelIdleTimer()
        idleTimer = null
        sessionTimer?.cancel()
        sessionTimer = null
        TraceUtils.endSection("PaintingTaskActivity_duration")
    }

    final override fun onPause() {
        super.onPause()
        isActive = false
        // Only paintBuckInfo.autoPainting is cleared; isBucketAutoPainting stays set so onResume
        // can carry on.
        if (PaintingViewModel.isBucketDisplayEnabled(this, false) || RemoteFlags.enableGlobalBucket) {
            if (isBucketAutoPainting) {
                paintBuckInfo.autoPainting = false
            }
        }
        stopwatch?.stop()
        musicPlayer?.pause()
        hintRewardAd.pause()
        secondaryRewardAd.pause()
        progressInterstitialAd.pause()
        exitInterstitialAd.pause()
        groupInterstitialAd.pause()
        extraRewardAd.pause()
        cancelIdleTimer()
        sessionTimer?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Auto painting restarts from the kept flag and paints the next section at once.
        if (PaintingViewModel.isBucketDisplayEnabled(this, false) || RemoteFlags.enableGlobalBucket) {
            if (isBucketAutoPainting) {
                paintBuckInfo.autoPainting = true
                autoPaintNextSection()
            }
        }
        isActive = true
        // The flags are combined with the decor view's current ones instead of replacing them.
        val flags = window.decorView.systemUiVisibility or 0x1504
        window.decorView.systemUiVisibility = flags
        if (paintingTask != null) {
            animateIabIcon()
        }
        stopwatch?.start()
        val player = musicPlayer
        // Music resumes only when prefPlayPaintingMusic is on (the default).
        if (player != null && AppUtils.getBoolean(this, "prefPlayPaintingMusic", true)) {
            player.resume()
        }
        hintRewardAd.resume(this)
        secondaryRewardAd.resume(this)
        progressInterstitialAd.resume(this)
        exitInterstitialAd.resume(this)
        groupInterstitialAd.resume(this)
        extraRewardAd.resume(this)
        // The idle countdown does not run under the loading cover.
        if (!isLoadingVisible()) {
            restartIdleTimer()
        }
        // Each resume starts a new full-length session timer, so time spent paused is not counted
        // against it.
        val duration = sessionTimerDuration
        sessionTimer?.cancel()
        val timer = ActivityCountDownTimer(1, duration, this)
        sessionTimer = timer
        timer.start()
    }

    final override fun onStart() {
        super.onStart()
        isStarted = true
        // The loading dialog's 15 s timeout restarts on each start.
        scheduleLoadingDialog()
        if (isBucketTipsPending) {
            bucketTipsTimer.start()
        }
    }

    final override fun onStop() {
        super.onStop()
        isStarted = false
        // Saves the picture on each stop if it changed, unless exitPainting is already saving it.
        onTaskExit(this)
        dismissLoadingDialog()
        handler.removeCallbacks(loadingDialogRunnable)
        handler.removeCallbacks(delayedAdRunnable)
        handler.removeCallbacks(pendingStopRunnable)
        bucketTipsTimer.cancel()
        musicPlayer?.pause()
    }

    fun hideBucket(animated: Boolean) {
        ivBucketAd?.visibility = View.GONE
        tvFillTips?.visibility = View.GONE
        if (animated) {
            val animationView = findViewById<AppCompatImageView>(i.m(resources, "bucket_animation", "id", packageName))
            var drawable: Drawable? = null
            // Only an AnimationDrawable gets tinted; any other drawable is left as it is.
            val currentDrawable = animationView?.drawable
            if (currentDrawable is AnimationDrawable) {
                drawable = currentDrawable
            }
            drawable?.setTint(-65536)
            // The bucket shrinks to its own centre over 1.5 s. fillAfter keeps it collapsed, and
            // the view is disabled so it takes no taps.
            val animation = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f)
            animation.fillAfter = true
            animation.duration = 1500L
            animation.setAnimationListener(BucketDisappearListener(0, this, drawable))
            bucketView?.startAnimation(animation)
            bucketView?.isEnabled = false
        } else {
            bucketView?.visibility = View.GONE
        }
    }

    fun autoPaintNextSection() {
        // The display check passes false for alreadyUseBucket. When no unpainted section is left,
        // nothing is painted and nothing more is done here.
        if (PaintingViewModel.isBucketDisplayEnabled(this, false) && paintBuckInfo.autoPainting) {
            val task = paintingTask
            if (task != null) {
                val section = task.randomlySelectUnexecutedSection()
                if (section != null) {
                    taskController?.updateSection(section, sectionPaintCallback, true)
                }
            }
        }
    }

    fun createRewardFlyAnimation(isCardEvent: Boolean): RewardFlyAnimation {
        // The card target needs the card counter inflated, which happens only when showCardEvent
        // is true.
        val target: View = if (!isCardEvent) {
            hintView
        } else {
            clCardEventItemCountContainer
        }
        return RewardFlyAnimation(target, this, isCardEvent, 10)
    }

    fun getBreakRewardCount(): Int {
        return (breakRewardCountLazy.value as Number).toInt()
    }

    fun getTaskType(taskId: String): Int {
        // A result of -1 is stored when no brief is found, which leaves the cache unset so the
        // next call looks again.
        if (taskType == -1) {
            var type = -1
            if (!PaintingApplication.getPreloadItem().isEmpty()) {
                val taskBrief = PaintingApplication.getPreloadItem().taskBrief
                if (taskBrief != null) {
                    type = taskBrief.taskType
                }
            } else {
                val brief = ImageLoader.findBriefById(taskId)
                if (brief != null) {
                    type = brief.taskType
                }
            }
            taskType = type
        }
        val type = taskType
        // Any value other than 0 or 1, including -1, is returned as 0; for example, 2 gives 0.
        return if (type != 0 && type != 1) 0 else type
    }

    fun dismissLoadingDialog() {
        // Also removes the pending timeout, so the dialog cannot appear after this call.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
        handler.removeCallbacks(loadingDialogRunnable)
    }

    fun initProgress() {
        val task = paintingTask
        if (task != null) {
            progressBar.max = task.sectionCount
            progressBar.visibility = View.VISIBLE
            // Unlike setupProgress, a picture with 0 sections gives 0% here without an exception.
            val percent = if (task.sectionCount > 0) {
                task.getExecutedSectionCount() * 100 / task.sectionCount
            } else {
                0
            }
            progressPercent = percent
            val value = progressPercent ?: 0
            if (RemoteFlags.doubleHints && AppUtils.getBoolean(this, "prefShowDoubleHints", true)) {
                val doubleHintsProgress = RemoteConfig.getInstance().doubleHintsShowProcess
                val cardGiftProgress = RemoteConfig.getInstance().cardAwardShowProcess
                val progress = value.toLong()
                // At or above the threshold the gift stays hidden. Below it, a hidden gift is
                // brought in through GiftIconRunnable mode 0 unless hints are unlimited.
                if (progress >= doubleHintsProgress) {
                    ivGift.visibility = View.GONE
                } else if (!isUnlimitedHints) {
                    if (ivGift.visibility == View.GONE) {
                        progressBar.post(GiftIconRunnable(0, doubleHintsProgress, this))
                        AppUtils.logSimpleEvent("DoubleHints_Gift_onCreate")
                    }
                } else {
                    ivGift.visibility = View.GONE
                }
                if (progress >= cardGiftProgress) {
                    ivCardGift.visibility = View.GONE
                } else if (ivCardGift.visibility == View.GONE && showCardEvent) {
                    val activateEvent = CardEventInfo.Companion_2.activateEvent
                    if (activateEvent == null || !activateEvent.isAllUnlocked()) {
                        if (RemoteFlags.enableNewEventTab || RemoteConfig.init(this).isEventTabShowEnabled()) {
                            progressBar.post(GiftIconRunnable(1, cardGiftProgress, this))
                        }
                    }
                }
            } else {
                ivGift.visibility = View.GONE
                ivCardGift.visibility = View.GONE
            }
        }
        setupProgress()
        // A finished picture reaches onTaskCompleted here, once the progress text includes 100.
        if (tvProgress.text.contains("100")) {
            val currentTask = paintingTask
            if (currentTask != null) {
                onTaskCompleted(currentTask, currentTask.id)
            }
        }
    }

    fun isLoadingVisible(): Boolean {
        return loadingView.visibility == View.VISIBLE
    }

    fun startFinishedActivity(taskId: String, type: Int) {
        // Each theme and module extra defaults to "" and is read under the same key createIntent
        // writes.
        val themeKey = intent.getStringExtra("extra_theme_key") ?: ""
        val themeName = intent.getStringExtra("extra_theme_name") ?: ""
        val themeBrief = intent.getStringExtra("extra_theme_brief") ?: ""
        val themePreview = intent.getStringExtra("extra_theme_preivew") ?: ""
        val moduleKey = intent.getStringExtra("extra_module_key") ?: ""
        val finishedIntent = TaskFinishedIntentFactory.create(
            this, taskId, from, type, themeKey, themeName, themeBrief, themePreview, moduleKey
        )
        finishedIntent.putExtra("extra_is_can_show_unlock_dialog", canShowUnlockDialog)
        if (dailyDate.length > 0) {
            finishedIntent.putExtra("daily_date", dailyDate)
        }
        // Goes through the companion wrapper, which does nothing for a null intent.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, finishedIntent)
    }

    fun loadHintRewardAd() {
        hintRewardAd.loadAd(this, null)
    }

    fun showDoubleHintsAnimation(hideGift: Boolean) {
        // Does nothing with unlimited hints. Any card award run is marked as interrupted before
        // this animation takes the screen.
        if (isUnlimitedHints) {
            return
        }
        cardAwardAnimator.isInterrupted = true
        if (hideGift) {
            ivGift.visibility = View.GONE
        }
        val hintsAnimator = doubleHintsAnimator
        hintsAnimator.ivGift = findViewById<View>(R.id.iv_gift) as AppCompatImageView
        hintsAnimator.clContainer = findViewById<View>(R.id.cl_double_hints_animation) as ConstraintLayout
        hintsAnimator.clDoubleHints = findViewById<View>(R.id.cl_double_hints) as ConstraintLayout
        hintsAnimator.openGiftView = findViewById<View>(R.id.open_gift_lottie_animation) as DoubleHintsOpenGiftView
        hintsAnimator.bgLight = findViewById(i.m(resources, "bg_light", "id", packageName))
        hintsAnimator.ivHintTips =
            hintsAnimator.clContainer.findViewById<View>(i.m(resources, "iv_hint_tips", "id", packageName)) as AppCompatImageView?
        WeakReference(this)
        if (isThreeHints) {
            if (RemoteFlags.enableSkin) {
                SkinManager.instance.applySkin()
            }
            findViewById<ImageView>(R.id.iv_double_hints).setImageResource(R.drawable.ic_three_hints)
            hintsAnimator.ivHintTips?.setImageResource(R.drawable.img_three_hints_animation_bg)
        } else {
            if (RemoteFlags.enableSkin) {
                SkinManager.instance.applySkin()
            }
            findViewById<ImageView>(R.id.iv_double_hints).setImageResource(R.drawable.ic_double_hints)
            hintsAnimator.ivHintTips?.setImageResource(R.drawable.img_double_hints_animation_fg)
        }
        hintsAnimator.onFinishListener = DoubleHintsFinishCallback(this)
        // isShowing blocks restartIdleTimer until the animation ends; hasReward is reset for this
        // run.
        hintsAnimator.hasReward = false
        hintsAnimator.isShowing = true
        val bgLight = hintsAnimator.bgLight
        if (bgLight != null) {
            val rotation = RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f)
            rotation.duration = 2000L
            rotation.interpolator = LinearInterpolator()
            rotation.repeatCount = -1
            bgLight.startAnimation(rotation)
        }
        val showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        // The pulse scales 1 to 0.84 and back twice over 2000 ms, starting 500 ms after the show
        // step begins.
        val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.84f, 1.0f, 0.84f, 1.0f)
        val hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        hintsAnimator.clContainer.visibility = View.VISIBLE
        val showScaleX = FloatHolder()
        val showScaleY = FloatHolder()
        val showTranslationX = FloatHolder()
        val showTranslationY = FloatHolder()
        showAnimator.addUpdateListener(
            DoubleHintsUpdateListener(hintsAnimator, showScaleX, showScaleY, showTranslationX, showTranslationY, 0)
        )
        showAnimator.addListener(DoubleHintsAnimatorListener(hintsAnimator, pulseAnimator, 0))
        showAnimator.duration = 500L
        pulseAnimator.addUpdateListener(IndexedUpdateListener(hintsAnimator, 11))
        pulseAnimator.addListener(DoubleHintsAnimatorListener(hintsAnimator, hideAnimator, 1))
        pulseAnimator.startDelay = 500L
        pulseAnimator.duration = 2000L
        val hideScaleX = FloatHolder()
        val hideScaleY = FloatHolder()
        val hideTranslationX = FloatHolder()
        val hideTranslationY = FloatHolder()
        hideAnimator.addUpdateListener(
            DoubleHintsUpdateListener(hintsAnimator, hideScaleX, hideScaleY, hideTranslationX, hideTranslationY, 1)
        )
        hideAnimator.addListener(AnimatorEndListener(hintsAnimator, 4))
        hideAnimator.duration = 500L
        showAnimator.start()
        val doubleHintsProgress = RemoteConfig.getInstance().doubleHintsShowProcess
        val bundle = Bundle()
        // The threshold is logged with a percent sign; for example, 60 gives "60%", with type
        // 3hints or 2hints.
        bundle.putString("progress", "$doubleHintsProgress%")
        if (isThreeHints) {
            bundle.putString("type", "3hints")
        } else {
            bundle.putString("type", "2hints")
        }
        AppUtils.logEvent(bundle, "DoubleHints_Icon_onCreate")
    }

    /** Taps on the picture are ignored while the screen is leaving or the loading overlay shrinks away. */
    val isPaintingLocked: Boolean
        get() = isExiting || isLoadingAnimating

    /** A section was painted by hand while the paint bucket was shown. */
    var hasPainted = false

    /** The first painted section of this visit has been logged. */
    var hasStartedColor = false

    /** A tap painted a section: the picture has changed, it is auto-saved and the idle timer restarts. */
    fun onSectionPainted() {
        isTaskChanged = true
        // The auto save is throttled, so taps within 30 s of the last auto save write nothing.
        saveProgress(true)
        restartIdleTimer()
    }

    /** The paint bucket's fill tip shows until the bucket has been used once. */
    fun showBucketGuide(show: Boolean) {
        tvFillTips?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The user has not painted for a while and a reward ad is ready: the hint button bounces to
     * point at the hint (watched for with an ad when no hints are left).
     */
    fun showAdTips(isDouble: Boolean) {
        // The count or the ad label is refreshed before the button bounces three times for 333 ms
        // each.
        updateHintCount()
        val animator = ObjectAnimator.ofFloat(hintView, "translationY", 0.0f, -resources.getDimension(R.dimen.iab_store_icon_animation_distance), 0.0f)
        animator.repeatCount = 2
        animator.duration = 333L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /** The reward notice has flown to its button and gone: the hint count shows the new hints. */
    fun onRewardNotifyHidden() {
        updateHintCount()
        restartIdleTimer()
    }

    /** The animation that points at the hint button while its guide is shown. */
    @JvmField
    var hintGuideAnimator: ValueAnimator? = null

    /** The running highlight-pattern job, kept while the pattern loads. */
    @JvmField
    var taskSubscription: ResultCallback3? = null

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // Every touch is reported to DetectTouchUtils before normal dispatch, and the result of
        // normal dispatch is returned.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me)
        return super.dispatchTouchEvent(me)
    }

    /** The bucket's guide bubble, while it is shown. */
    var bucketGuideView: View? = null

    /** Set once hints were granted without an ad because the ad_hint switch is off. */
    var freeHintRewarded = false

    /** The picture's show_gray setting (1 shows unpainted areas in gray), handed to the settings dialog. */
    @JvmField
    var showGray = 0

    /** The orientation the settings dialog chose last; 1 is portrait. */
    var screenOrientation = 1

    /** Set while the extra (fallback) reward ad reloads after the user asked for double hints. */
    var interstitialLoading = false

    /** Checks every 7 s whether a rewarded ad has loaded and shows the ad tips when one has. */
    val adLoadTimer = ActivityCountDownTimer(this, 5)

    /** Paints one section, as a hint, the bucket or auto painting does. */
    fun executeSection(section: Section) {
        // Does nothing while the controller is null, before the task loads or after onDestroy.
        taskController?.updateSection(section, sectionPaintCallback, true)
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * The screen stops, or its exit is confirmed (ContainerListener): the picture's progress
         * is saved once, unless exitPainting already saves it.
         */
        @JvmStatic
        fun onTaskExit(activity: PaintingTaskActivity) {
            val controller = activity.taskController
            // Nothing is saved unless something changed and the screen is not exiting; a picture
            // with no painted section only has its id recorded. The change flag is cleared in
            // every case.
            if ((activity.isTaskChanged || (controller != null && controller.dirty)) && !activity.isExiting) {
                val task = activity.paintingTask
                if (task != null) {
                    if (task.getExecutedSectionCount() > 0) {
                        activity.saveProgress(false)
                    }
                    activity.markEnterAdShown(task.id)
                }
            }
            activity.isTaskChanged = false
        }

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(p0: Context, p1: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored; otherwise it is passed to BrandSafetyUtils.detectAdClick
            // and then started.
            if (p1 == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(p1, "com.airbnb.lottie")
            p0.startActivity(p1)
        }

        /** Opens the task; from names the entry screen, a theme or module entry adds its theme. */
        @JvmStatic
        fun createIntent(
            context: Context, taskId: String?, from: String, themeKey: String? = null, themeName: String? = null,
            themeBrief: String? = null, themePreview: String? = null, moduleKey: String? = null,
        ): Intent = Intent(context, PaintingTaskActivity::class.java)
            .putExtra("extra_id", taskId)
            .putExtra("from", from)
            .putExtra("extra_theme_key", themeKey)
            .putExtra("extra_theme_name", themeName)
            .putExtra("extra_theme_brief", themeBrief)
            .putExtra("extra_theme_preivew", themePreview)
            .putExtra("extra_module_key", moduleKey)

        /**
         * A full-screen ad over the painting has closed (AdFlowTask kind 0, once per ad): painting
         * goes on, and the idle timer counts again as on a resume while no loading cover shows.
         */
        @JvmStatic
        fun resumeAfterAd(activity: PaintingTaskActivity) {
            if (!activity.isLoadingVisible()) {
                activity.restartIdleTimer()
            }
        }
    }

    /** The picture's stored task_info row (list key, daily, module and UGC flags); null while it has none. */
    var taskInfo: com.ixvonix.lib.TaskInfo? = null

    /**
     * For a finished picture: once its save is no longer running, the save button shows with the
     * finished image (a pure-colour picture's file through Glide, any other decoded off the main
     * thread); while the save still runs, this is tried again 500 ms later.
     */
    fun startTask(task: PaintingTask, taskId: String) {
        if (com.ixvonix.lib.TaskTracker.processingTasks.isProcessing(taskId)) {
            handler.postDelayed(com.ixvonix.lib.DispatchRunnable7(4, this, task, taskId), 500L)
            return
        }
        ivSave.visibility = View.VISIBLE
        if (task.type == PaintingTask.TYPE_PURE_COLOR) {
            // With the memory cache skipped and no disk cache, Glide reads the file fresh each
            // time, so a newly written finished image is not replaced by a cached one.
            com.bumptech.glide.Glide.with(applicationContext)
                .load(PaintingTask.getFinishedImagePath(this, taskId))
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .addListener(com.ixvonix.lib.FinishedImageLoadListener(this, task, taskId))
                .into(ivSave)
        } else {
            com.ixvonix.lib.CoroutineLauncher.launch(
                com.ixvonix.lib.CoroutineScopes.create(com.ixvonix.lib.CoroutineScopes.newJob()),
                com.ixvonix.lib.CoroutineDispatchers.background, 0,
                com.ixvonix.lib.SaveFinishedImageJob(task, this, taskId, null), 2
            )
        }
    }

    /**
     * The back callback (ActivityBackCallback mode 3) has dealt with a back press: the screen is
     * closing or the exit question is showing, so nothing is left to do here.
     */
    fun onBackHandled() {
    }
}
