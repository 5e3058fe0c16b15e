/*
 * Sets up process-wide state for the app and keeps static flags and values that other screens
 * read. Firebase analytics and an app coroutine scope are created lazily, and the activity
 * lifecycle callbacks count the non-splash screens that are started. onCreate stores the package
 * name and instance references, gives WebView a per-process data directory on API 28 and up, and
 * then returns early in any process that is not the main one. In the main process it starts a
 * country lookup, attaches a foreground observer, queues bundled-picture unpacking, loads
 * achievements, creates the app-open ad manager, configures SmartCross push notifications, and
 * launches the ad and startup tasks on the app scope. initAdSdks initializes AppLovin MAX and
 * Amazon ads unless AppLovin is already initialized.
 */
package com.norsalix.art;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvonix.lib.AchievementRegistry;
import com.ixvonix.lib.AdInitTask;
import com.norsalix.art.ad.AppOpenManager;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.smartcross.app.SmartCrossConfig;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.ApplicationHolder;
import com.ixvonix.lib.PushEventTracker;
import com.ixvonix.lib.OfflineTasks;
import com.ixvonix.lib.PendingStartup;
import com.ixvonix.lib.CollectionJoinUtil;
import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.CoroutineScopes;
import com.ixvonix.lib.CountryCodeProvider;
import com.ixvonix.lib.DescriptorHashUtil;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.ForegroundObserver;
import com.ixvonix.lib.IconRes;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.KeyValuePair;
import kotlin.Lazy;
import com.ixvonix.lib.MemoryTrimmer;
import com.ixvonix.lib.NavigationFlags;
import com.ixvonix.lib.AppCompanion;
import com.ixvonix.lib.ProviderFactory;
import com.ixvonix.lib.PreferenceStore;
import com.ixvonix.lib.PushAnalytics;
import com.ixvonix.lib.ScopeInitTask;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StartupInitializer;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.WebViewSuffixTask;
import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smartcross.app.SmartCross;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.coroutines.Continuation;

public final class PaintingApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in onCreate in every process. getUserLevel returns 0 while it is still null.
     */
    public static PaintingApplication instance;
    public static final AppCompanion Companion = new AppCompanion();

    /**
     * Overwritten with getPackageName() at the start of onCreate, so this literal only holds
     * before the Application is created.
     */
    public static String packageName = "com.color.by.numbers.dark.skull";
    /**
     * Built from ProviderFactory.itemProvider on its first getValue(), not at class load.
     */
    public static final Lazy sharedLazy = CoroutineLauncher.lazy(ProviderFactory.itemProvider);

    public static boolean startupFlag;
    public static boolean sessionFlag;
    public static boolean promptFlag;
    public static boolean resumeFlag;

    public static long firstLaunchTime;
    public static boolean overlayFlag;

    /** Set once AdInitTask has initialized the ad SDKs; until then the splash initializes AppLovin. */
    public static boolean isAppLovinInitialized;
    /** Whether the splash listens to preference changes (see SplashActivity). */
    public static boolean isPreferenceSyncEnabled;
    /** A release build: debug aids such as the shimmer's debug flag stay off. */
    public static boolean isReleaseBuild = true;
    /** Turns off the shared-element transition into the painting screen. */
    public static boolean disableSharedElementTransition;

    /** Startup state recorded once per process by StartupInitializer. */
    public static boolean isFirstOpen;
    public static boolean isUpgrade;
    /** Set on the first launch, when it is also stored as the install time. */
    public static long installTimeMillis;
    public static boolean showRecommendList;
    /** A low-end device (by model, chipset, screen and memory) gets lighter effects. */
    public static boolean isLowDevice;

    /** Whether list previews stay still instead of playing their animation; nothing turns it on. */
    public static boolean disablePreviewAnimation;

    /** Whether the bundled default banner ignores taps instead of opening the store; nothing turns it on. */
    public static boolean disableDefaultBannerClick;

    /** Whether a subscription is active: set when a subscription's purchase comes in (LaunchPurchaseTask). */
    public static boolean isSubscribed;
    /** MAX ads are not initialized on this device. */
    public static boolean skipMaxAd;
    /** Total device memory in GiB. */
    public static float totalMemoryGb;
    /** The unlock ads go through the AdMob chain (AdUtils) rather than MAX. */
    public static boolean useAdmob;
    /** Ads were removed by a purchase; false until a purchase says so. */
    public static boolean adFree;
    /** The banner entries may be put in the remote order (AdListUtils) on this device. */
    public static boolean reorderEnabled;
    /** The second rewarded ad unit is blocked on this device. */
    public static boolean secondRewardAdBlocked;

    /** The install time, as stored on the first launch (0 when nothing was stored yet). */
    public static long installTime() {
        // A positive in-memory value wins. Otherwise the value stored under
        // "paint_app_install_time" in the default prefs is read, defaulting to 0L. For example, a
        // second launch has installTimeMillis 0, so it returns the stored first-launch time.
        if (installTimeMillis > 0) {
            return installTimeMillis;
        }
        return (Long) PreferenceStore.getValue("paint_app_install_time", 0L, Long.class, PreferenceStore.getDefaultPrefs());
    }

    /**
     * Created only in the main process's onCreate, so it stays null in other processes.
     */
    public AppOpenManager adManager;

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped for every activity except
     * SplashActivity. With the list and painting screens both started it is 2. At 0 no non-splash
     * screen is started.
     */
    public int startedActivityCount;
    /**
     * Set by onTrimMemory at the UI-hidden level. The next onActivityStarted reads it and then
     * clears it.
     */
    public boolean wasTrimmed;

    public static long lastTrimTime;

    public final Lazy analyticsLazy;
    public final Lazy appScopeLazy;

    /**
     * The scope is created from ProviderFactory.scopeProvider on the first call. Every launch in
     * onCreate and the cancel in onTerminate go through this same scope.
     */
    public final CoroutineScope getAppScope() {
        return (CoroutineScope) this.appScopeLazy.getValue();
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analyticsLazy.getValue();
    }

    /**
     * Returns at once when AppLovin is already initialized, so repeated calls do not initialize it
     * again. Consent is set before initialize(). A NullPointerException from the consent call is
     * reported and initialization still goes on. Any exception during Amazon registration is
     * caught and reported, so it never aborts the caller.
     */
    public final void initAdSdks() {
        if (AppLovinSdk.getInstance(this).isInitialized()) {
            return;
        }
        try {
            AppLovinPrivacySettings.setHasUserConsent(true, this);
        } catch (NullPointerException e) {
            e.printStackTrace();
            DescriptorHashUtil.report(e);
        }
        // Uses the "max" mediation provider. The completion callback is empty, so nothing here
        // waits for initialization to finish.
        AppLovinSdkInitializationConfiguration build = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", this).setMediationProvider("max").build();
        AppLovinSdk.getInstance(this).initialize(build, configuration -> { });
        try {
            String amazonApplicationKey = "YOUR_AMAZON_APP_KEY";
            // Amazon registration is skipped when the key is empty.
            if (amazonApplicationKey.length() > 0) {
                AdRegistration.getInstance(amazonApplicationKey, this);
                // Tells Amazon ads that MAX mediates them, and allows MRAID 1.0 to 3.0 under the
                // CUSTOM policy.
                AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
                AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            DescriptorHashUtil.report(e2);
        }
    }

    static {
        // eventList always starts with the "Halloween" entry. A "BadgeQuest" entry keyed by
        // NavigationFlags.badgeQuestTag is appended only when enableBadgeQuest is true. Java lets
        // this block assign the final statics declared further down.
        ArrayList initialEvents = CoroutineLauncher.arrayListOf(new KeyValuePair[]{new KeyValuePair("Halloween", "KmWcXonF4A")});
        Intrinsics.checkNotNullExpressionValue(FeatureFlags.enableBadgeQuest, "enableBadgeQuest");
        if (FeatureFlags.enableBadgeQuest.booleanValue()) {
            initialEvents.add(new KeyValuePair("BadgeQuest", NavigationFlags.badgeQuestTag));
        }
        eventList = initialEvents;
        // Records the class-load time, which is close to process start.
        launchTime = System.currentTimeMillis();
        // An empty suffix makes onCreate fall back to the package name for WebViewSuffixTask.
        processSuffix = "";
        cachedScale = -1.0f;
    }

    public PaintingApplication() {
        // Deferred until the first getAnalytics() call, because in the constructor the Application
        // has no base context yet for FirebaseAnalytics.getInstance.
        this.analyticsLazy = CoroutineLauncher.lazy(() -> FirebaseAnalytics.getInstance(this));
        this.appScopeLazy = CoroutineLauncher.lazy(ProviderFactory.scopeProvider);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Checks only the first BaseActivity start after the UI was hidden. For example, hidden at
        // t=10000 and started at t=14000 gives 4000 > 3000, so resumedFromBackground is set. A
        // start at t=12000 leaves it unset, and a backgroundTime of 0 means no time was recorded.
        if (wasTrimmed && (activity instanceof BaseActivity)) {
            long backgroundTime = BaseActivity.backgroundTime;
            // Back after more than three seconds in the background
            if (backgroundTime > 0 && System.currentTimeMillis() - backgroundTime > 3000) {
                BaseActivity.resumedFromBackground = true;
            }
        }
        // Cleared on every start, so later starts do not repeat the background check.
        wasTrimmed = false;
        // The task list schedules its login check each time it is started. onActivityStopped
        // cancels that timer again.
        if (activity instanceof PaintingTaskListActivity) {
            ((PaintingTaskListActivity) activity).scheduleLoginCheck();
        }
        // The splash is left out so the count reflects only the app's real screens.
        if (!(activity instanceof SplashActivity)) {
            startedActivityCount++;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof PaintingTaskListActivity) {
            PaintingTaskListActivity taskListActivity = (PaintingTaskListActivity) activity;
            // Cancelling the login-check timer when the list stops keeps the check from firing
            // while the list is not visible. scheduleLoginCheck creates it again on the next
            // start.
            Timer timer = taskListActivity.loginCheckTimer;
            if (timer != null) {
                timer.cancel();
            }
            Timer timer2 = taskListActivity.loginCheckTimer;
            if (timer2 != null) {
                timer2.purge();
            }
        }
        if (!(activity instanceof SplashActivity)) {
            startedActivityCount--;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "bundle");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Cancels every coroutine still running on the app scope, including those launched in
        // onCreate.
        CoroutineScopes.cancel(getAppScope(), null);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, sent when all of the app's UI
        // leaves the screen. It marks wasTrimmed for onActivityStarted and turns analytics debug
        // logging off.
        if (level == 20) {
            wasTrimmed = true;
            String analyticsTag = AnalyticsConstants.defaultTag;
            AnalyticsLogger.setDebugEnabled(false);
        }
        CoroutineScope trimScope = MemoryTrimmer.scope;
        // MemoryTrimmer.trim runs for every trim level, not only the UI-hidden one.
        MemoryTrimmer.trim(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/norsalix/art/PaintingApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        String pkgName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(pkgName, "packageName");
        packageName = pkgName;
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        String processName = AppCompanion.getProcessName(appContext);
        // On API 28 and up, WebView.setDataDirectorySuffix gives each non-main process its own
        // WebView data directory, because processes cannot share one. It has to run before that
        // process uses any WebView, so it runs early here. Its exception, for example when WebView
        // was already used, is only reported.
        if (Build.VERSION.SDK_INT >= 28) {
            if (!Intrinsics.areEqual(getPackageName(), processName) && processName != null) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    DescriptorHashUtil.report(e);
                }
            }
            // WebViewSuffixTask gets processSuffix, or the package name when that is blank, and
            // runs on the app scope.
            String suffix = processSuffix;
            if (StringUtils.isNullOrBlank(suffix)) {
                suffix = getPackageName();
            }
            Intrinsics.checkNotNullExpressionValue(suffix, "suffix");
            CoroutineLauncher.launch(getAppScope(), null, 0, new WebViewSuffixTask(this, suffix, this, null), 3);
        }
        // These references are set in every process, before the main-process check below.
        instance = this;
        ApplicationHolder.instance = this;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppContext.contextRef = new WeakReference<Context>(applicationContext);
        // The rest only runs in the main process
        if (!Intrinsics.areEqual(AppCompanion.getProcessName(this), getPackageName())) {
            return;
        }
        // Only when no country code is known yet, ScopeInitTask runs on a fresh default-context
        // scope. That scope is separate from the app scope, so onTerminate does not cancel it.
        String countryCode = CountryCodeProvider.countryCode;
        if (countryCode == null || StringUtils.isNullOrBlank(countryCode)) {
            CoroutineScope newScope = CoroutineScopes.createScope(CoroutineScopes.defaultContext());
            CoroutineLauncher.launch(newScope, null, 0, new ScopeInitTask(newScope, null), 3);
        }
        // ProcessLifecycleOwner reports whole-app foreground and background changes rather than
        // per-activity ones.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ForegroundObserver(this));
        // The bundled pictures are unpacked by the splash's start-up job, once per process.
        PendingStartup.pendingTasks.add(() -> OfflineTasks.unpackBundled(this));
        // The achievements are registered and their stored progress is read.
        AchievementRegistry.load();
        adManager = new AppOpenManager(this);
        
        Boolean skinEnabled = FeatureFlags.enableSkin;
        Intrinsics.checkNotNullExpressionValue(skinEnabled, "enableSkin");
        if (skinEnabled.booleanValue()) {
            SkinManager.INSTANCE.init();
        }
        
        boolean notEnabledForOverlay = FeatureFlags3.enabled;
        // Used below as the SmartCross notification icon.
        int smallIcon = DrawableIds3.ic_notification;
        
        if (skinEnabled.booleanValue()) {
            SkinManager.INSTANCE.init();
        }
        // The config object is read after init, and its fields are then filled in place. Both the
        // launch and the target activity are set to SplashActivity.
        SmartCross.init(getApplicationContext());
        SmartCrossConfig cfg = SmartCross.getConfigInstance();
        cfg.appKey = "YOUR_SMARTCROSS_APP_KEY";
        cfg.appSecret = "";
        cfg.notificationIcon = smallIcon;
        ContextCompat.getColor(this, ColorRes.notification_icon_color);
        cfg.buttonColor = ContextCompat.getColor(this, ColorRes.notification_button_color);
        cfg.launcherIcon = IconRes.ic_launcher;
        cfg.launchActivity = SplashActivity.class;
        cfg.targetActivity = SplashActivity.class;
        cfg.customLayout = null;
        
        // The six bundled push banners are turned into the int array that the config expects.
        List<Integer> bannerIds = CoroutineLauncher.listOf(new Integer[]{
            DrawableIds3.push_default_banner_1, DrawableIds3.push_default_banner_2, DrawableIds3.push_default_banner_3,
            DrawableIds3.push_default_banner_4, DrawableIds3.push_default_banner_5, DrawableIds3.push_default_banner_6});
        cfg.defaultBanners = CollectionJoinUtil.toIntArray(bannerIds);
        
        String defaultTitle = getString(StringResources.push_default_title);
        String defaultSubtitle = getString(StringResources.push_default_subtitle);
        cfg.defaultTitle = defaultTitle;
        cfg.defaultSubtitle = defaultSubtitle;
        
        // Push types enabled by the feature flags
        ArrayList<Integer> enabledTypes = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(FeatureFlags.enableEvent, "enableEvent");
        boolean eventEnabled = FeatureFlags.enableEvent.booleanValue();
        if (!eventEnabled) {
            Intrinsics.checkNotNullExpressionValue(FeatureFlags.enableNewsModule, "enableNewsModule");
            boolean newsEnabled = FeatureFlags.enableNewsModule.booleanValue();
            if (newsEnabled) {
                enabledTypes.add(112);
            }
        } else {
            enabledTypes.add(112);
        }
        Intrinsics.checkNotNullExpressionValue(FeatureFlags.enableBadgeQuest, "enableBadgeQuest");
        boolean badgeQuestEnabled = FeatureFlags.enableBadgeQuest.booleanValue();
        if (badgeQuestEnabled) {
            enabledTypes.add(115);
        }
        Intrinsics.checkNotNullExpressionValue(FeatureFlags.enableDaily, "enableDaily");
        boolean dailyEnabled = FeatureFlags.enableDaily.booleanValue();
        if (dailyEnabled) {
            enabledTypes.add(116);
        }
        Intrinsics.checkNotNullExpressionValue(FeatureFlags.enableNewsModule, "enableNewsModule");
        boolean newsModuleEnabled = FeatureFlags.enableNewsModule.booleanValue();
        if (newsModuleEnabled) {
            enabledTypes.add(117);
        }
        int[] enabledTypesArray = CollectionJoinUtil.toIntArray(enabledTypes);
        // Cleared first, so the config ends up with exactly the types collected above.
        cfg.enabledTypes.clear();
        for (int type : enabledTypesArray) {
            cfg.enabledTypes.add(type);
        }
        cfg.fallbackHandler = null;
        PushEventTracker tracker = new PushEventTracker();
        // Push analytics events go through this tracker from now on.
        PushAnalytics.INSTANCE.analytics = tracker;
        // The ad SDK setup and StartupInitializer are launched as separate coroutines on the app
        // scope, and onCreate returns without waiting for either.
        CoroutineLauncher.launch(getAppScope(), null, 0, new AdInitTask(this, null), 3);
        // StartupInitializer.run is a suspend function, so it is called with this coroutine's
        // continuation.
        CoroutineLauncher.launch(getAppScope(), null, 0, (scope, continuation) -> new StartupInitializer(this).run((Continuation) continuation), 3);
    }

    /**
     * Assigned once in the static block above.
     */
    public static final ArrayList eventList;
    public static String pendingTag = "";
    public static final long launchTime;
    public static String processSuffix;
    public static float cachedScale;

    /**
     * The value the finish screen's recommend list is gated on (StartupInitializer shows the list
     * from 24 on): the device's Android API level.
     */
    public static int recommendListGateValue() {
        // For example, API 33 gives 33, which is at least 24, so the list shows. API 23 gives 23,
        // so it stays hidden.
        return android.os.Build.VERSION.SDK_INT;
    }

    /** The event page shows its header even when the app config has headers off. */
    public static boolean alwaysShowHeader;

    /** The user's level, kept in the "user_level" app preference; 0 before one is stored. */
    public static int getUserLevel() {
        // Returns 0 before onCreate has set instance. "<package>_preferences" is the file that
        // Android's default shared preferences use.
        if (instance == null) {
            return 0;
        }
        return instance.getSharedPreferences(instance.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getInt("user_level", 0);
    }

    /** The picture being opened from the list, read by the painting screen while it loads. */
    public static final com.norsalix.art.model.PaintingTaskPreloadItem preloadItem = new com.norsalix.art.model.PaintingTaskPreloadItem();

    public static com.norsalix.art.model.PaintingTaskPreloadItem getPreloadItem() {
        return preloadItem;
    }

    /** The picture a reward dialog is about: its id, preview, designer and whether it is a special task (type 1). */
    public static String currentTaskId = "";
    public static String currentTaskPreview = "";
    public static String currentTaskDesigner = "";
    public static boolean currentTaskIsSpecial;

    /**
     * Sets all four values together, so a reward dialog reads one consistent picture. No argument
     * is checked for null.
     */
    public static void setCurrentTaskInfo(String id, String preview, String designer, boolean special) {
        currentTaskId = id;
        currentTaskPreview = preview;
        currentTaskDesigner = designer;
        currentTaskIsSpecial = special;
    }
}
