/*
 * Builds a developer settings screen and keeps process-wide debug switches in static fields that
 * other code can read. The static initializer loads the debug-mode flag from stored preferences
 * once per class load, before any instance exists. onCreate first compares an admin version code
 * from the app config with the value from i0.I(this) and closes the screen when the config value
 * is larger. Otherwise it inflates the layout, binds each view and attaches listeners, each given
 * this activity and a distinct integer. Switch states are seeded from static fields, feature flags
 * and stored preferences, and the list-key field is seeded from stored strings.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.BaseActivity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.g;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.GlobalConfig;
import com.ixvonix.lib.ResourceArrays;
import com.ixvonix.lib.BadgeDialogFactory;
import com.ixvonix.lib.ClickActionListener;
import com.ixvonix.lib.DeveloperSettingsListener;
import com.ixvonix.lib.DeveloperMenuActions;
import com.ixvonix.lib.DeveloperMenuClickListener;
import com.ixvonix.lib.DeveloperSpinnerListener;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.SwitchListener;
import com.ixvonix.lib.TextChangeListener;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.PaintingApplication;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class DeveloperActivity extends BaseActivity {

    /**
     * Built once in the static initializer with both arguments zero and never reassigned.
     */
    public static final BadgeDialogFactory defaultInfo;

    /**
     * Seeded from the stored "prefDebugMode" flag at class load and shown on the debug switch in
     * onCreate; being static, it outlives any single activity instance.
     */
    public static boolean debugMode;

    /** Developer switch: a painting counts as finished as soon as it opens. */
    public static boolean autoCompleteEnabled;

    /**
     * Receives the same stored value as debugMode at class load, and nothing in this class writes
     * it later, so it keeps the loaded value even if debugMode is changed afterwards.
     */
    public static boolean debugModeLoaded;

    /**
     * Static so its value survives leaving the screen; onCreate reads it to set the ignore-VIP
     * switch.
     */
    public static boolean ignoreVip;

    public static boolean lowDevice;

    public static boolean skipMaxAd;

    /**
     * Set to true at the end of every onCreate, including the branch that finishes the screen
     * early, so it records that creation ran, not that the screen was shown.
     */
    public static boolean created;

    public static boolean flagR;

    public ConstraintLayout clPassword;

    public AppCompatEditText etPassword;

    public AppCompatEditText etListKey;

    public SwitchCompat switchDebugMode;

    public SwitchCompat switchFastFinish;

    public SwitchCompat switchIgnoreVip;

    public SwitchCompat switchLowDevice;

    public SwitchCompat switchCheckServerData;

    public SwitchCompat switchTestLeaderboards;

    public SwitchCompat switchPaintGroup;

    public SwitchCompat switchReportEvent;

    public SwitchCompat switchSkipMaxAd;

    public Spinner spinnerTestChannel;

    public AppCompatTextView tvEnterPassword;

    public AppCompatTextView tvShowAdId;

    public AppCompatTextView tvShowApplovinMediationDebugger;

    public AppCompatTextView tvShowAdmobAdInspector;

    public AppCompatTextView tvShowFirebase;

    public AppCompatTextView tvTestGetHint;

    public AppCompatTextView tvTestGetAdTicket;

    public AppCompatTextView tvTestGetCardEventCoupon;

    public AppCompatTextView tvTestGetCoin;

    public AppCompatTextView tvSetNextDay;

    public AppCompatTextView tvCopyFcmId;

    public AppCompatTextView tvShowVuid;

    public AppCompatTextView tvEnableAutoAccomplishWithDelay;

    static {
        defaultInfo = new BadgeDialogFactory(0, 0);
        // Chained assignment: both fields get the stored flag, which is false when nothing is
        // stored, once when the class is first loaded.
        debugModeLoaded = debugMode = AnalyticsLogger.getFlag("prefDebugMode", false);
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // When the config's admin version code is greater than i0.I(this), the screen finishes
        // without inflating anything, so every view field stays null; for example, 5 against 4
        // finishes, while 4 against 4 or 4 against 5 goes on to build the screen.
        if (AppHelper.initConfig(this).getAdminVersionCode() > i0.I(this)) {
            finish();
        } else {
            setContentView(LayoutRes.activity_developer);
            View view = findViewById(ResourceIds.cl_password);
            Intrinsics.s(view, "findViewById(R.id.cl_password)");
            this.clPassword = (ConstraintLayout)view;
            // The password panel is forced visible on every creation, whatever its layout default.
            view.setVisibility(View.VISIBLE);
            view = findViewById(ResourceIds.et_password);
            Intrinsics.s(view, "findViewById(R.id.et_password)");
            this.etPassword = (AppCompatEditText)view;
            view = findViewById(ResourceIds.switch_debug_mode);
            Intrinsics.s(view, "findViewById(R.id.switch_debug_mode)");
            this.switchDebugMode = (SwitchCompat)view;
            view = findViewById(ResourceIds.switch_fast_finish);
            Intrinsics.s(view, "findViewById(R.id.switch_fast_finish)");
            this.switchFastFinish = (SwitchCompat)view;
            view = findViewById(ResourceIds.switch_ignore_vip);
            Intrinsics.s(view, "findViewById(R.id.switch_ignore_vip)");
            this.switchIgnoreVip = (SwitchCompat)view;
            view = findViewById(ResourceIds.tv_enter_password);
            Intrinsics.s(view, "findViewById(R.id.tv_enter_password)");
            this.tvEnterPassword = (AppCompatTextView)view;
            view = findViewById(ResourceIds.spinner_test_channel);
            Intrinsics.s(view, "findViewById(R.id.spinner_test_channel)");
            this.spinnerTestChannel = (Spinner)view;
            view = findViewById(ResourceIds.et_list_key);
            Intrinsics.s(view, "findViewById(R.id.et_list_key)");
            this.etListKey = (AppCompatEditText)view;
            view = findViewById(ResourceIds.tv_show_ad_id);
            Intrinsics.s(view, "findViewById(R.id.tv_show_ad_id)");
            this.tvShowAdId = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_show_applovin_mediation_debugger);
            Intrinsics.s(view, "findViewById(R.id.tv_sho\u2026lovin_mediation_debugger)");
            this.tvShowApplovinMediationDebugger = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_admob_ad_inspector);
            Intrinsics.s(view, "findViewById(R.id.tv_admob_ad_inspector)");
            this.tvShowAdmobAdInspector = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_show_firebase);
            Intrinsics.s(view, "findViewById(R.id.tv_show_firebase)");
            this.tvShowFirebase = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_test_get_hint);
            Intrinsics.s(view, "findViewById(R.id.tv_test_get_hint)");
            this.tvTestGetHint = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_test_get_ad_ticket);
            Intrinsics.s(view, "findViewById(R.id.tv_test_get_ad_ticket)");
            this.tvTestGetAdTicket = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_test_get_card_event_coupon);
            Intrinsics.s(view, "findViewById(R.id.tv_test_get_card_event_coupon)");
            this.tvTestGetCardEventCoupon = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_test_get_coin);
            Intrinsics.s(view, "findViewById(R.id.tv_test_get_coin)");
            this.tvTestGetCoin = (AppCompatTextView)view;
            view = findViewById(ResourceIds.switch_low_device);
            Intrinsics.s(view, "findViewById(R.id.switch_low_device)");
            this.switchLowDevice = (SwitchCompat)view;
            view = findViewById(ResourceIds.switch_skip_max_ad);
            Intrinsics.s(view, "findViewById(R.id.switch_skip_max_ad)");
            this.switchSkipMaxAd = (SwitchCompat)view;
            view = findViewById(ResourceIds.switch_check_server_data);
            Intrinsics.s(view, "findViewById(R.id.switch_check_server_data)");
            this.switchCheckServerData = (SwitchCompat)view;
            view = findViewById(ResourceIds.switch_test_leaderboards);
            Intrinsics.s(view, "findViewById(R.id.switch_test_leaderboards)");
            this.switchTestLeaderboards = (SwitchCompat)view;
            view = findViewById(ResourceIds.tv_set_next_day);
            Intrinsics.s(view, "findViewById(R.id.tv_set_next_day)");
            this.tvSetNextDay = (AppCompatTextView)view;
            view = findViewById(ResourceIds.switch_paint_group);
            Intrinsics.s(view, "findViewById(R.id.switch_paint_group)");
            this.switchPaintGroup = (SwitchCompat)view;
            view = findViewById(ResourceIds.tv_copy_fcm_id);
            Intrinsics.s(view, "findViewById(R.id.tv_copy_fcm_id)");
            this.tvCopyFcmId = (AppCompatTextView)view;
            view = findViewById(ResourceIds.switch_report_event);
            Intrinsics.s(view, "findViewById(R.id.switch_report_event)");
            this.switchReportEvent = (SwitchCompat)view;
            view = findViewById(ResourceIds.tv_show_vuid);
            Intrinsics.s(view, "findViewById(R.id.tv_show_vuid)");
            this.tvShowVuid = (AppCompatTextView)view;
            view = findViewById(ResourceIds.tv_enable_auto_accomplish_with_delay);
            Intrinsics.s(view, "findViewById(R.id.tv_ena\u2026to_accomplish_with_delay)");
            this.tvEnableAutoAccomplishWithDelay = (AppCompatTextView)view;
            ((AppCompatTextView) findViewById(ResourceIds.tv_add_new_event_props)).setOnClickListener(new DeveloperMenuClickListener(this, 0));
            view = findViewById(ResourceIds.tv_push_test);
            Intrinsics.s(view, "findViewById<View>(R.id.tv_push_test)");
            g.B(view, new DeveloperMenuActions(this, 1));
            view = findViewById(ResourceIds.tv_ui_test);
            Intrinsics.s(view, "findViewById<View>(R.id.tv_ui_test)");
            g.B(view, new DeveloperMenuActions(this, 2));
            findViewById(ResourceIds.tv_crash_list).setOnClickListener(new DeveloperMenuClickListener(this, 9));
            // ClickActionListener takes no activity reference, only an index: 0 here and 1 for the
            // password panel.
            findViewById(ResourceIds.tv_enable_auto_fill_bucket).setOnClickListener(new ClickActionListener(0));
            this.clPassword.setOnClickListener(new ClickActionListener(1));
            this.tvEnterPassword.setOnClickListener(new DeveloperMenuClickListener(this, 13));
            // The debug switch is set before its listener is attached, so restoring the stored
            // value does not run the listener.
            this.switchDebugMode.setChecked(debugMode);
            this.switchDebugMode.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 6));
            // Here the order is reversed: the listener is attached first, so setChecked below runs
            // it whenever GlobalConfig.fastFinish differs from the switch's current state.
            this.switchFastFinish.setOnCheckedChangeListener(new SwitchListener(0));
            this.switchFastFinish.setChecked(GlobalConfig.fastFinish);
            // Listener first again, so restoring ignoreVip can run DeveloperSettingsListener 7
            // during setup.
            this.switchIgnoreVip.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 7));
            this.switchIgnoreVip.setChecked(ignoreVip);
            findViewById(ResourceIds.tv_halloween_pumpkin_props).setOnClickListener(new DeveloperMenuClickListener(this, 14));
            // The spinner lists the entries of the channel_array resource in the platform's simple
            // item layout, and its selection listener is attached only after the adapter is set.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, ResourceArrays.channel_array, android.R.layout.simple_spinner_item);
            Intrinsics.s(adapter, "createFromResource(this,\u2026yout.simple_spinner_item)");
            this.spinnerTestChannel.setAdapter(adapter);
            this.spinnerTestChannel.setOnItemSelectedListener(new DeveloperSpinnerListener(this));
            // The text watcher is attached before setText below, so it also receives the initial
            // list key.
            this.etListKey.addTextChangedListener(new TextChangeListener(this, 0));
            // The install-campaign value, read with an empty-string default, is used whenever the
            // lookup is non-null, even if it is empty. Only a null result falls back to the
            // "fb_list_key" value, and a null there becomes an empty string.
            String str = AnalyticsLogger.getPreferences().getString("pref_install_campaign", "");
            String listKey = str;
            if (str == null) {
                listKey = AnalyticsLogger.getStringValue(this, "fb_list_key");
                if (listKey == null) {
                    listKey = "";
                }
            }
            this.etListKey.setText(listKey);
            this.tvEnableAutoAccomplishWithDelay.setOnClickListener(new DeveloperMenuClickListener(this, 15));
            this.tvShowAdId.setOnClickListener(new DeveloperMenuClickListener(this, 1));
            this.tvShowApplovinMediationDebugger.setOnClickListener(new DeveloperMenuClickListener(this, 2));
            this.tvShowAdmobAdInspector.setOnClickListener(new DeveloperMenuClickListener(this, 3));
            this.tvShowFirebase.setOnClickListener(new DeveloperMenuClickListener(this, 4));
            this.tvTestGetHint.setOnClickListener(new DeveloperMenuClickListener(this, 5));
            this.tvTestGetAdTicket.setOnClickListener(new DeveloperMenuClickListener(this, 6));
            this.tvTestGetCardEventCoupon.setOnClickListener(new DeveloperMenuClickListener(this, 7));
            this.tvTestGetCoin.setOnClickListener(new DeveloperMenuClickListener(this, 8));
            this.switchLowDevice.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 0));
            // The initial state comes from FeatureFlags.flagO; because the listener is attached
            // first, a value that differs from the switch's current state runs the listener during
            // setup.
            this.switchLowDevice.setChecked(FeatureFlags.flagO);
            this.switchSkipMaxAd.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 1));
            // Seeded from FeatureFlags.flagP with the listener already attached, the same order as
            // the low-device switch.
            this.switchSkipMaxAd.setChecked(FeatureFlags.flagP);
            this.switchCheckServerData.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 2));
            this.tvSetNextDay.setOnClickListener(new DeveloperMenuClickListener(this, 10));
            // The server-data check shows true when no preference is stored, unlike the
            // leaderboard, paint-group and report-event switches, which show false.
            this.switchCheckServerData.setChecked(AnalyticsLogger.getContextFlag(this, "prefCheckServerData", true));
            this.switchTestLeaderboards.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 3));
            this.switchTestLeaderboards.setChecked(AnalyticsLogger.getContextFlag(this, "prefTestLeaderboards", false));
            this.switchPaintGroup.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 4));
            this.switchPaintGroup.setChecked(AnalyticsLogger.getContextFlag(this, "prefPaintGroup", false));
            this.tvCopyFcmId.setOnClickListener(new DeveloperMenuClickListener(this, 11));
            this.tvShowVuid.setOnClickListener(new DeveloperMenuClickListener(this, 12));
            // The report-event switch is restored before its listener is attached, so setup never
            // runs DeveloperSettingsListener 5.
            this.switchReportEvent.setChecked(AnalyticsLogger.getContextFlag(this, "prefEventReportToServer", false));
            this.switchReportEvent.setOnCheckedChangeListener(new DeveloperSettingsListener(this, 5));
        }
        created = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch is first passed to the touch-detection utility with a fixed package tag; the
        // value returned comes only from the normal super dispatch.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /** Set once the admin password was entered correctly in the developer menu. */
    public static boolean passwordVerified;
    /**
     * Single Companion instance created at class load; it holds no state.
     */
    public static final Companion Companion = new Companion();

    /** Opens the developer screen (the settings screen's hidden entry). */
    public static final class Companion {
        /**
         * Builds an explicit intent naming this class, with no extras or flags. The caller must
         * start it, and onCreate may still finish at once on the version check.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, DeveloperActivity.class);
        }
    }

    /** Developer switch: task rows show their position, page and id. */
    public static boolean showDebugInfo;
}
