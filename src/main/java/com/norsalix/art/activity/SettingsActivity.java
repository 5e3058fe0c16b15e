/*
 * Shows and edits the app's settings. onCreate inflates the grouped layout, binds each row into a
 * field, then runs the setup methods. Those methods read saved preferences into switches and
 * thumbnails and attach click or check listeners, each tagged with a numeric id. Row visibility is
 * decided by feature flags, billing state, remote config and the coupon list. A local receiver
 * lives from the end of onCreate until onDestroy. Cache clearing walks the cache directory on a
 * coroutine once storage permission is granted, and onResume re-evaluates the log-out row on every
 * return.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.appevents.i;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DefaultViewModelFactoryProvider;
import com.ixvonix.lib.ActivityStoreProducer;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BannerAdView;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.CoroutineScopes;
import com.ixvonix.lib.Defaults3;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.ExceptionReporter;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FileDeletionCoroutine;
import com.ixvonix.lib.GoogleSignInHelper;
import com.ixvonix.lib.KClassFactory;
import com.ixvonix.lib.PrefsChangeDispatcher;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.PreloadCounter;
import com.ixvonix.lib.SettingsCallback;
import com.ixvonix.lib.SettingsClickListener;
import com.ixvonix.lib.SettingsSwitchListener;
import com.ixvonix.lib.SettingsViewModel;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ToastUtils;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.VipCouponList;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * View fields stay null until onCreate binds them, and several are still null afterwards when the
 * layout lacks the id, which is why most uses go through a null-checked local copy.
 */
public final class SettingsActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Keeps the paint-effect event to one log per activity instance, even if setupEffectAnimation
     * runs more than once.
     */
    public boolean effectLogged;
    /**
     * Assigned first in onCreate because the remove-ads block reads isFirstFlagSet() later in the
     * same method.
     */
    public BillingViewModel2 billingViewModel;
    public AppCompatImageView highlightAreasThumb;
    /**
     * The same instance must be passed to both register and unregister, so it is created once per
     * activity and never replaced.
     */
    public final PrefsChangeDispatcher settingsReceiver = new PrefsChangeDispatcher(this, 4);
    public AppCompatTextView starsLabel;

    /**
     * Nothing is created here; the SettingsViewModel is resolved on the first getValue(), which
     * happens only when the widget tips view exists.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            KClassFactory.of(SettingsViewModel.class),
            new ActivityStoreProducer(this, 6),
            new DefaultViewModelFactoryProvider(this));

    public SwitchCompat vibrationSwitch;
    public SwitchCompat showCompleteSwitch;
    public AppCompatTextView remainCouponsLabel;
    public AppCompatTextView highlightAreasLabel;
    public AppCompatTextView removeAdsLabel;
    public AppCompatTextView versionLabel;
    public int counter;
    public View widgetTips;
    public AppCompatTextView logOutLabel;
    public Toolbar toolbar;
    public AppCompatTextView termsLabel;
    public AppCompatTextView rateUsLabel;
    public AppCompatTextView clearCacheLabel;
    public LottieAnimationView effectThumb;
    public SwitchCompat musicSwitch;
    public AppCompatImageView vipThumb;
    public AppCompatTextView effectLabel;
    public SwitchCompat autoChangeColorSwitch;
    public AppCompatImageView removeAdsArrow;
    public AppCompatImageView remainCouponsArrow;
    public AppCompatImageView backButton;
    public AppCompatTextView autoChangeColorLabel;
    public AppCompatTextView widgetLabel;
    public final SettingsCallback callbackHandler = new SettingsCallback(this);
    /** Taps on the version row; the tenth opens the developer screen. */
    public int devClickCount;
    public AppCompatTextView privacyPolicyLabel;
    public AppCompatTextView contactUsLabel;
    public SwitchCompat starsSwitch;

    /**
     * Every exit that goes through finish() reports RESULT_OK, so a caller that started this
     * screen for a result sees OK however the user left.
     */
    @Override
    public final void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Runs after storage permission is granted. The deletion runs on a coroutine whose scope is
     * built here from a fresh job instead of one tied to this activity, and the PreloadCounter is
     * handed to that coroutine to hold its result.
     */
    public final void clearCache() {
        try {
            PreloadCounter resultHolder = new PreloadCounter();
            // Building the File does not touch the disk, so a missing cache directory shows up
            // only inside the coroutine.
            File cacheDir = new File(AppHelper.getCacheDirPath(this));
            CoroutineLauncher.launch(CoroutineScopes.create(CoroutineScopes.newJob()), Defaults3.tertiaryDefault, 0,
                    new FileDeletionCoroutine(cacheDir, this, resultHolder, null), 2);
        } catch (Exception e) {
            // only an IOException is reported, anything else propagates
            if (!(e instanceof IOException)) {
                throw e;
            }
            // An IOException is reported and then swallowed, so a failed clear leaves the settings
            // screen open.
            ExceptionReporter.report(e);
        }
    }

    /**
     * Recursively deletes every regular file under the given path and returns the bytes removed.
     * Directories themselves are left in place. Example: a folder with files of 100 and 250 bytes
     * and a subfolder holding a 50-byte file returns 400, and all three files are removed while
     * both folders remain.
     */
    public static long deleteFilesAndGetSize(File file) {
        try {
            boolean isFile = file.isFile();
            long size = 0L;
            if (isFile) {
                if (file.exists()) {
                    i.c("SettingsActivity", "deleteFile " + file.getName());
                    try (FileInputStream fis = new FileInputStream(file)) {
                        // Each file's size comes from available() on a fresh stream. The stream is
                        // closed by try-with-resources before delete() runs.
                        size = fis.available();
                    }
                    // The result of delete() is not checked, so the file's size is counted whether
                    // or not the deletion succeeded.
                    file.delete();
                }
            } else {
                File[] files = file.listFiles();
                // listFiles() returns null when the path is not a directory or cannot be read, and
                // such a path contributes 0 bytes.
                if (files == null) {
                    return 0L;
                }
                for (File f : files) {
                    size += deleteFilesAndGetSize(f);
                }
            }
            return size;
        } catch (Throwable th) {
            // Any Throwable, including an IOException from opening the stream, is rethrown
            // unchanged through sneakyThrow, so callers get the original exception type without
            // this method declaring it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Maps the stored pattern number to a thumbnail: 1 gray, 3 blue grid, 4 pink grid, 5 gray
     * grid. Any other value falls to the default branch, which writes the default pattern back
     * under the same key and leaves the thumbnail as the layout drew it. Example: a stored 7 is
     * replaced by the default, and the next call shows the default's thumbnail if it is one of 1,
     * 3, 4 or 5.
     */
    public final void setupHighlightArea() {
        View view = this.highlightAreasLabel;
        if (view != null) {
            view.setOnClickListener(new SettingsClickListener(this, 13));
        }

        Context context = getApplicationContext();

        switch (AnalyticsLogger.getIntPref(context, ToastUtils.defaultHighlightPattern(), "prefHighlightAreaPattern")) {
            case 1: {
                AppCompatImageView iv = this.highlightAreasThumb;
                if (iv != null) {
                    iv.setImageResource(DrawableIds3.icon_settings_highlight_area_gray);
                }
                break;
            }
            case 4: {
                AppCompatImageView iv = this.highlightAreasThumb;
                if (iv != null) {
                    iv.setImageResource(DrawableIds3.icon_settings_highlight_area_grid_pink);
                }
                break;
            }
            case 3: {
                AppCompatImageView iv = this.highlightAreasThumb;
                if (iv != null) {
                    iv.setImageResource(DrawableIds3.icon_settings_highlight_area_grid_blue);
                }
                break;
            }
            case 5: {
                AppCompatImageView iv = this.highlightAreasThumb;
                if (iv != null) {
                    iv.setImageResource(DrawableIds3.icon_settings_highlight_area_grid_gray);
                }
                break;
            }
            default:
                AnalyticsLogger.putIntPref(context, ToastUtils.defaultHighlightPattern(), "prefHighlightAreaPattern");
                break;
        }
    }

    public final void setupSoundEffect() {
        AnalyticsLogger.getBooleanPref(this, "prefSoundEffect", true);
    }

    /**
     * The switch is set from the saved value, which defaults to off, before the listener is
     * attached. Because setChecked fires any attached listener, reversing the order would make
     * this initial sync act like a user toggle.
     */
    public final void setupVibration() {
        boolean vibrationState = AnalyticsLogger.getBooleanPref(this, "prefFinishedVibration", false);
        SwitchCompat switchVibration = this.vibrationSwitch;
        if (switchVibration != null) {
            switchVibration.setChecked(vibrationState);
        }
        SwitchCompat vibrationButton = this.vibrationSwitch;
        if (vibrationButton != null) {
            vibrationButton.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        }
    }

    /**
     * Order matters here: the billing view model is created before the store rows are decided,
     * setContentView comes before every findViewById, and all fields are bound before the setup
     * methods read them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel2.class);

        SkinManager.instance.refresh();

        setContentView(LayoutRes.activity_settings_grouped);

        this.backButton = (AppCompatImageView) findViewById(ResourceIds.iv_back);
        this.toolbar = (Toolbar) findViewById(ResourceIds.toolbar);
        this.highlightAreasLabel = (AppCompatTextView) findViewById(ResourceIds.tv_highlight_areas);
        this.highlightAreasThumb = (AppCompatImageView) findViewById(ResourceIds.iv_highlight_areas_thumb);
        // The vibration, show-complete and music labels are only looked up into locals and are not
        // kept as fields.
        AppCompatTextView vibrationLabel = (AppCompatTextView) findViewById(ResourceIds.tv_vibration);
        this.vibrationSwitch = (SwitchCompat) findViewById(ResourceIds.vibration_switch);
        this.autoChangeColorLabel = (AppCompatTextView) findViewById(ResourceIds.tv_auto_change_color);
        this.autoChangeColorSwitch = (SwitchCompat) findViewById(ResourceIds.auto_change_color_switch);
        this.starsLabel = (AppCompatTextView) findViewById(ResourceIds.tv_stars);
        this.starsSwitch = (SwitchCompat) findViewById(ResourceIds.switch_stars);
        this.widgetLabel = (AppCompatTextView) findViewById(ResourceIds.tv_widget);
        this.widgetTips = findViewById(ResourceIds.widget_tips);
        AppCompatTextView showCompleteLabel = (AppCompatTextView) findViewById(ResourceIds.tv_show_complete);
        this.showCompleteSwitch = (SwitchCompat) findViewById(ResourceIds.switch_show_complete);
        this.effectLabel = (AppCompatTextView) findViewById(ResourceIds.tv_effect);
        this.effectThumb = (LottieAnimationView) findViewById(ResourceIds.tv_effect_thumb);
        this.removeAdsLabel = (AppCompatTextView) findViewById(ResourceIds.tv_remove_ads);
        this.vipThumb = (AppCompatImageView) findViewById(ResourceIds.iv_vip_thumb);
        this.removeAdsArrow = (AppCompatImageView) findViewById(ResourceIds.iv_remove_ads_go);
        this.remainCouponsLabel = (AppCompatTextView) findViewById(ResourceIds.tv_remain_coupons);
        this.remainCouponsArrow = (AppCompatImageView) findViewById(ResourceIds.iv_remain_coupons_go);
        AppCompatTextView musicLabel = (AppCompatTextView) findViewById(ResourceIds.tv_music);
        this.musicSwitch = (SwitchCompat) findViewById(ResourceIds.music_switch);

        this.clearCacheLabel = (AppCompatTextView) findViewById(ResourceIds.tv_clear_cache);
        this.rateUsLabel = (AppCompatTextView) findViewById(ResourceIds.tv_rate_us);
        this.contactUsLabel = (AppCompatTextView) findViewById(ResourceIds.tv_contact_us);
        this.privacyPolicyLabel = (AppCompatTextView) findViewById(ResourceIds.tv_private_policy);
        this.termsLabel = (AppCompatTextView) findViewById(ResourceIds.tv_terms_of_service);
        this.logOutLabel = (AppCompatTextView) findViewById(ResourceIds.tv_log_out);
        this.versionLabel = (AppCompatTextView) findViewById(ResourceIds.tv_version);

        View view = this.backButton;
        if (view != null) {
            // The back arrow and the toolbar navigation get separate listener ids (0 and 3).
            view.setOnClickListener(new SettingsClickListener(this, 0));
        }

        Toolbar toolbarView = this.toolbar;
        if (toolbarView != null) {
            // setSupportActionBar must run before getSupportActionBar. Without a toolbar in the
            // layout, getSupportActionBar may return null, and then the up-indicator setup below
            // is skipped.
            setSupportActionBar(toolbarView);
            toolbarView.setNavigationOnClickListener(new SettingsClickListener(this, 3));
        }

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            if (FeatureFlags.enableSkin) {
                SkinManager.instance.refresh();
            }

            actionBar.setHomeAsUpIndicator(DrawableIds3.ic_settings_back);
            actionBar.setHomeButtonEnabled(true);
        }

        // These run after every view field is bound, because each one reads the fields directly.
        setupHighlightArea();
        setupSoundEffect();
        setupVibration();
        setupAutoChangeColor();
        setupStars();
        setupShowComplete();

        SwitchCompat musicSwitchView = this.musicSwitch;
        if (musicSwitchView != null) {
            // Music defaults to off and follows the same set-then-listen order as the other
            // switches.
            musicSwitchView.setChecked(AnalyticsLogger.getBooleanPref(this, "prefPlayMusic", false));
        }

        SwitchCompat musicButton = this.musicSwitch;
        if (musicButton != null) {
            musicButton.setOnCheckedChangeListener(new SettingsSwitchListener(this, 5));
        }

        // On low-end devices the effect row is hidden and no Lottie animation is loaded at all.
        if (!PaintingApplication.isLowDevice) {
            setupEffectAnimation();
        } else {
            AppCompatTextView effectLabelView = this.effectLabel;
            if (effectLabelView != null) {
                effectLabelView.setVisibility(View.GONE);
            }
            LottieAnimationView effectThumbView = this.effectThumb;
            if (effectThumbView != null) {
                effectThumbView.setVisibility(View.GONE);
            }
        }

        // Without the billing flag, the remove-ads row is clickable with an arrow and the VIP
        // badge is hidden. With the flag, the badge shows, the arrow is hidden and the row gets no
        // click listener.
        if (!this.billingViewModel.isFirstFlagSet()) {
            AppCompatTextView removeAdsView = this.removeAdsLabel;
            if (removeAdsView != null) {
                removeAdsView.setOnClickListener(new SettingsClickListener(this, 4));
            }
            AppCompatImageView vipThumbView = this.vipThumb;
            if (vipThumbView != null) {
                vipThumbView.setVisibility(View.GONE);
            }
            AppCompatImageView removeAdsArrowView = this.removeAdsArrow;
            if (removeAdsArrowView != null) {
                removeAdsArrowView.setVisibility(View.VISIBLE);
            }
        } else {
            AppCompatImageView vipThumbView = this.vipThumb;
            if (vipThumbView != null) {
                vipThumbView.setVisibility(View.VISIBLE);
            }
            AppCompatImageView removeAdsArrowView = this.removeAdsArrow;
            if (removeAdsArrowView != null) {
                removeAdsArrowView.setVisibility(View.GONE);
            }
        }

        // hideStoreEntry overrides the billing choice above by hiding the label, badge and arrow
        // together.
        if (FeatureFlags.disableIAB) {
            hideStoreEntry();
        }

        // Either condition alone is enough to hide the store entry, whatever the billing state.
        if (FeatureFlags.altStoreMode
                || !AppHelper.getConfig().isIapFeaturesShowEnabled()) {
            hideStoreEntry();
        }

        AppCompatTextView remainCouponsLabelView = this.remainCouponsLabel;
        if (remainCouponsLabelView != null) {
            // Both coupon views are shown only when the coupon list has at least one entry. The
            // list is read separately for each view.
            remainCouponsLabelView.setVisibility(
                    !VipCouponList.Companion.getVipCouponList().getCouponList().isEmpty()
                            ? View.VISIBLE : View.GONE);
        }

        AppCompatImageView remainCouponsArrowView = this.remainCouponsArrow;
        if (remainCouponsArrowView != null) {
            remainCouponsArrowView.setVisibility(
                    !VipCouponList.Companion.getVipCouponList().getCouponList().isEmpty()
                            ? View.VISIBLE : View.GONE);
        }

        AppCompatTextView remainCouponsButton = this.remainCouponsLabel;
        if (remainCouponsButton != null) {
            // The listener is attached even when the row is hidden, so it takes effect once the
            // row becomes visible.
            remainCouponsButton.setOnClickListener(new SettingsClickListener(this, 5));
        }

        // These seven rows are used without null checks, so the layout must contain every one of
        // them or onCreate throws.
        this.clearCacheLabel.setOnClickListener(new SettingsClickListener(this, 6));
        this.rateUsLabel.setOnClickListener(new SettingsClickListener(this, 7));
        this.contactUsLabel.setOnClickListener(new SettingsClickListener(this, 8));
        this.privacyPolicyLabel.setOnClickListener(new SettingsClickListener(this, 9));
        this.termsLabel.setOnClickListener(new SettingsClickListener(this, 10));
        this.versionLabel.setOnClickListener(new SettingsClickListener(this, 11));
        this.logOutLabel.setOnClickListener(new SettingsClickListener(this, 1));

        // The version name comes from the package manager. Any exception from the lookup or
        // formatting hides the version row instead of crashing the screen.
        try {
            TextView versionView = this.versionLabel;
            versionView.setText(getString(StringResources.version_n,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (Exception e) {
            this.versionLabel.setVisibility(View.GONE);
        }

        BannerAdView adView = (BannerAdView) findViewById(ResourceIds.ad_view);
        if (adView != null) {
            // The banner is registered as a lifecycle observer of this activity, so it receives
            // this screen's lifecycle events.
            getLifecycle().addObserver(adView);
        }

        if (this.widgetLabel != null) {
            // The widget label and the widget tips are hidden on every open, while the widget
            // label still gets its click listener below.
            this.widgetLabel.setVisibility(View.GONE);
        }

        if (this.widgetTips != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
            this.widgetTips.setVisibility(View.GONE);
        }

        if (this.widgetLabel != null) {
            this.widgetLabel.setOnClickListener(new SettingsClickListener(this, 2));
        }

        // This block runs after hideStoreEntry, so it can make the store entry visible again.
        // showRemoveAds is false when IAP features are off, or when altStoreMode is off and the
        // subscription page is off. Example: IAP on and altStoreMode on gives VISIBLE, even though
        // hideStoreEntry hid the row above for altStoreMode. The badge is not touched here.
        if (FeatureFlags.enableNewEventTab) {
            boolean showRemoveAds = true;
            if (!AppHelper.getConfig(this).isIapFeaturesShowEnabled()
                    || !FeatureFlags.altStoreMode
                    && !AppHelper.getConfig(this).isShowOpenAppSubscriptionPage()) {
                showRemoveAds = false;
            }

            AppCompatTextView removeAdsView = this.removeAdsLabel;
            if (removeAdsView != null) {
                removeAdsView.setVisibility(showRemoveAds ? View.VISIBLE : View.GONE);
            }

            AppCompatImageView removeAdsArrowView = this.removeAdsArrow;
            if (removeAdsArrowView != null) {
                removeAdsArrowView.setVisibility(showRemoveAds ? View.VISIBLE : View.GONE);
            }
        }

        AppCompatTextView removeAdsView = this.removeAdsLabel;
        // Logged only when the remove-ads row ends up VISIBLE, so this check must stay after every
        // visibility decision above.
        if (removeAdsView != null && removeAdsView.getVisibility() == View.VISIBLE) {
            AnalyticsLogger.logEvent("setting_store_onCreate");
        }

        setStateBarMargin(this.toolbar);

        // Registered last and paired with the unregister in onDestroy.
        AnalyticsLogger.registerLocalReceiver(this, this.settingsReceiver);
        AnalyticsLogger.logEvent("Settings_onCreate");
    }

    /**
     * Hides the remove-ads label, VIP badge and arrow together. Calling it twice has no further
     * effect.
     */
    private void hideStoreEntry() {
        AppCompatTextView removeAdsView = this.removeAdsLabel;
        if (removeAdsView != null) {
            removeAdsView.setVisibility(View.GONE);
        }
        AppCompatImageView vipThumbView = this.vipThumb;
        if (vipThumbView != null) {
            vipThumbView.setVisibility(View.GONE);
        }
        AppCompatImageView removeAdsArrowView = this.removeAdsArrow;
        if (removeAdsArrowView != null) {
            removeAdsArrowView.setVisibility(View.GONE);
        }
    }

    /**
     * With the flag off, the row is hidden and the preference is neither read nor listened to.
     * With it on, the switch starts from the saved value, which defaults to on.
     */
    public final void setupAutoChangeColor() {
        if (FeatureFlags.switchAutoChangeColor) {
            AppCompatTextView autoChangeColorLabelView = this.autoChangeColorLabel;
            if (autoChangeColorLabelView != null) {
                autoChangeColorLabelView.setVisibility(View.VISIBLE);
            }

            SwitchCompat autoChangeColorView = this.autoChangeColorSwitch;
            if (autoChangeColorView != null) {
                autoChangeColorView.setVisibility(View.VISIBLE);
            }

            SwitchCompat autoChangeColorSwitchView = this.autoChangeColorSwitch;
            if (autoChangeColorSwitchView != null) {
                autoChangeColorSwitchView.setChecked(
                        AnalyticsLogger.getBooleanPref(this, "prefAutoChangeColor", true));
            }

            SwitchCompat autoChangeColorButton = this.autoChangeColorSwitch;
            if (autoChangeColorButton != null) {
                autoChangeColorButton.setOnCheckedChangeListener(
                        new SettingsSwitchListener(this, 4));
            }
        } else {
            AppCompatTextView autoChangeColorLabelView = this.autoChangeColorLabel;
            if (autoChangeColorLabelView != null) {
                autoChangeColorLabelView.setVisibility(View.GONE);
            }

            SwitchCompat autoChangeColorView = this.autoChangeColorSwitch;
            if (autoChangeColorView != null) {
                autoChangeColorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same pattern as auto change color: the flag controls visibility, and the star animation
     * preference defaults to on when shown.
     */
    public final void setupStars() {
        if (FeatureFlags.enableTreasureChest) {
            SwitchCompat starsView = this.starsSwitch;
            if (starsView != null) {
                starsView.setVisibility(View.VISIBLE);
            }

            AppCompatTextView starsLabelView = this.starsLabel;
            if (starsLabelView != null) {
                starsLabelView.setVisibility(View.VISIBLE);
            }

            boolean starState = AnalyticsLogger.getBooleanPref(this,
                    "prefShowStarsAnimation", true);

            SwitchCompat starsSwitchView = this.starsSwitch;
            if (starsSwitchView != null) {
                starsSwitchView.setChecked(starState);
            }

            SwitchCompat starsButton = this.starsSwitch;
            if (starsButton != null) {
                starsButton.setOnCheckedChangeListener(
                        new SettingsSwitchListener(this, 2));
            }
        } else {
            SwitchCompat starsSwitchView = this.starsSwitch;
            if (starsSwitchView != null) {
                starsSwitchView.setVisibility(View.GONE);
            }

            AppCompatTextView starsLabelView = this.starsLabel;
            if (starsLabelView != null) {
                starsLabelView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This row is always shown. Completed pictures are shown in the library by default, and the
     * saved value is applied before the listener is attached.
     */
    public final void setupShowComplete() {
        SwitchCompat showCompleteView = this.showCompleteSwitch;
        if (showCompleteView != null) {
            showCompleteView.setChecked(
                    AnalyticsLogger.getBooleanPref(this, "prefShowCompleteInLibrary", true));
        }

        SwitchCompat showCompleteButton = this.showCompleteSwitch;
        if (showCompleteButton != null) {
            showCompleteButton.setOnCheckedChangeListener(
                    new SettingsSwitchListener(this, 3));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance that was registered at the end of onCreate.
        AnalyticsLogger.unregisterLocalReceiver(this, this.settingsReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                  String[] permissions,
                                                  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request 1001 triggers cache clearing only when the first result equals
        // PackageManager.PERMISSION_GRANTED (0). The length check covers a cancelled request,
        // which delivers empty arrays.
        if (requestCode == 1001 && grantResults.length != 0 &&
                grantResults[0] == 0) {
            clearCache();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is passed to SafeDK's touch detection first, and the normal dispatch result is
        // returned unchanged.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Recomputed on every resume so the log-out row reflects sign-in changes made on other
     * screens. The row is visible only when login is enabled and a Google account is signed in.
     * logOutLabel is not null-checked, so the layout must contain it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        int visibility = View.GONE;

        View widgetView = this.widgetTips;
        if (widgetView != null) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel.getValue();
            widgetView.setVisibility(View.GONE);
        }

        AppCompatTextView logOutView = this.logOutLabel;
        if (Analytics.isLogInEnabled() && GoogleSignInHelper.isLoggedIn(this)) {
            visibility = View.VISIBLE;
        }
        logOutView.setVisibility(visibility);
    }

    /**
     * Chooses the on or off Lottie file from the saved thumbnail preference, whose default is
     * FeatureFlags.paintAnimEffect. The animation, its image asset folder and playback are set
     * only when the thumbnail view exists.
     */
    public final void setupEffectAnimation() {
        View effectView = this.effectLabel;
        if (effectView != null) {
            effectView.setOnClickListener(new SettingsClickListener(this, 14));
        }

        Boolean enableSkin = FeatureFlags.enableSkin;
        if (enableSkin) {
            SkinManager.instance.refresh();
        }

        String assetFolder = getResources().getString(StringResources.settings_asset_folder_name);

        boolean effectValue = AnalyticsLogger.getBooleanPref(this,
                "prefAnimEffectThumbnail", FeatureFlags.paintAnimEffect);

        String file;
        if (!effectValue) {
            file = getResources().getString(StringResources.settings_effect_off_file);
        } else {
            if (enableSkin) {
                SkinManager.instance.refresh();
            }
            file = getResources().getString(StringResources.settings_effect_on_file);
        }

        LottieAnimationView animView = this.effectThumb;
        if (animView != null) {
            animView.setAnimation(file);
            animView.setImageAssetsFolder(assetFolder);
            animView.playAnimation();
        }

        if (!this.effectLogged) {
            this.effectLogged = true;
            AnalyticsLogger.logEvent("SettingsPaintAnimEffect_onCreate");
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no runtime check happens and the original
        // throwable leaves unchanged. At the call site T is inferred as an unchecked type, so no
        // throws clause is needed. The RuntimeException return type exists only so callers can
        // write throw sneakyThrow(th); the method never returns normally.
        throw (T) thrown;
    }
}
