/*
 * Splash screen activity that runs one-time startup work and then routes to the task list or to a
 * full-screen ad screen. When the application already reports started activities, onCreate skips
 * all setup and routes at once. Otherwise onCreate does the startup work: widget refresh,
 * background init coroutines, pending startup tasks, billing observers, optional attribution setup
 * and an optional preference listener. A countdown timer, whose durations come from remote config,
 * is started on every onStart and every onActivityResult and is cancelled and dropped in onStop.
 * Every activity started from here goes through startActivityWithBrandSafety, which reports the
 * intent before starting it.
 */
package com.norsalix.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.appevents.g
import com.facebook.appevents.i
import com.facebook.k
import com.facebook.shimmer.e
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvonix.lib.AdState
import com.ixvonix.lib.AdUtils
import com.ixvonix.lib.AppUtils
import com.ixvonix.lib.AdSettings
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.BaseActivity
import com.ixvonix.lib.BillingViewModel2 as BillingViewModel
import com.ixvonix.lib.BonusSyncObserver
import com.ixvonix.lib.ContainerViewModel
import com.ixvonix.lib.ContainerViewModelFactory
import com.ixvonix.lib.initDefaultTaskList
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.ExceptionReporter
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.FrameSkipTracker
import com.ixvonix.lib.MultiCallback
import com.ixvonix.lib.NetworkNameResolver
import com.norsalix.art.activity.fragment.PaintingTaskListFragment
import com.ixvonix.lib.PaintingRepository
import com.ixvonix.lib.PendingStartup
import com.ixvonix.lib.PresetCatalog
import com.ixvonix.lib.RemoteConfigManager
import com.ixvonix.lib.SelectionSet
import com.ixvonix.lib.SerializableLong
import com.ixvonix.lib.SplashCountdownTimer
import com.ixvonix.lib.SplashInitCoroutine
import com.ixvonix.lib.SplashLifecycleCoroutine
import com.ixvonix.lib.TabInfoManager
import com.ixvonix.lib.TaskCompleteListener
import com.ixvonix.lib.TaskLaunchIntents
import com.ixvonix.lib.TraceUtils
import com.ixvonix.lib.WidgetViewModel
import com.ixvonix.lib.WidgetViewModelFactory
import com.norsalix.art.PaintingApplication
import com.norsalix.art.R
import com.norsalix.art.widget.WidgetDataInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * Computed on each read, with no caching: true only when ads are enabled, the stored promotion
     * timestamp is positive, and isPromotionEligible returns false. startSplashCountdown uses it
     * to decide whether to request a splash ad.
     */
    val shouldShowPromotion: Boolean
        get() = AdState.adsEnabled &&
            AnalyticsLogger.getLongPreference(this, "prefLastChristmasPromotionTimestamp") > 0L &&
            !TaskLaunchIntents.isPromotionEligible(this)

    /**
     * Mirrors purchaseStatus from the billing view model: true only when the emitted value is
     * true, so null and false both give false.
     */
    private var isLaunched = false

    /**
     * Mirrors subscriptionStatus in the same way: null and false both give false.
     */
    private var hasNavigated = false

    /**
     * Read from the "widget_id" extra. 0 means the activity was not opened from the widget, and
     * then no widget refresh runs.
     */
    private var widgetId = 0

    private val viewModel: WidgetViewModel by viewModels { WidgetViewModelFactory(this) }

    private val containerViewModel: ContainerViewModel by viewModels { ContainerViewModelFactory(this) }

    /**
     * Lazy, so the default preferences are only fetched when the listener is registered or
     * unregistered. Both happen only under isPreferenceSyncEnabled.
     */
    private val preferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this@SplashActivity)
    }

    /**
     * Completes deferredValue with the boolean stored under the changed key, defaulting to false.
     * The isInitialized check avoids creating the deferred just to complete it. A deferred
     * completes only once, so only the first change seen after its creation counts. A null key, as
     * sent when preferences are cleared on newer Android versions, is ignored.
     */
    private val preferenceListener by lazy {
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key != null && deferredValue.isInitialized()) {
                deferredValue.value.complete(sharedPreferences.getBoolean(key, false))
            }
        }
    }

    @JvmField
    val deferredValue = lazy { CompletableDeferred<Boolean>() }

    @JvmField
    var containerHolder : SelectionSet? = null

    private lateinit var mBillingViewModel: BillingViewModel

    /**
     * Non-null only between startSplashCountdown and onStop. Each start replaces the reference.
     */
    private var splashTimer : SplashCountdownTimer? = null


    /**
     * Hands each touch to the touch detector, tagged with the same package string used in
     * startActivityWithBrandSafety, and then dispatches it normally, returning super's result.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch(("com.airbnb.lottie"), event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returning from any activity started for a result restarts the countdown with freshly read
     * durations.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        startSplashCountdown()
    }

    /**
     * Routes away from the splash screen and always finishes it. With "key_end_and_finish" present
     * it only finishes. Otherwise it starts the task list in promotion mode when the promotion is
     * eligible, or in normal mode after handling local-push extras.
     */
    fun launchMainScreen() {
        val isFullScreenOfferActivityNeedShow = intent.hasExtra("key_end_and_finish")
        if (isFullScreenOfferActivityNeedShow) {
            finish()
            return
        } else {
            intent.getStringExtra("task_id")

            if (TaskLaunchIntents.isPromotionEligible(this)) {
                var intent = Intent(this@SplashActivity, PaintingTaskListActivity::class.java)
                intent.putExtra("key_show_promotion", true)
                // Incoming extras are copied after the promotion flag, so an incoming
                // "key_show_promotion" value overrides the true set just above.
                intent.putExtras(this@SplashActivity.intent)

                // The data URI is carried over only when deep links are enabled and the incoming
                // intent has one. Otherwise the new intent has no data.
                if (FeatureFlags.enableDeepLink) {
                    val data = this@SplashActivity.intent.data
                    if (data != null) {
                        intent.data = data
                    }
                }
                startActivityWithBrandSafety(this@SplashActivity, intent)
            } else if (TaskLaunchIntents.isPromotionEligible(this) && AnalyticsLogger.getLongPreference(this, "prefLastChristmasPromotionTimestamp") <= 0L) {
                var intent = Intent(this@SplashActivity, PaintingTaskListActivity::class.java)
                intent.putExtra("key_show_promotion", true)
                intent.putExtras(this.intent)
                if (FeatureFlags.enableDeepLink) {
                    val data = this@SplashActivity.intent.data
                    if (data != null) {
                        intent.data = data
                    }
                }
                startActivityWithBrandSafety(this@SplashActivity, intent)
            } else {

                // The push extra is space-separated: the first token is an id, the second a type.
                // For example, "42 PushTypeInactive3Days" gives targetType 70, targetValue set to
                // the user id, and log target "3day".
                if (intent.hasExtra("EXTRA_LOCAL_PUSH_INFO")) {
                    val data = intent.getStringExtra("EXTRA_LOCAL_PUSH_INFO")
                    val str_array = data!!.split(" ")
                    // The extra is removed before the extras are copied forward, so the list
                    // screen does not receive it. A later call on this intent will not log the
                    // click again.
                    intent.removeExtra("EXTRA_LOCAL_PUSH_INFO")
                    var id = str_array[0]
                    var type = str_array[1]
                    var targetType = ""
                    var normalUserID = RemoteConfigManager.from(this).getUserId()
                    if(type == "PushTypeAllUser") {
                        intent.putExtra("targetType" , 70)
                        intent.putExtra("targetValue" , normalUserID)
                        targetType = "all"
                    }else if(type == "PushTypeInactive3Days") {
                        intent.putExtra("targetType" , 70)
                        intent.putExtra("targetValue" , normalUserID)
                        targetType = "3day"
                    } else if(type == "PushTypeInactive5Days") {
                        intent.putExtra("targetType" , 70)
                        intent.putExtra("targetValue" , normalUserID)
                        targetType = "5day"
                    }else if(type == "PushTypeInProgress") {
                        // The in-progress type sets only targetType 99999, with no targetValue.
                        // Unknown types add neither extra and leave the log target empty.
                        intent.putExtra("targetType", 99999)
                    }

                    i.c("LocalPushWorker" , "click $id")
                    // In-progress clicks use their own event name. Every other type, unknown ones
                    // included, is logged with its id and target.
                    if(type == "PushTypeInProgress") {
                        AnalyticsLogger.logEvent(  "InProgress_AutoPush_onClick")
                    }else {
                        EventLogger.logEvent("type", id, "user", targetType, "LocalPush_onClick")
                    }
                }
                // Cleared only on this normal path. Both promotion branches leave it as it is.
                PaintingTaskListActivity.launchFlag = false

                // The copied extras now include the targetType and targetValue added above.
                val intent = Intent(this, PaintingTaskListActivity::class.java).putExtras(this.intent)
                if (FeatureFlags.enableDeepLink) {
                    val data = this.intent.data
                    if (data != null) {
                        intent.data = data
                    }
                }
                startActivityWithBrandSafety(this, intent)
            }
        }
        // Reached after either branch, so the splash screen never stays in the back stack after
        // routing.
        finish()
    }


    /**
     * Initializes the ad SDK only while the application flag is false, with an empty completion
     * callback. Then it optionally requests a splash ad and starts a new timer.
     */
    private fun startSplashCountdown() {
        if (!PaintingApplication.isAppLovinInitialized) {
            val initConfig= AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", applicationContext)
                .setMediationProvider("max").build()

            AppLovinSdk.getInstance(applicationContext).initialize(initConfig) {
            }
        }

        // The remote ad type "max_ins_ad" picks the direct call. Any other value runs the ad chain
        // for the "splash" location, using the ads configured for entering the list activity.
        if (shouldShowPromotion) {
            val splashAdType = RemoteConfigManager.getInstance().getSplashAdType()
            if (splashAdType == "max_ins_ad") {
                g.A(this , "continue")
            }else {
                AdUtils.runAdChain(this, "splash", AppUtils.adsForLocation("ad_location_enter_list_activity"))
            }
        }
        val endConfig = RemoteConfigManager.getInstance()
        // A value of 0 or less falls back to 6. Values under 100 are read as seconds and
        // multiplied by 1000, so 8 becomes 8000 ms, 2500 stays 2500 ms and 0 becomes 6000 ms. The
        // cut-off means 99 gives 99000 while 100 gives 100.
        val end_duration = endConfig.getLong(endConfig.defaultValues["splash_end_time"] as Long, "splash_end_time")
        var end = if(end_duration > 0) end_duration else 6L
        if(end < 100) {
            end *= 1000
        }

        val showConfig = RemoteConfigManager.getInstance()
        // Same rule, with a fallback of 4, so an unset value becomes 4000 ms.
        val config_show = showConfig.getLong(showConfig.defaultValues["splash_show_time"] as Long, "splash_show_time")
        var show_timeout = if(config_show > 0) config_show else 4L
        if(show_timeout < 100) {
            show_timeout *= 1000
        }

        var show = show_timeout

        // Keeps show no greater than end. For example, end 3000 and show 4000 give a show of 3000.
        if(show > end) {
            show = end
        }

        // The timer gets the total duration and this activity, with the clamped show time wrapped
        // in a SerializableLong.
        splashTimer = SplashCountdownTimer(end, this, SerializableLong().also { it.value = show }).also {
            it.start()
        }
    }

    /**
     * Clears the splash layout's children and drops the holder before super runs. It unregisters
     * the listener only under the same flag that guards registration.
     */
    override fun onDestroy() {
        val container = containerHolder
        if (container != null) {
            container.allContainer.removeAllViews()
        }
        containerHolder = null
        super.onDestroy()
        if (PaintingApplication.isPreferenceSyncEnabled) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        }
    }


    /**
     * Handles a deep link on each start. If it has a "bonus" query parameter, the default task
     * list key is blanked, the list fragment is flagged for refresh with that source, and a
     * background sync result is delivered on the main thread. A URI without "bonus" is reported as
     * an exception. Then the countdown starts.
     */
    override fun onStart() {
        super.onStart()
        intent?.dataString
            ?.let { Uri.parse(it) }
            ?.run {
                val deepLinkSource = getQueryParameter("bonus")
                if (deepLinkSource != null) {
                    AnalyticsLogger.setStringPreference(this@SplashActivity, "prefDisposableDefaultTaskListKey", "")
                    PaintingTaskListFragment.needsRefresh = true
                    PaintingTaskListFragment.pendingSource = deepLinkSource
                    Observable.fromCallable(k(deepLinkSource, 2)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BonusSyncObserver(deepLinkSource))
                } else {
                    // Inside run, "$this" is the parsed Uri, so the message contains the full link
                    // text.
                    val msg = "$this".run { "DeepLink invalid : $this" }
                    ExceptionReporter.report(Exception(msg))
                    i.e("DeepLink" , msg)
                }
            }
        startSplashCountdown()
    }

    /**
     * Cancels the countdown so that it cannot fire while the screen is hidden. onStart starts a
     * new one.
     */
    override fun onStop() {
        super.onStop()
        if (splashTimer != null) {
            splashTimer!!.cancel()
        }
        splashTimer = null;
    }

    /**
     * Runs the full startup only for the first activity in the process and ends the trace section
     * at the bottom.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceUtils.beginSection("SplashActivity_onCreate")
        super.onCreate(savedInstanceState)

        val application = getApplication() as? PaintingApplication

        // A positive count means another activity was already started in this process, so this one
        // routes at once. It skips the layout, the listeners and the rest of setup.
        if (application != null && application.startedActivityCount > 0) {
            launchMainScreen()
            return
        }

        widgetId = intent.getIntExtra("widget_id", 0)
        // Opened from the home-screen widget: the widget is refreshed with the task painted last.
        if (widgetId != 0) lifecycleScope.launch(Dispatchers.IO) {
            // Picks the execute state with the latest updatedTime. With none, a null brief is
            // passed to the widget refresh.
            val last = PaintingRepository.getAllExecuteStates().maxByOrNull { it.updatedTime }
            viewModel.refreshWidget(WidgetDataInfo(last?.let { PaintingRepository.getPaintingTaskBrief(it.id) }))
        }
        TabInfoManager.refreshTabs()

        // Tied to lifecycleScope, so this work is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = SplashLifecycleCoroutine(this@SplashActivity))

        val app = this.application
        // Frame tracking is switched on only when the application object is a PaintingApplication.
        if (app is PaintingApplication) {
            FrameSkipTracker.enableFrameTracker = true
            FrameSkipTracker.presetCatalog = PresetCatalog()
        }
        e.a = !PaintingApplication.isReleaseBuild

        (getApplication()).let { it as? PaintingApplication }?.let { app -> app.appScope?.let { scope -> scope.launch { SplashInitCoroutine(this@SplashActivity, null).invokeSuspend(Unit) } } }

        setContentView(R.layout.activity_splash)

        // The holder is kept in containerHolder so that onDestroy can empty the root layout.
        val containerLayout = SelectionSet()
        containerHolder = containerLayout
        containerLayout.allContainer = findViewById<ConstraintLayout>(R.id.v_splash_layout)
        // Records the launch time in milliseconds on each full onCreate.
        AnalyticsLogger.setLongPreference(this, "prefAppLastLaunchTimestamp", System.currentTimeMillis())
        // The running flag is set before the work is scheduled, so another splash creation does
        // not schedule the pending tasks again while they run. The callable runs on the io
        // scheduler and its result is handled on the main thread.
        if (PendingStartup.pendingTasks.size != 0 && !PendingStartup.startupRunning) {
            PendingStartup.startupRunning = true
            val setup = MultiCallback(this)
            Observable.fromCallable(setup).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallback())
        }

        // Scoped to this activity. Both observers stop when it is destroyed.
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        mBillingViewModel.purchaseStatus.observe(this) { isPurchased ->
            isLaunched = isPurchased == true
        }
        mBillingViewModel.subscriptionStatus.observe(this) { isSubscribed ->
            hasNavigated = isSubscribed == true
        }

        // Attribution setup runs only behind its feature flag. An init failure is logged and
        // reported without stopping onCreate.
        if (FeatureFlags.singularEnabled) {
            val singularConfig = SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                .withLoggingEnabled()
                .withLogLevel(1) // 1: Warn
            singularConfig.withFacebookAppId(getString(R.string.facebook_app_id))
            singularConfig.withSingularLink(intent, linkHandler)
            try {
                Singular.init(getApplication(), singularConfig)
            } catch (e: Exception) {
                Log.e("Singular", "SDK initialization failed: " + e.message)
                ExceptionReporter.report(e)
            }

            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

            firebaseAnalytics.appInstanceId.addOnCompleteListener(TaskCompleteListener())
        }
        // Default task list setup needs both the "network" and the "list_key" extras, plus a
        // non-empty resolved network name. The delay defaults to 0.
        val taskNetworkName = intent.getStringExtra("network")
        if (taskNetworkName != null) {
            val listKey = intent.getStringExtra("list_key")
            if (listKey != null) {
                val delay = intent.getIntExtra("delay", 0)
                val adNetworkName = NetworkNameResolver.resolve(taskNetworkName)
                if (adNetworkName.length > 0) {
                    // A fresh scope with its own Job, so this work is not cancelled when the
                    // activity is destroyed.
                    val appScope = CoroutineScope(Job())
                    appScope.launch(Dispatchers.Main) { initDefaultTaskList(delay, this@SplashActivity, adNetworkName, listKey) }
                }
            }
        }

        // Paired with the unregister call in onDestroy under the same flag.
        if (PaintingApplication.isPreferenceSyncEnabled) {
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        }
        TraceUtils.endSection("SplashActivity_onCreate")
    }

    companion object {

        /**
         * An empty handler, so links that the attribution SDK resolves trigger no action here.
         */
        @JvmField
        val linkHandler: SingularLinkHandler = SingularLinkHandler { }

        /**
         * Forwards all incoming extras to the full-screen ad screen and then finishes. When
         * "key_end_and_finish" is present it is set to true after the copy, so true wins over any
         * incoming value.
         */
        @JvmStatic
        fun startFullScreenAd(activity: SplashActivity) {
            if (activity.intent.hasExtra("key_end_and_finish")) {
                startActivityWithBrandSafety(
                    activity,
                    Intent(activity, ShowFullScreenAdActivity::class.java).putExtras(activity.intent)
                        .putExtra("key_end_and_finish", true)
                )
            } else {
                startActivityWithBrandSafety(
                    activity,
                    Intent(activity, ShowFullScreenAdActivity::class.java).putExtras(activity.intent)
                )
            }
            activity.finish()
        }

        /**
         * A null intent is logged and then ignored. Otherwise the intent is passed to the ad-click
         * detector, tagged with the same package string used for touches, and then started from
         * the given context.
         */
        @JvmStatic
        fun startActivityWithBrandSafety(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }

}
