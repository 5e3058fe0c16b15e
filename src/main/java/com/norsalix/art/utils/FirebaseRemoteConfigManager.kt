/*
 * Supplies the app's remotely tunable settings. A lazily created singleton sets up a remote config
 * client, fills a large map of typed defaults and starts a first fetch. Typed getters then read
 * single keys through resolveString, resolveBoolean or resolveLong, which check a preference named
 * "prefFirebaseForceValue_" plus the key, then remoteConfig when it is set and c(key).b is
 * nonzero, then the caller's default. Many values are JSON strings split into new_user and
 * old_user sections, and isNewUser picks the section. lastReadValues remembers what each key last
 * returned, so that a changed value for a key in adTimesKeys resets the stored ad counters. Parse
 * failures are mostly caught and sent to Crashlytics on a sampled basis controlled by
 * nonFatalReportRatio.
 */
package com.norsalix.art.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.internal.a
import com.google.gson.Gson
import com.ixvonix.lib.AppContext as ActivityContextHolder
import com.ixvonix.lib.AppContext as AppContextProvider
import com.ixvonix.lib.AppFlavor
import com.ixvonix.lib.CampaignTrackingUtils
import com.ixvonix.lib.ConfigManagerHooks
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.InterAdFrequency
import com.ixvonix.lib.PBannerAd
import com.ixvonix.lib.AnalyticsLogger as PrefHelper
import com.ixvonix.lib.a91
import com.ixvonix.lib.fj0
import com.google.gson.JsonObject as k12
import com.google.gson.JsonParser
import com.ixvonix.lib.la1
import com.ixvonix.lib.ma1
import com.ixvonix.lib.q80
import com.ixvonix.lib.r80
import com.ixvonix.lib.ra1
import com.ixvonix.lib.s80
import com.google.gson.annotations.SerializedName as u44
import com.ixvonix.lib.ut3
import com.ixvonix.lib.xg5
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.HalloweenActivityInterval
import com.norsalix.art.model.TaskListConfigInfo
import java.lang.ref.WeakReference
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The companion keeps one instance in instance, but this constructor is public, so building a
 * second manager would run the whole init block again: another client request, another defaults
 * registration and another fetch.
 */
class FirebaseRemoteConfigManager {
    /**
     * Wall-clock milliseconds of the last fetch chain in fetchConfig that completed successfully.
     * It stays 0 until one succeeds, and a failed fetch leaves the previous value in place.
     */
    var fetchTimestamp: Long = 0
    /**
     * Maps each key to its default value and is filled once in the init block. Entries are String,
     * Long or Boolean, and the getters cast them with as String, as Long or as Boolean. Storing a
     * different type under a key therefore makes that getter throw, and so does a key missing from
     * the map. The map stays empty when remoteConfig could not be created, and every such cast
     * then fails.
     */
    val defaults = HashMap<String, Any>()
    /**
     * Holds, per key, the last value returned by resolveLong (as a Long) or by getAdController (as
     * the toString of what it read). It lives only in memory. The first read of a key after
     * process start only records the value. Only a later, different read of a key in adTimesKeys
     * triggers the counter reset, so a change that happens between two app runs is never seen as a
     * change.
     */
    val lastReadValues: HashMap<String, Any> = HashMap()
    /**
     * Keys whose change resets every counter named by InterAdFrequency.scopes. The reset only
     * happens when a key is read through getAdController or resolveLong. lockColorInterShowConf
     * reads show_lock_color_inter through resolveString, which records nothing, so reads through
     * that getter never reset counters.
     */
    val adTimesKeys = arrayOf(
        "show_ad_every_n_times_ugc_reward",
        "show_ad_every_n_times_splash_inter",
        "show_ad_every_n_times_theme_inter",
        "show_ad_every_n_times_gamepreview_inter",
        "show_ad_every_n_times_finishpart_inter",
        "show_ad_every_n_times_mywork_continue_inter",
        "show_ad_every_n_times_finish_inter",
        "show_ad_every_n_times_halfprogress_exit_inter",
        "show_ad_every_n_times_exit_inter",
        "show_ad_every_n_times_continue_inter",
        "show_ad_every_n_times_unlock_reward",
        "show_ad_every_n_times_download_inter",
        "show_lock_color_inter",
        "show_ad_every_n_times_discover_unlock_reward"
    )
    /**
     * Client created in the init block. While it is null, each resolver skips the remote step and
     * returns the forced preference or the caller's default, and fetchConfig does nothing.
     */
    var remoteConfig: ma1? = null

    /**
     * Holds the static access point and the flavor-dependent default values. Each val is computed
     * once, when the companion is initialized, from the AppFlavor checks at that moment. The
     * manager's init block then stores these values in defaults under their keys.
     */
    companion object Accessor {
        @JvmField var instance: FirebaseRemoteConfigManager? = null
        /**
         * Application context recorded by init. It is held weakly so the manager does not keep it
         * alive. When it has been cleared, or init was never called, getAppContext moves on to its
         * other sources.
         */
        var appContextRef: WeakReference<Context>? = null

        /**
         * Default for categorylist_nativebanner. For the purple flavor it holds intervals for
         * new_user and old_user plus three native slots; every other flavor gets an empty object.
         * categoryListAdBanner parses it into PBannerAd.
         */
        val categoryListBannerDefault: String = if (AppFlavor.isPurpleFlavor())
            "{\"new_user\":{\"first_interval\":0,\"others_interval\":0},\"old_user\":{\"first_interval\":0,\"others_interval\":0},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
        else "{}"
        /**
         * Same content as categoryListBannerDefault, kept as a separate value under the recommend
         * list key and parsed by recommendListAdBanner.
         */
        val recommendListBannerDefault: String = if (AppFlavor.isPurpleFlavor())
            "{\"new_user\":{\"first_interval\":0,\"others_interval\":0},\"old_user\":{\"first_interval\":0,\"others_interval\":0},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
        else "{}"
        /**
         * Frequency JSON in the shape getAdController reads: a new_user and an old_user section,
         * each with freq, show_at_first_time and repeat. Both sections carry freq 0 here.
         */
        val downloadInterDefault: String =
            "{  \"new_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * Same shape and values as downloadInterDefault, stored under the discover unlock reward
         * key.
         */
        val discoverUnlockRewardDefault: String =
            "{  \"new_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * "on" for the pink, purple and coral flavors and "off" for every other flavor. The double
         * negation reads as "off unless one of those three".
         */
        val localPushInProgress: String =
            if (!AppFlavor.isPinkFlavor() && !AppFlavor.isPurpleFlavor() && !AppFlavor.isCoralFlavor()) "off" else "on"
        /**
         * Becomes the default of enable_rate_us_dialog, so only the gray rate-us flavor starts
         * with the dialog enabled.
         */
        val rateUsDialogEnabled: Boolean = AppFlavor.isGrayRateUsFlavor()
        val newEventUiEnabled: Boolean = AppFlavor.newEventUiDefault
        /**
         * "on" unless the flavor turns the subscription page off. isOpenAppSubscriptionPageOn
         * compares the resolved value with "on", ignoring case.
         */
        val showOpenAppSubscriptionPage: String = if (!AppFlavor.isSubscriptionPageOffFlavor()) "on" else "off"
        /**
         * Built from InterAdFrequency.finishInterFreq: first fills new_user.freq and second fills
         * old_user.freq, so a pair of (3, 1) would give 3 for new users and 1 for old users. It is
         * declared var, but the manager stores the string in defaults at construction, so
         * reassigning it afterwards does not change what an existing manager uses.
         */
        var finishInterDefault: String =
            "{  \"new_user\": {    \"freq\": ${InterAdFrequency.finishInterFreq.first},    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": ${InterAdFrequency.finishInterFreq.second},    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * Same template as finishInterDefault, filled from
         * InterAdFrequency.myWorkContinueInterFreq.
         */
        val myWorkContinueInterDefault: String =
            "{  \"new_user\": {    \"freq\": ${InterAdFrequency.myWorkContinueInterFreq.first},    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": ${InterAdFrequency.myWorkContinueInterFreq.second},    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * Same template, filled from finishPartInterFreq. As with finishInterDefault, reassigning
         * this var after the manager exists has no effect on it.
         */
        var finishPartInterDefault: String =
            "{  \"new_user\": {    \"freq\": ${InterAdFrequency.finishPartInterFreq.first},    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": ${InterAdFrequency.finishPartInterFreq.second},    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * Uses fixed frequencies instead of InterAdFrequency values: 2 for new users and 1 for old
         * users.
         */
        var gamePreviewInterDefault: String =
            "{  \"new_user\": {    \"freq\": 2,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * Same template, with splashInterFreq.first for new users and splashInterFreq.second for
         * old users.
         */
        val splashInterDefault: String =
            "{  \"new_user\": {    \"freq\": ${InterAdFrequency.splashInterFreq.first},    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": ${InterAdFrequency.splashInterFreq.second},    \"show_at_first_time\": false,    \"repeat\": true  }}"
        /**
         * Banner mediation default per flavor. Each value has an effect object (button,
         * background, text and border colors plus a version number) and an ads list of typed
         * slots. The when takes the first check that passes, so if two flavor checks were true at
         * once the earlier branch would win. A flavor that no check matches gets an empty object.
         */
        val mediationBannerOrderAndType: String = when {
            AppFlavor.isPinkFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPurpleFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFAB5AC6\",\"btn_radius\":18,\"bg_color\":\"#FFF6F7FF\",\"title_color\":\"#FFAB5AC6\",\"desc_color\":\"#FFAB5AC6\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isCoralFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFF6F5\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isCoralSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFF6F5\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isCoralThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFF6F5\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isRedWhiteFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isRedWhiteSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayRateUsFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isRedWhiteClassicFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGraySecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPinkSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayFourthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayFifthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGraySixthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGraySeventhFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPinkThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPurpleSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFAB5AC6\",\"btn_radius\":18,\"bg_color\":\"#FFF6F7FF\",\"title_color\":\"#FFAB5AC6\",\"desc_color\":\"#FFAB5AC6\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayEighthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPinkClassicFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isYellowFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFF4BC06\",\"btn_radius\":18,\"bg_color\":\"#FFFFFCF4\",\"title_color\":\"#FFF4BC06\",\"desc_color\":\"#FFF4BC06\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isScarletFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFFD3737\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFFD3737\",\"desc_color\":\"#FFFD3737\",\"border_color\":\"#FFFEC2A3\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isYellowSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFF4BC06\",\"btn_radius\":18,\"bg_color\":\"#FFFFFCF4\",\"title_color\":\"#FFF4BC06\",\"desc_color\":\"#FFF4BC06\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            // The four MaxBanner flavors list a single slot of another ad type instead of the
            // mixed native and banner list used above.
            AppFlavor.isMaxBannerFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerFourthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            // The blue flavor lists two native slots and no banner slot.
            AppFlavor.isBlueFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF3DA8FF\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FF3DA8FF\",\"desc_color\":\"#FF3DA8FF\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            // The green, rose and blue max branches use the same structure spread over several
            // lines. The embedded newlines and spaces are JSON whitespace and parse just like the
            // compact entries.
            AppFlavor.isGreenFlavor() -> "{\n \"effect\": {\n \"heartbeat\": 0,\n \"flash\": false,\n \"btn_shape\": \"rect\",\n \"btn_color\": \"#FF046021\",\n \"btn_radius\": 18,\n \"bg_color\": \"#FFFFFFFF\",\n \"title_color\": \"#FF046021\",\n \"desc_color\": \"#FF046021\",\n \"border_color\": \"#FFED948\",\n \"version\": 2\n },\n \"ads\": [\n {\n \"type\": \"admob_native_ad\",\n \"id\": \"YOUR_ADMOB_AD_UNIT_ID\"\n }\n ]\n}"
            AppFlavor.isRoseFlavor() -> "{\n \"effect\": {\n \"heartbeat\": 0,\n \"flash\": false,\n \"btn_shape\": \"rect\",\n \"btn_color\": \"#FFF64AB4\",\n \"btn_radius\": 18,\n \"bg_color\": \"#FFFFFFFF\",\n \"title_color\": \"#FFF64AB4\",\n \"desc_color\": \"#FFF64AB4\",\n \"border_color\": \"#FFFFFFFF\",\n \"version\": 2\n },\n \"ads\": [\n {\n \"type\": \"admob_native_ad\",\n \"id\": \"YOUR_ADMOB_AD_UNIT_ID\"\n }\n ]\n}"
            AppFlavor.isBlueMaxFlavor() -> "{\n \"effect\": {\n \"heartbeat\": 0,\n \"flash\": false,\n \"btn_shape\": \"rect\",\n \"btn_color\": \"#FF3DA8FF\",\n \"btn_radius\": 18,\n \"bg_color\": \"#FFFFFFFF\",\n \"title_color\": \"#FF3DA8FF\",\n \"desc_color\": \"#FF3DA8FF\",\n \"border_color\": \"#FFD9D9D9\",\n \"version\": 2\n },\n \"ads\": [\n {\n \"type\": \"max_banner_ad\",\n \"id\": \"YOUR_MAX_AD_UNIT_ID\"\n }\n ]\n}"
            AppFlavor.isBlueMaxSecondFlavor() -> "{\n \"effect\": {\n \"heartbeat\": 0,\n \"flash\": false,\n \"btn_shape\": \"rect\",\n \"btn_color\": \"#FF3DA8FF\",\n \"btn_radius\": 18,\n \"bg_color\": \"#FFFFFFFF\",\n \"title_color\": \"#FF3DA8FF\",\n \"desc_color\": \"#FF3DA8FF\",\n \"border_color\": \"#FFD9D9D9\",\n \"version\": 2\n },\n \"ads\": [\n {\n \"type\": \"max_banner_ad\",\n \"id\": \"YOUR_MAX_AD_UNIT_ID\"\n }\n ]\n}"
            else -> "{}"
        }
        /**
         * Default for the finish-screen banner. The listed flavors use the same strings as
         * mediationBannerOrderAndType. There are no branches for the green, rose or blue max
         * flavors, so those fall through to an empty object.
         */
        val mediationFinishBannerOrderAndType: String = when {
            AppFlavor.isPinkFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPurpleFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFAB5AC6\",\"btn_radius\":18,\"bg_color\":\"#FFF6F7FF\",\"title_color\":\"#FFAB5AC6\",\"desc_color\":\"#FFAB5AC6\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isCoralFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFF6F5\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isCoralSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFF6F5\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isCoralThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFF6F5\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isRedWhiteFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isRedWhiteSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayRateUsFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isRedWhiteClassicFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGraySecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPinkSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayFourthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayFifthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGraySixthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGraySeventhFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPinkThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPurpleSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFAB5AC6\",\"btn_radius\":18,\"bg_color\":\"#FFF6F7FF\",\"title_color\":\"#FFAB5AC6\",\"desc_color\":\"#FFAB5AC6\",\"border_color\":\"#FFD9D9D9\",\"version\":3},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isGrayEighthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#000000\",\"btn_radius\":18,\"bg_color\":\"#FFFAFAFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF494949\",\"border_color\":\"#FFF1F1F1\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isPinkClassicFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFE55491\",\"btn_radius\":18,\"bg_color\":\"#FFFFF9FC\",\"title_color\":\"#FFE55491\",\"desc_color\":\"#FFE55491\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isYellowFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFF4BC06\",\"btn_radius\":18,\"bg_color\":\"#FFFFFCF4\",\"title_color\":\"#FFF4BC06\",\"desc_color\":\"#FFF4BC06\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isScarletFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFFD3737\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFFD3737\",\"desc_color\":\"#FFFD3737\",\"border_color\":\"#FFFEC2A3\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isYellowSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFF4BC06\",\"btn_radius\":18,\"bg_color\":\"#FFFFFCF4\",\"title_color\":\"#FFF4BC06\",\"desc_color\":\"#FFF4BC06\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerSecondFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerThirdFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isMaxBannerFourthFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFDB5134\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FFDB5134\",\"desc_color\":\"#FFDB5134\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"YOUR_MAX_AD_UNIT_ID\"}]}"
            AppFlavor.isBlueFlavor() -> "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF3DA8FF\",\"btn_radius\":18,\"bg_color\":\"#FFFFFFFF\",\"title_color\":\"#FF3DA8FF\",\"desc_color\":\"#FF3DA8FF\",\"border_color\":\"#FFD9D9D9\",\"version\":2},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"}]}"
            else -> "{}"
        }
        /**
         * Gallery banner defaults exist only for pink, purple and coral. Here each entry in the
         * concurrent list carries its own style fields, except the banner entry, which has none.
         * Every other flavor gets an empty string rather than an empty object.
         */
        val mediationGalleryBannerOrderAndType: String = when {
            AppFlavor.isPinkFlavor() -> "{\"concurrent\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFFBE8FD\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFFBE8FD\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFFBE8FD\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2}]}"
            AppFlavor.isPurpleFlavor() -> "{\"concurrent\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFE0E9FE\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFE0E9FE\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFE0E9FE\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2}]}"
            AppFlavor.isCoralFlavor() -> "{\"concurrent\":[{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFDFECFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2},{\"type\":\"admob_banner_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\"},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFDFECFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2},{\"type\":\"admob_native_ad\",\"id\":\"YOUR_ADMOB_AD_UNIT_ID\",\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FF2DD5F7\",\"btn_radius\":6,\"bg_color\":\"#FFDFECFA\",\"title_color\":\"#FF494949\",\"desc_color\":\"#FF646464\",\"border_color\":\"#00F1F1F1\",\"version\":2}]}"
            else -> ""
        }
        /**
         * Taken from HalloweenActivityInterval and stored under halloween_2022activities_enable.
         * No getter in this class reads that key.
         */
        val halloweenActivityDefault: String =
            HalloweenActivityInterval.defaultHalloweenActivityIntervalJsonString
        /**
         * Long default for event_tab_order: 3 for the pink classic flavor, 2 for all others.
         */
        val eventTabOrder: Long = if (AppFlavor.isPinkClassicFlavor()) 3L else 2L
        /**
         * Lazy wrapper around a constant false. Its value is forced once, when the manager fills
         * defaults["iap_ui_test_enable"].
         */
        val iapUiTestEnableLazy: Lazy<Boolean> = lazy { false }
        /**
         * Default for category_collection_order_and_key, which categoryCollectionOrderAndKey
         * parses into (order, key). The four excluded flavors and the blue max flavor take the
         * second key; every other flavor takes the first key. The two spellings of the first key's
         * JSON differ only in spaces and parse to the same result.
         */
        val categoryCollectionDefault: String =
            if (!AppFlavor.isRedWhiteClassicFlavor() && !AppFlavor.isGrayEighthFlavor() && !AppFlavor.isMaxBannerFourthFlavor() && !AppFlavor.isGraySixthFlavor()) {
                if (AppFlavor.isMaxBannerSecondFlavor()) {
                    "{\"order\": 5, \"key\": \"1R-RU1WroW\"}"
                } else if (!AppFlavor.isBlueMaxFlavor()) {
                    "{\"order\":5,\"key\":\"1R-RU1WroW\"}"
                } else {
                    "{\"order\": 5, \"key\": \"W4zrAsG4L6\"}"
                }
            } else {
                "{\"order\": 5, \"key\": \"W4zrAsG4L6\"}"
            }

        /**
         * Tries each source in turn: the weak reference from init, AppContext.contextRef,
         * AppContext.getContext(), and finally PaintingApplication.instance. ActivityContextHolder
         * and AppContextProvider are both aliases of com.ixvonix.lib.AppContext. The last step
         * uses !!, so the call throws NullPointerException when all four sources are empty. Each
         * resolver calls this on every read, because checking the forced preference needs a
         * context.
         */
        fun getAppContext(): Context {
            val contextRef = appContextRef
            var context: Context? = contextRef?.get()
            if (context == null) {
                context = ActivityContextHolder.contextRef?.get() as Context?
                if (context == null) {
                    context = AppContextProvider.getContext()
                }
                if (context == null) {
                    context = PaintingApplication.instance!!
                }
            }
            return context
        }

        /**
         * Creates the manager on first use, which runs the whole init block (defaults, client
         * setup and the first fetch). It then calls ConfigManagerHooks.onCreated once for that
         * creation. Later calls return the stored instance unchanged.
         */
        fun getInstance(): FirebaseRemoteConfigManager {
            if (instance == null) {
                instance = FirebaseRemoteConfigManager()
                // Runs after instance has been assigned, so any code this hook triggers can
                // already call getInstance without building a second manager.
                ConfigManagerHooks.onCreated()
            }
            return instance!!
        }

        /**
         * Records a context and then delegates to getInstance. Only the application context is
         * kept, so passing an Activity does not retain that Activity. A null argument leaves any
         * earlier reference in place. If the manager already exists, calling this again only
         * updates the reference.
         */
        fun init(appContext: Context?): FirebaseRemoteConfigManager {
            if (appContext != null) {
                appContextRef = WeakReference(appContext.applicationContext)
            }
            return getInstance()
        }
    }

    /**
     * Builds the client and registers the defaults, once per instance. Because remoteConfig was
     * just initialized to null, the outer check always passes during construction. Only the calls
     * near the end are inside the try block. By the time they run, the local defaults map is
     * already filled, so the getters keep working even when those calls fail.
     */
    init {
        if (remoteConfig == null) {
            // Needs getAppContext, so a context from init or from one of its fallbacks must be
            // reachable during construction. This call and the next are outside the try block, so
            // their exceptions propagate to whoever called getInstance.
            a91.h(Accessor.getAppContext())
            remoteConfig = a91.d().b(ut3::class.java).c()
            // The builder gets a_4 set to 3600 before ra1 is built from it. The resulting
            // configSettings is used only inside the try block below.
            val settingsBuilder = ra1.a()
            settingsBuilder.a_4 = 3600L
            val configSettings: ra1 = ra1(settingsBuilder)
            // If the client came back null, nothing is filled and defaults stays empty. The
            // getters that cast map entries then fail on every read.
            if (remoteConfig != null) {
                // Set default Remote Config parameter values
                defaults["splash_ad_enable"] = "on"
                // Not read by the splashAdType getter when a forced or remote value exists; this
                // string applies only when neither is present.
                defaults["splash_ad_type"] = "admob_ins_ad"
                defaults["show_splash_ad_when_need_to_show_promotion"] = "off"
                // Template shared by every show_ad_every_n_times_* entry and parsed by
                // getAdController. The section chosen by isNewUser supplies freq,
                // show_at_first_time and repeat. Here a new user gets freq 3 with
                // show_at_first_time true, and an old user gets freq 1 with it false.
                defaults["show_ad_every_n_times_ugc_reward"] =
                    "{  \"new_user\": {    \"freq\": 3,    \"show_at_first_time\": true,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                // The flavor-dependent value from the companion, which is an empty object for
                // every flavor except purple.
                defaults["categorylist_nativebanner"] =
                    categoryListBannerDefault
                defaults["recommendlist_nativebanner"] =
                    recommendListBannerDefault
                // Seven-day check-in table. Each entry names a day from 1 to 7 and gives
                // reward_hint and/or reward_adcard counts; day 7 grants both. No getter in this
                // class parses it.
                defaults["checkin_reward"] =
                    "{\n" + "  \"checkin_rewards\": [\n" + "    {\n" + "      \"checkin_days\": 1,\n" + "      \"reward_hint\": 1\n" + "    },\n" + "    {\n" + "      \"checkin_days\": 2,\n" + "      \"reward_adcard\": 1\n" + "    },\n" + "    {\n" + "      \"checkin_days\": 3,\n" + "      \"reward_hint\": 2\n" + "    },\n" + "    {\n" + "      \"checkin_days\": 4,\n" + "      \"reward_adcard\": 2\n" + "    },\n" + "    {\n" + "      \"checkin_days\": 5,\n" + "      \"reward_hint\": 2\n" + "    },\n" + "    {\n" + "      \"checkin_days\": 6,\n" + "      \"reward_hint\": 3\n" + "    },\n" + "    {\n" + "      \"checkin_days\": 7,\n" + "      \"reward_hint\": 2,\n" + "      \"reward_adcard\": 2\n" + "    }\n" + "  ]\n}"
                // Default task system: a taskSystemEnabled flag plus four tasks. Each task has an
                // id, a description, a targetPage, a targetKey that may be null, a finishCount,
                // and hint and adcard rewards. taskListConfig maps these names onto
                // TaskListConfigInfo with Gson.
                defaults["tasksystem_settings"] =
                    "{\n" + "  \"taskSystemEnabled\": true,\n" + "  \"tasks\": [\n" + "    {\n" + "      \"taskId\": 1,\n" + "      \"description\": \"Finished 30 Pictures\",\n" + "      \"targetPage\": \"all\",\n" + "      \"targetKey\": null,\n" + "      \"finishCount\": 30,\n" + "      \"rewards\": {\n" + "        \"hint\": 2,\n" + "        \"adcard\": 1\n" + "      }\n" + "    },\n" + "        {\n" + "      \"taskId\": 2,\n" + "      \"description\": \"Finished 7 Classic Category Pics\",\n" + "      \"targetPage\": \"category\",\n" + "      \"targetKey\": \"EJNOmJbb6o\",\n" + "      \"finishCount\": 7,\n" + "      \"rewards\": {\n" + "        \"hint\": 2,\n" + "        \"adcard\": 0\n" + "      }\n" + "    },\n" + "    {\n" + "      \"taskId\": 3,\n" + "      \"description\": \"Finished 5 Daily Pictures\",\n" + "      \"targetPage\": \"daily\",\n" + "      \"targetKey\": null,\n" + "      \"finishCount\": 5,\n" + "      \"rewards\": {\n" + "        \"hint\": 1,\n" + "        \"adcard\": 0\n" + "      }\n" + "    },\n" + "    {\n" + "      \"taskId\": 4,\n" + "      \"description\": \"Finished 5 Guess you like Pics\",\n" + "      \"targetPage\": \"recommend\",\n" + "      \"targetKey\": null,\n" + "      \"finishCount\": 5,\n" + "      \"rewards\": {\n" + "        \"hint\": 1,\n" + "        \"adcard\": 0\n" + "      }\n" + "    }\n" + "  ]\n" + "}"
                defaults["show_ad_every_n_times_download_inter"] =
                    downloadInterDefault
                defaults["show_ad_every_n_times_discover_unlock_reward"] =
                    discoverUnlockRewardDefault
                // A Boolean stored as a Boolean so that a read through resolveBoolean with this
                // map entry can cast it.
                defaults["continue_reward_test_enable"] = false
                defaults["fb_group_link"] =
                    "https://fan-group.example/page"
                defaults["gift_fb_group_link"] =
                    if (AppFlavor.isGiftGroupFlavor()) "https://fan-group.example/gift-page" else "https://fan-group.example/page"
                // Number of hours since first launch during which the user counts as new.
                // isNewUser reads it through resolveLong, so it must stay a Long. With 24, a user
                // 23.5 hours in is new and one 24 hours in is not.
                defaults["new_user_duration"] = 24L
                // Numeric defaults are written as Long literals (25L, not 25) so that a cast to
                // Long on this map succeeds.
                defaults["banner_ad_refresh_interval_sec"] = 25L
                defaults["banner_ad_type"] = "admob_native_ad"
                defaults["paintingtask_collapsible_banner_enable"] = false
                defaults["show_exit_detail_ad"] = "on"
                defaults["show_finish_detail_ad"] = "on"
                defaults["unlock_reward_video_multilayer"] = "off"
                defaults["yearly_subscription_freetrial_enable"] = true
                defaults["unlock_additional_admob_reward_video"] = "off"
                // Empty by default, so defaultTaskListKeyPriorityList returns an empty list until
                // a forced or remote value supplies JSON.
                defaults["default_task_list_key_priority_json"] = ""
                // Returned unchanged by activeUserDefaultTaskListKey whenever nothing forced or
                // remote replaces it.
                defaults["active_user_default_task_list_key"] = ""
                // local push settings
                defaults["local_push_data_list"] = "{}"
                defaults["local_push_all_user"] = "on"
                defaults["local_push_inactive_3_days"] = "on"
                defaults["local_push_inactive_5_days"] = "on"
                // The flavor-dependent "on"/"off" value computed in the companion.
                defaults["local_push_in_progress"] = localPushInProgress
                // A Boolean taken from the companion flag for the gray rate-us flavor.
                defaults["enable_rate_us_dialog"] = rateUsDialogEnabled
                defaults["rate_us_finish_count"] = 1L
                // This value and the next are the fallbacks of doubleHintsShowProcess and
                // cardAwardShowProcess. Those getters read both keys only from this map and never
                // resolve them remotely. Remote changes arrive through
                // paintingtaskreward_show_process instead.
                defaults["double_hints_show_process"] = 40L
                defaults["card_award_show_process"] = 80L
                // event
                defaults["event_tab_show_enable"] = false
                // A Boolean from AppFlavor.newEventUiDefault, fixed when the companion was
                // initialized.
                defaults["new_event_ui_enable"] = newEventUiEnabled
                defaults["halloween_activity_end_time"] = "2020-11-02"
                // Holds three windows, activity_time, vote_time and theme_time, each given as a
                // start_time and an end_time date string.
                defaults["vote_activity_duration"] = "{" +
                        "\"activity_time\":{\"start_time\":\"2023-02-25\",\"end_time\":\"2023-03-23\"}," +
                        "\"vote_time\":{\"start_time\":\"2023-02-25\",\"end_time\":\"2023-03-01\"}," +
                        "\"theme_time\":{\"start_time\":\"2023-03-08\",\"end_time\":\"2023-03-23\"}" +
                        "}"
                defaults["push_not_cover_test"] = false
                defaults["mediation_source_banner"] = "ads"
                defaults["mediation_source_rv"] = "ads"
                defaults["mediation_source_inter"] = "ads"
                defaults["mediation_source_banner"] = "ads"
                defaults["enable_privacy_policy_dialog"] = false
                defaults["category_order_in_library"] = ""
                defaults["show_openapp_subscription_page"] = showOpenAppSubscriptionPage
                defaults["block_canary_config"] = ""
                defaults["reduce_ad_comp"] = ""
                defaults["jigsaw_game_hint"] = "on"
                // admin settings
                defaults["admin_version_code"] = Long.MAX_VALUE
                defaults["admin_password"] = ""
                defaults["size_dialog_default_choose"] = 36L
                defaults["show_install_jigsaw_dialog"] = "off"
                // Flavor-dependent banner mediation JSON from the companion. It is stored here but
                // not parsed by any getter in this class.
                defaults["mediation_banner_order_and_type"] = mediationBannerOrderAndType
                defaults["mediation_finish_banner_order_and_type"] =
                    mediationFinishBannerOrderAndType
                defaults["gallery_banner_ad_refresh_interval_sec"] = 25L
                defaults["show_library_banner_ad"] = "off"
                defaults["new_users_show_library_banner_ad"] = "off"
                // An empty string for every flavor other than pink, purple and coral.
                defaults["mediation_gallery_banner_order_and_type"] =
                    mediationGalleryBannerOrderAndType
                // Only reached through isUsersEnableUnlockAdRewardTest, which returns false for
                // new users without reading this entry.
                defaults["users_enable_unlock_ad_reward_test"] = false
                defaults["ue_config"] = ""
                // This and the next Long are stored in seconds-style small numbers and are not
                // read by any getter in this class.
                defaults["splash_end_time"] = 6L
                defaults["splash_show_time"] = 4L
                defaults["show_unlockimage_dialog"] = "off"
                // Percent of caught errors that get reported. nonFatalReportRatio turns 0 or less
                // into 100, so 100 reports every caught error and 25 reports about a quarter of
                // them.
                defaults["non_fatal_report_ratio"] = 100L
                defaults["show_ranking_tab"] = false
                defaults["auto_save"] = false
                defaults["halloween_2022activities_enable"] = halloweenActivityDefault
                defaults["enable_blend_list"] = false
                // A Long of 2 or 3 from the companion; like every numeric default here it is a
                // Long.
                defaults["event_tab_order"] = eventTabOrder
                // Forces the lazy value at this point, so the map holds a plain Boolean that
                // isIapUiTestEnabled can cast.
                defaults["iap_ui_test_enable"] = iapUiTestEnableLazy.value
                // Parsed by categoryCollectionOrderAndKey. Even this default reaches that getter's
                // hard-coded fallback pair if it ever fails to parse.
                defaults["category_collection_order_and_key"] =
                    categoryCollectionDefault
                defaults["show_complete_in_library"] = "on"
                defaults["mediation_source_reward_video"] = "ads"
                // With "reward", isUnlockAdAbTestInter is false; only "inter", in any case, makes
                // it true.
                defaults["unlock_ad_abtest"] = "reward"
                // The companion value built from splashInterFreq, parsed by getAdController like
                // the other frequency keys.
                defaults["show_ad_every_n_times_splash_inter"] = splashInterDefault
                // Theme interstitial with freq 0 for both user sections.
                defaults["show_ad_every_n_times_theme_inter"] =
                    "{\"new_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true},\"old_user\":{\"freq\":0,\"show_at_first_time\":false,\"repeat\":true}}"
                // Fixed 2 and 1 from gamePreviewInterDefault instead of InterAdFrequency values.
                defaults["show_ad_every_n_times_gamepreview_inter"] = gamePreviewInterDefault
                defaults["show_ad_every_n_times_finishpart_inter"] = finishPartInterDefault
                // Read by myWorkContinueInterval except on flavors that force an interval of 1.
                defaults["show_ad_every_n_times_mywork_continue_inter"] =
                    myWorkContinueInterDefault
                defaults["show_ad_every_n_times_finish_inter"] = finishInterDefault
                defaults["show_ad_every_n_times_halfprogress_exit_inter"] =
                    "{  \"new_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 0,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                defaults["show_ad_every_n_times_exit_inter"] =
                    "{  \"new_user\": {    \"freq\": 2,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                defaults["show_ad_every_n_times_continue_inter"] =
                    "{  \"new_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  },  \"old_user\": {    \"freq\": 1,    \"show_at_first_time\": false,    \"repeat\": true  }}"
                // Same schema as the other frequency keys, written as concatenated pieces: new
                // users get freq 3 and old users freq 1.
                defaults["show_ad_every_n_times_unlock_reward"] =
                    "{" + "\"new_user\": {" + "\"freq\": 3," + "\"show_at_first_time\": false, \"repeat\": true}," + " \"old_user\": { \"freq\": 1, \"show_at_first_time\": false," + "\"repeat\": true }}"
                // Uses a different schema from the other frequency keys: freq and show_process per
                // section, with no show_at_first_time or repeat. lockColorInterShowConf reads it
                // and yields (0, 80) for either section of this default.
                defaults["show_lock_color_inter"] =
                    "{" + "\"new_user\":{" + "\"freq\":0," + "\"show_process\":80" + "}," + "\"old_user\":{" + "\"freq\":0," + "\"show_process\":80" + "}" + "}"
                // This and the next line are the values mediationReward and mediationInter return
                // when nothing forced or remote is present.
                defaults["mediation_reward"] = "max"
                defaults["mediation_inter"] = "max"
                defaults["imageunlockdialog_nativebanner"] = false
                defaults["show_category_double_hints_reward"] = false
                // One JSON holds both thresholds: double_hints feeds doubleHintsShowProcess and
                // card_props feeds cardAwardShowProcess. Each getter falls back to its own Long
                // default when its field is missing.
                defaults["paintingtaskreward_show_process"] = "{\"double_hints\":40, \"card_props\":80}"
                // Also the source of isEventStoreEnabled, which returns the same result as
                // isIapFeaturesShowEnabled.
                defaults["iap_features_show_enable"] = true

                // JSON array of ten objects, each holding an en message. It is not parsed in this
                // class.
                defaults["Badge_Notifications_text"] ="[\n{\"en\": \"Congratulations! You've achieved a rare badge – only 1% of users have this honor.\"},\n{\"en\": \"Well done! You've earned an exclusive badge, showcasing your unique dedication.\"},\n{\"en\": \"Kudos! You're part of the elite 1% who have unlocked this prestigious badge.\"},\n{\"en\": \"Outstanding! You've collected a rare badge, setting you apart from the crowd.\"},\n{\"en\": \"Bravo! Your commitment stands out – enjoy your accomplishment with this special badge..\"},\n{\"en\": \"Amazing work! This rare badge is a testament to your exceptional achievement.\"},\n{\"en\": \"Fantastic! You've joined an exclusive club by earning this distinctive badge.\"},\n{\"en\": \"Exceptional! This badge is a symbol of your outstanding dedication and skill.\"},\n{\"en\": \"Terrific job! Your commitment shines through with this special and rare badge.\"},\n{\"en\": \"Superb! You've attained a badge that reflects your extraordinary efforts and success.\"} \n]"

                // Guide dialog settings per user section: the page to show on, whether to show
                // only on the first entry of a day, a delay, a limit on how many times it shows,
                // and an event duration.
                defaults["event_guidedialog_show"] = "{\n" + "  \"new_user\": {\n" + "    \"show_page\": \"event\",\n" + "    \"show_daily_first_enter\": false,\n" + "    \"show_time_delay\": 0,\n" + "    \"show_number_limit\":5,\n" + "    \"show_event_duration\": 30\n" + "  },\n" + "  \"old_user\": {\n" + "    \"show_page\": \"gallery\",\n" + "    \"show_daily_first_enter\": true,\n" + "    \"show_time_delay\": 0,\n" + "    \"show_number_limit\":5,\n" + "    \"show_event_duration\": 30\n" + "  }\n" + "}"
                // The values are numeric strings. eventWidgetReward reads them with optInt, which
                // converts "1" and "2" to the numbers 1 and 2.
                defaults["event_widget_reward"] = "{\"remove_ads\": \"1\", \"hint\": \"2\"}"
                // Per-section interval and show_at_first_pic flag: new users get 30 without the
                // first picture, old users 30 with it.
                defaults["paintingtask_inter_ad_interval"] = "{\"new_user\":{\"interval\":30,\"show_at_first_pic\":false},\"old_user\":{\"interval\":30,\"show_at_first_pic\":true}}"
                // Holds an array of event keys under event_key. eventRecommendKeys falls back to
                // the same three keys when parsing fails, so the two lists match only as long as
                // both are edited together.
                defaults["Event_recommend_key"] = "{\n" + "  \"event_key\": [\n" + "    \"tNw9z9He_V\",\n" + "    \"9rK0tr9Ekv\",\n" + "    \"mCzddyppvC\"\n" + "  ]\n" + "}"

                // A Long count, not read by any getter in this class.
                defaults["Discover_Flop_Times"] = 3L

                // A Boolean that is stored but not read by any getter in this class.
                defaults["news_tab_show_enable"] = false

                // JSON array of objects, each holding an en text. Neither this list nor the next
                // one is parsed in this class.
                defaults["silver_IncentivePage_text"] = "[\n" + "{\"en\": \"Your art brings joy to the world!\"},\n" + "{\"en\": \"Every stroke tells a beautiful story\"},\n" + "{\"en\": \"Fantastic work! You're an amazing artist.\"},\n" + "{\"en\": \"You have a wonderful gift for color\"},\n" + "{\"en\": \"Keep shining with your vibrant colors!\"},\n" + "{\"en\": \"Your colors are a feast for the eyes\"},\n" + "{\"en\": \"You're a beacon of creativity and joy\"},\n" + "{\"en\": \"You've created something truly special.\"},\n" + "{\"en\": \"Your work brings happiness to many.\"},\n" + "{\"en\": \"You bring so much beauty to the world.\"},\n" + "{\"en\": \"You paint with the colors of your heart.\"},\n" + "{\"en\": \"Your imagination is a beautiful thing.\"},\n" + "{\"en\": \"Each stroke is a burst of joy.\"},\n" + "{\"en\": \"Your artwork is simply breathtaking.\"},\n" + "{\"en\": \"You've brought this picture to life.\"},\n" + "{\"en\": \"You add beauty to the world with your art.\"},\n" + "{\"en\": \"You make colors dance on the page.\"},\n" + "{\"en\": \"You have a wonderful eye for color.\"},\n" + "{\"en\": \"Your creativity lights up our lives.\"},\n" + "{\"en\": \"Every picture you create is a gem.\"},\n" + "{\"en\": \"You've created something magical.\"},\n" + "{\"en\": \"You have a gift for making beauty.\"},\n" + "{\"en\": \"Your artistry makes the world a better place.\"},\n" + "{\"en\": \"Your work radiates joy and beauty.\"},\n" + "{\"en\": \"You bring dreams to life with color.\"},\n" + "{\"en\": \"Your art is a true inspiration.\"},\n" + "{\"en\": \"Brighten your day with a splash of color.\"},\n" + "{\"en\": \"Painting memories with every stroke.\"},\n" + "{\"en\": \"Rediscover the joy of simple pleasures.\"},\n" + "{\"en\": \"Bright days ahead, one color at a time.\"}\n" + "]"

                defaults["silver_GreetingCards_text"] = "[\n" +
                        "    {\"en\": \"Wishing you a day filled with joy and love!\"},\n" +
                        "    {\"en\": \"Sending sunshine and smiles your way!\"},\n" +
                        "    {\"en\": \"May your day be as bright as this picture!\"},\n" +
                        "    {\"en\": \"Wishing you happiness and beautiful moments!\"},\n" +
                        "    {\"en\": \"May your day be colorful and full of joy!\"},\n" +
                        "    {\"en\": \"May this art bring you as much joy as it brought me!\"},\n" +
                        "    {\"en\": \"Wishing you a world of color and cheer!\"},\n" +
                        "    {\"en\": \"May your day be as wonderful as this painting!\"},\n" +
                        "    {\"en\": \"Sharing this to add a splash of color to your day!\"},\n" +
                        "    {\"en\": \"May your day be filled with beauty and love!\"},\n" +
                        "    {\"en\": \"Wishing you moments as bright as this artwork!\"},\n" +
                        "    {\"en\": \"May your day be painted with happiness!\"},\n" +
                        "    {\"en\": \"May this art bring you peace and happiness!\"},\n" +
                        "    {\"en\": \"Here’s to a day full of joy and laughter!\"},\n" +
                        "    {\"en\": \"Wishing you a canvas of love and light!\"},\n" +
                        "    {\"en\": \"Sharing joy and color with you today!\"},\n" +
                        "    {\"en\": \"May your day be as vibrant as this picture!\"},\n" +
                        "    {\"en\": \"Here’s to a day filled with love and cheer!\"},\n" +
                        "    {\"en\": \"Wishing you a beautiful and joyful day!\"},\n" +
                        "    {\"en\": \"May this art bring you warmth and joy!\"},\n" +
                        "    {\"en\": \"Sharing this to spread some happiness!\"},\n" +
                        "    {\"en\": \"Wishing you a day as lovely as this artwork!\"},\n" +
                        "    {\"en\": \"May your day be filled with color and joy!\"},\n" +
                        "    {\"en\": \"Wishing you a world of beauty and love!\"},\n" +
                        "    {\"en\": \"Sharing this to bring some color to your day!\"},\n" +
                        "    {\"en\": \"May your day be as beautiful as this painting!\"},\n" +
                        "    {\"en\": \"Sharing this to add a little joy to your day!\"},\n" +
                        "    {\"en\": \"May this art bring a little sunshine to your day!\"},\n" +
                        "    {\"en\": \"Wishing you a day filled with peace and happiness!\"}\n" +
                        "]"
                // Order of the setup calls. Tasks.call schedules la1 with the settings on the
                // executor taken from config.b and returns at once. remoteConfig.d then receives
                // the defaults map, and fetchConfig starts the first fetch. None of these steps
                // waits for the scheduled task.
                try {
                    val config = remoteConfig!!
                    // apply the fetch settings, then the defaults
                    Tasks.call(config.b, la1(config, configSettings))
                    // Receives the completed map, so every default above must be assigned before
                    // this line runs.
                    remoteConfig!!.d(defaults)
                    // Fetch the latest value and activate it
                    fetchConfig()
                } catch (e: Exception) {
                    // Only prints the exception. The instance still finishes construction with
                    // remoteConfig set, and the resolvers keep answering from forced preferences
                    // and defaults.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The map entry must be a Boolean for the cast to succeed. resolveBoolean then decides the
     * result, and once its remote branch is taken, the result no longer depends on this default.
     */
    fun isEventTabShowEnabled(): Boolean {
        val defaultValue = defaults["event_tab_show_enable"] as Boolean
        return resolveBoolean("event_tab_show_enable", defaultValue)
    }

    /**
     * "on" in any case counts as true and any other non-empty value as false. An empty result,
     * such as an empty forced preference, falls back to the map default "off", which gives false.
     */
    fun isUnlockRewardVideoMultilayer(): Boolean {
        val defaultValue = defaults["unlock_reward_video_multilayer"] as String
        // resolveString can return an empty string, because a forced preference is returned as
        // stored; the emptiness test below is what routes that case to the default.
        val result = resolveString("unlock_reward_video_multilayer", defaultValue)
        return if (!TextUtils.isEmpty(result)) {
            result.equals("on", ignoreCase = true)
        } else {
            defaultValue.equals("on", ignoreCase = true)
        }
    }

    /**
     * New users always get false without any source being consulted; only old users reach
     * resolveBoolean. isNewUser itself resolves new_user_duration, so this getter also records
     * that key in lastReadValues.
     */
    val isUsersEnableUnlockAdRewardTest: Boolean
        get() {
            if (isNewUser) return false
            val defaultValue = defaults["users_enable_unlock_ad_reward_test"] as Boolean
            return resolveBoolean("users_enable_unlock_ad_reward_test", defaultValue)
        }

    /**
     * Follows the same on/off rule as isUnlockRewardVideoMultilayer: "ON" or "on" gives true, any
     * other non-empty value gives false, and an empty value defers to the flavor default.
     */
    val isOpenAppSubscriptionPageOn: Boolean
        get() {
            val defaultValue =
                defaults["show_openapp_subscription_page"] as String
            val result = resolveString("show_openapp_subscription_page", defaultValue)
            return if (!TextUtils.isEmpty(result)) {
                result.equals("on", ignoreCase = true)
            } else {
                defaultValue.equals(
                    "on",
                    ignoreCase = true
                )
            }
        }

    /**
     * Parses the resolved JSON into PBannerAd with a new Gson instance on each call. A parse
     * exception leads to a sampled report and a null result. The non-purple default "{}" parses to
     * an object with none of its JSON fields assigned.
     */
    val categoryListAdBanner: PBannerAd?
        get() {
            val defaultValue = defaults["categorylist_nativebanner"] as String
            val result = resolveString("categorylist_nativebanner", defaultValue)
            var pBannerAd: PBannerAd? = null
            try {
                pBannerAd = Gson().fromJson(result, PBannerAd::class.java)
            } catch (e: Exception) {
                val exception = RuntimeException("getCategoryListAdBanner $e")
                // The ratio comes through Accessor.getInstance() rather than this, which is the
                // same object whenever this manager is the stored instance.
                val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
                val randomRatio = Random.nextInt(0, 100)
                // Random.nextInt(0, 100) yields 0 to 99. A ratio of 100 therefore always reports,
                // and a ratio of 30 reports when the draw is 0 to 29, about 30 percent of the
                // time.
                if (reportRatio.toInt() > randomRatio) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
            // Null here means either the parse threw or Gson itself produced no object.
            return pBannerAd
        }

    /**
     * Same flow as categoryListAdBanner for the recommend list key, with its own message text in
     * the reported exception.
     */
    val recommendListAdBanner: PBannerAd?
        get() {
            val defaultValue = defaults["recommendlist_nativebanner"] as String
            val result = resolveString("recommendlist_nativebanner", defaultValue)
            var pBannerAd: PBannerAd? = null
            try {
                pBannerAd = Gson().fromJson(
                    result,
                    PBannerAd::class.java
                )
            } catch (e: Exception) {
                val exception = RuntimeException("getRecommendListAdBanner $e")
                val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
                val randomRatio = Random.nextInt(0, 100)
                if (reportRatio.toInt() > randomRatio) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
            return pBannerAd
        }

    /**
     * Starts from the static double_hints_show_process value of 40 and lets the double_hints field
     * of paintingtaskreward_show_process replace it. A resolved value of {"double_hints":55} gives
     * 55. A value without that field keeps 40. Only JSONException is caught here.
     */
    val doubleHintsShowProcess: Long
        get() {
            var process = defaults["double_hints_show_process"] as Long
            try {
                // The caller passes "" instead of the map entry. Without a forced or remote value,
                // the JSON default of this key is therefore skipped, and the static 40 is kept.
                val defaultValue = resolveString("paintingtaskreward_show_process", "")
                if (defaultValue.isNotEmpty()) {
                    val msgObject = JSONObject(defaultValue)
                    process = msgObject.optLong("double_hints", process)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return process
        }

    /**
     * Mirrors doubleHintsShowProcess for the card_props field, starting from 80. It also passes ""
     * as the default, so only a forced or remote value can change the result.
     */
    val cardAwardShowProcess: Long
        get() {
            var process = defaults["card_award_show_process"] as Long
            try {
                val defaultValue =
                    resolveString("paintingtaskreward_show_process", "")
                if (defaultValue.isNotEmpty()) {
                    val msgObject = JSONObject(defaultValue)
                    process = msgObject.optLong("card_props", process)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return process
        }

    /**
     * Plain string pass-through that does not parse or check the value.
     */
    val mediationReward: String
        get() {
            val defaultValue =
                defaults["mediation_reward"] as String
            return resolveString("mediation_reward", defaultValue)
        }

    val mediationInter: String
        get() {
            val defaultValue = defaults["mediation_inter"] as String
            return resolveString("mediation_inter", defaultValue)
        }

    val splashAdType: String
        get() {
            val defaultValue = defaults["splash_ad_type"] as String
            return resolveString("splash_ad_type", defaultValue)
        }
    /**
     * Missing fields fall back to 1 and 2 through optInt. A value that is not valid JSON is
     * reported to Crashlytics without sampling and also yields (1, 2), the same pair the default
     * encodes.
     */
    val eventWidgetReward: Pair<Int, Int>
        /**
         * @return first = remove_ads reward, second = hint reward
         */
        get() {
            try {
                val defaultValue =
                    defaults["event_widget_reward"] as String
                val popupMsg = resolveString("event_widget_reward", defaultValue)
                val msgObject = JSONObject(popupMsg)
                val popupAd = msgObject.optInt("remove_ads", 1)
                val popupDoubleHints = msgObject.optInt("hint", 2)
                return Pair(popupAd, popupDoubleHints)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            return Pair(1, 2)
        }

    /**
     * The default is true, and isEventStoreEnabled returns whatever this method returns.
     */
    fun isIapFeaturesShowEnabled(): Boolean {
        val enable = defaults["iap_features_show_enable"] as Boolean
        return resolveBoolean("iap_features_show_enable", enable)
    }

    /**
     * The event store sells its props through in-app purchases, so its entry is offered when the
     * in-app purchase features are shown.
     */
    fun isEventStoreEnabled(): Boolean = isIapFeaturesShowEnabled()

    /** Whether a task opened from a list first shows the entry ad; entry ads are off in this build. */
    fun isEnterAdEnabled(): Boolean = com.ixvonix.lib.FeatureFlags.enterAdEnabled

    /**
     * The default is the lazily forced false. A forced preference of "true", in any letter case,
     * turns it on.
     */
    fun isIapUiTestEnabled(): Boolean {
        val iapUiTest = defaults["iap_ui_test_enable"] as Boolean
        return resolveBoolean("iap_ui_test_enable", iapUiTest)
    }

    /**
     * Parses with Gson's JsonParser. A missing order or key field makes get return null, so the
     * next call throws. An empty string parses to a JSON null whose asJsonObject throws. Both
     * cases land in the catch and return order 5 with the first fallback key after a sampled
     * report. For example, {"order":7,"key":"abc"} gives (7, "abc").
     */
    val categoryCollectionOrderAndKey: Pair<Int, String>
        get() {
            try {
                val defaultValue =
                    defaults["category_collection_order_and_key"] as String
                val str = resolveString("category_collection_order_and_key", defaultValue)
                val jsonObj: k12 = JsonParser.parseString(str).asJsonObject
                val order = jsonObj.get("order").asInt
                val key = jsonObj.get("key").asString
                return Pair(order, key)
            } catch (e: Exception) {
                val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
                val randomRatio = Random.nextInt(0, 100)
                if (reportRatio.toInt() > randomRatio) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                return Pair(5, "1R-RU1WroW")
            }
        }

    /** Key of the list the empty collect screen opens: the collection category's key. */
    fun getCollectListKey(): String = categoryCollectionOrderAndKey.second

    /**
     * Reads a Long: a value forced in the preferences wins, then the remote value
     * unless only the static default is known.
     */
    fun resolveLong(defaultValue: Long, key: String): Long {
        // The parameter order is (defaultValue, key), the reverse of resolveBoolean and
        // resolveString. A forced preference string is converted with toLong and returned at once,
        // which skips the lastReadValues bookkeeping at the end. A null from getString falls back
        // to defaultValue.
        var returnValue = defaultValue
        if (PrefHelper.contains(
                Accessor.getAppContext(),
                "prefFirebaseForceValue_" + key
            )
        ) {
            val forceValue = PrefHelper.getString(
                Accessor.getAppContext(),
                "prefFirebaseForceValue_" + key
            )
            returnValue = forceValue?.toLong() ?: defaultValue
            return returnValue
        } else if (remoteConfig != null && remoteConfig!!.c(key).b != 0) {
            // Remote branch. It reads the Long from the JSON held by the q80 that s80.b returns
            // for handler.c. getLong throws JSONException for a missing or non-numeric entry,
            // which leaves number null.
            val config = remoteConfig
            val handler: s80 = config!!.g
            val activatedConfigs: q80? = s80.b(handler.c)
            var number: Long? = null
            if (activatedConfigs != null) {
                try {
                    number = activatedConfigs.b.getLong(key)
                } catch (e: JSONException) {
                    // intentionally not logging
                }
            }
            if (number != null) {
                // handler.a is called only when a value was found in handler.c's data; the
                // fallback path below never calls it.
                handler.a(s80.b(handler.c), key)
                returnValue = number
            } else {
                // Fallback: the same lookup against handler.d. If that also fails, s80.d is called
                // with the key and "Long", and the result is 0 rather than the caller's
                // defaultValue.
                val defaultConfigs: q80? = s80.b(handler.d)
                var defaultLong: Long? = null
                if (defaultConfigs != null) {
                    try {
                        defaultLong = defaultConfigs.b.getLong(key)
                    } catch (e: JSONException) {
                        // intentionally not logging
                    }
                }
                if (defaultLong != null) {
                    returnValue = defaultLong
                } else {
                    s80.d(key, "Long")
                    returnValue = 0
                }
            }
        }
        // a changed ad frequency config resets the stored counters
        if (lastReadValues.containsKey(key) && lastReadValues[key] != returnValue && adTimesKeys.contains(key)) {
            // Each scope's counter key from InterAdFrequency.getCountPrefKey is set to 0, and
            // scopes without a key are skipped. PrefHelper.putInt takes the value before the key.
            // For example, a first read stores S1 without a reset; a later read returning S2
            // resets all scopes once and stores S2; reading S2 again changes nothing.
            for (scope in InterAdFrequency.scopes) {
                val removePrefKey = InterAdFrequency.getCountPrefKey(scope)
                if (removePrefKey != null) {
                    PrefHelper.putInt(0, removePrefKey)
                }
            }
        }
        // Recorded even for keys outside adTimesKeys, so every later read of the same key is
        // compared against this value.
        lastReadValues[key] = returnValue
        return returnValue
    }

    /**
     * Reads a Boolean: a value forced in the preferences wins, then the remote value
     * unless only the static default is known.
     */
    fun resolveBoolean(key: String, defaultValue: Boolean): Boolean {
        // With a forced preference, Kotlin's toBoolean gives true only for "true" in any letter
        // case. A forced "1" or "yes" therefore reads as false, and a null string falls back to
        // defaultValue.
        var returnValue = defaultValue
        if (PrefHelper.contains(Accessor.getAppContext(), "prefFirebaseForceValue_" + key)) {
            val forceValue = PrefHelper.getString(Accessor.getAppContext(), "prefFirebaseForceValue_" + key)
            return forceValue?.toBoolean() ?: defaultValue
        } else if (remoteConfig != null && remoteConfig!!.c(key).b != 0) {
            // Remote branch. The string from handler.c is matched against pattern s80.e, which
            // gives true, and s80.f, which gives false; either match also calls handler.a. If
            // neither matches, the string from handler.d is tested the same way, without
            // handler.a. Every other outcome returns false and calls s80.d, except when
            // handler.d's value matches s80.f. From this point on, the caller's defaultValue plays
            // no part.
            val config = remoteConfig
            val handler: s80 = config!!.g
            val obtained = s80.c(handler.c, key)
            if (obtained != null) {
                if (s80.e.matcher(obtained).matches()) {
                    handler.a(s80.b(handler.c), key)
                    return true
                } else if (s80.f.matcher(obtained).matches()) {
                    handler.a(s80.b(handler.c), key)
                    return false
                }
            }
            val defaultObtained = s80.c(handler.d, key)
            if (defaultObtained != null) {
                if (s80.e.matcher(defaultObtained).matches()) {
                    return true
                } else if (!s80.f.matcher(defaultObtained).matches()) {
                    s80.d(key, "Boolean")
                }
            } else {
                s80.d(key, "Boolean")
            }
            return false
        }
        // Reached only when nothing is forced and either remoteConfig is null or c(key).b is 0.
        return returnValue
    }

    /**
     * Reads a String: a value forced in the preferences wins, then the remote value
     * unless only the static default is known.
     */
    fun resolveString(key: String, defaultValue: String): String {
        // Unlike resolveLong, this method does no lastReadValues bookkeeping, so settings read
        // only through it never trigger the counter reset. A forced empty string is returned as it
        // is; callers that test TextUtils.isEmpty then use their own default.
        var returnValue = defaultValue
        if (PrefHelper.contains(Accessor.getAppContext(), "prefFirebaseForceValue_" + key)) {
            val forceValue = PrefHelper.getString(Accessor.getAppContext(), "prefFirebaseForceValue_" + key)
            returnValue = forceValue ?: defaultValue
        } else if (remoteConfig != null && remoteConfig!!.c(key).b != 0) {
            val config = remoteConfig
            // Taken whenever c(key).b is nonzero, without comparing against defaultValue.
            returnValue = config!!.b(key)
        }
        return returnValue
    }

    /**
     * Flavors flagged by isContinueAdEveryTimeFlavor always get 1. Other flavors take freq from
     * the my-work continue section chosen by isNewUser, which is 0 when neither the resolved value
     * nor the default parses.
     */
    val myWorkContinueInterval: Long
        get() = if (AppFlavor.isContinueAdEveryTimeFlavor()) 1L else getAdController("show_ad_every_n_times_mywork_continue_inter").freq
    /**
     * Returns (freq, show_process) from the section chosen by isNewUser, which is (0, 80) for the
     * default. getJSONObject and getInt throw when a section or field is missing, which after a
     * sampled report gives (0, 0).
     */
    val lockColorInterShowConf: Pair<Int, Int>
        get() = try {
            val adControllers =
                defaults["show_lock_color_inter"] as String
            val msg = resolveString("show_lock_color_inter", adControllers)
            val msgObject = JSONObject(msg)
            val jsonObject =
                msgObject.getJSONObject(if (isNewUser) "new_user" else "old_user")
            val showAdShowTimes = jsonObject.getInt("freq")
            val showProcess = jsonObject.getInt("show_process")
            Pair(showAdShowTimes, showProcess)
        } catch (e: Exception) {
            val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
            val randomRatio = Random.nextInt(0, 100)
            if (reportRatio.toInt() > randomRatio) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            Pair(0, 0)
        }
    /**
     * Builds an ordered list of task list keys. First comes the saved fb_list_key when the
     * campaign value is "fb". Then comes at most one key matched from google_campaign, and then
     * every key in the array named after the media source. For example, with
     * {"default":["k1","k2"]}, no recognized campaign value and not a google install, the result
     * is ["k1", "k2"].
     */
    val defaultTaskListKeyPriorityList: List<String>
        get() {
            // The chain maps the stored campaign value to a bucket name. Two values map to google,
            // and each other recognized value maps to its own bucket. When none matches,
            // isGoogleInstall chooses google, otherwise default.
            // getFirebasePreviouslyCampaignValue is called again at each level, and each level
            // compares the value returned by its own call.
            val order = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
            var mediaSource: String
            if (!TextUtils.isEmpty(order) && (order == "adsplayload" || order == "google_ad_words")) {
                mediaSource = "google"
            } else {
                val order2 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                if (!TextUtils.isEmpty(order2) && order2 == "fb") {
                    mediaSource = "fb"
                } else {
                    val order3 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                    if (!TextUtils.isEmpty(order3) && order3 == "tik_tok_ads") {
                        mediaSource = "tiktok"
                    } else {
                        val order4 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                        if (!TextUtils.isEmpty(order4) && order4 == "unity_ads") {
                            mediaSource = "unity"
                        } else {
                            val order5 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                            if (!TextUtils.isEmpty(order5) && order5 == "applovin") {
                                mediaSource = "applovin"
                            } else {
                                val order6 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                                if (!TextUtils.isEmpty(order6) && order6 == "mintegral") {
                                    mediaSource = "mintegral"
                                } else {
                                    val order7 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                                    if (!TextUtils.isEmpty(order7) && order7 == "snap") {
                                        mediaSource = "snap"
                                    } else {
                                        val order8 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                                        if (!TextUtils.isEmpty(order8) && order8 == "bigo") {
                                            mediaSource = "bigo"
                                        } else {
                                            val order9 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                                            if (!TextUtils.isEmpty(order9) && order9 == "taurusx") {
                                                mediaSource = "taurusx"
                                            } else {
                                                val order10 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                                                if (!TextUtils.isEmpty(order10) && order10 == "aarki") {
                                                    mediaSource = "aarki"
                                                } else if (CampaignTrackingUtils.isGoogleInstall()) {
                                                    mediaSource = "google"
                                                } else {
                                                    mediaSource = "default"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val result =
                resolveString("default_task_list_key_priority_json", defaults["default_task_list_key_priority_json"] as String)
            // An empty setting means no priority list at all, and it returns before any JSON
            // parsing or the preference lookups below.
            if (result.isEmpty()) return emptyList()
            try {
                val keyPriorityList: MutableList<String> = ArrayList()
                val jsonObject = JSONObject(result)
                val order11 = CampaignTrackingUtils.getFirebasePreviouslyCampaignValue()
                if (!TextUtils.isEmpty(order11) && order11 == "fb") {
                    // Uses the same context fallback as getAppContext, minus the weak reference
                    // from init. The preferences come from misc_prefs, and an empty or missing
                    // fb_list_key adds nothing.
                    var context: Context? = ActivityContextHolder.contextRef?.get() as Context?
                    if (context == null) {
                        context = AppContextProvider.getContext()
                    }
                    if (context == null) {
                        context = PaintingApplication.instance!!
                    }
                    val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(
                        "misc_prefs",
                        Context.MODE_PRIVATE
                    )
                    val fbTaskListKey = sharedPreferences.getString("fb_list_key", "")
                    if (fbTaskListKey != null && fbTaskListKey.isNotEmpty()) {
                        keyPriorityList.add(fbTaskListKey)
                    }
                }
                // A bucket that is absent from the JSON is swapped for google only on google
                // installs. Otherwise the lookup at the end of the try fails on the missing name.
                if (!jsonObject.has(mediaSource) && CampaignTrackingUtils.isGoogleInstall()) {
                    mediaSource = "google"
                }
                // Each google_campaign entry matches when the stored pref_install_campaign string
                // contains its id. The first entry that matches and has a non-empty key is added,
                // logged as GoogleCampaign_Add, and ends the loop. An entry without an id gets "",
                // which contains() finds in any stored string. With no stored attribution, nothing
                // is added.
                if (mediaSource == "google" && jsonObject.has("google_campaign")) {
                    val array = jsonObject.get("google_campaign") as JSONArray
                    val count = array.length()
                    for (i in 0 until count) {
                        val campaignItem = array.getJSONObject(i)
                        val campaignId =
                            if (campaignItem.has("id")) campaignItem.getString("id") else ""
                        val taskListJsonKey =
                            if (campaignItem.has("key")) campaignItem.getString("key") else ""
                        val sAttributionValues =
                            PrefHelper.getString("pref_install_campaign", null)
                        if (sAttributionValues != null) {
                            if (sAttributionValues.contains(campaignId)) {
                                if (taskListJsonKey.isNotEmpty()) {
                                    keyPriorityList.add(taskListJsonKey)
                                    val bundle = Bundle()
                                    bundle.putString("campaign_id", campaignId)
                                    bundle.putString("key", taskListJsonKey)
                                    bundle.putString("info", campaignId)
                                    bundle.putString("info2", taskListJsonKey)
                                    EventLogger.logEvent(bundle, "GoogleCampaign_Add")
                                    break
                                }
                            }
                        }
                    }
                }
                // get throws JSONException when the bucket is missing, and the cast fails when the
                // bucket is not an array. Either way the catch returns an empty list, which also
                // drops any keys collected above.
                val array = jsonObject.get(mediaSource) as JSONArray
                val count = array.length()
                for (i in 0 until count) {
                    // Array order is kept, so the bucket's first entry comes right after the fb
                    // and campaign keys.
                    keyPriorityList.add(array.getString(i))
                }
                return keyPriorityList
            } catch (e: Exception) {
                val exception = RuntimeException("getDefaultTaskListKeyPriorityList $e")
                val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
                val randomRatio = Random.nextInt(0, 100)
                if (reportRatio.toInt() > randomRatio) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                return emptyList()
            }
        }
    val activeUserDefaultTaskListKey: String
        get() {
            val defaultValue =
                defaults["active_user_default_task_list_key"] as String
            return resolveString("active_user_default_task_list_key", defaultValue)
        }
    /**
     * Gson parse into TaskListConfigInfo, with a new Gson instance on each call. The result is
     * null after a sampled report when parsing throws.
     */
    val taskListConfig: TaskListConfigInfo?
        get() {
            val defaultValue =
                defaults["tasksystem_settings"] as String
            val result = resolveString("tasksystem_settings", defaultValue)
            var jsonObject: TaskListConfigInfo? = null
            try {
                jsonObject = Gson().fromJson(result, TaskListConfigInfo::class.java)
            } catch (e: Exception) {
                val exception = RuntimeException("getTaskListConfig $e")
                val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
                val randomRatio = Random.nextInt(0, 100)
                if (reportRatio.toInt() > randomRatio) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
            return jsonObject
        }

    /**
     * getString on the event_key array returns its JSON text, which LoganSquare.parseList then
     * turns into a list of strings. Any failure is reported without sampling and returns the same
     * three keys the default holds.
     */
    val eventRecommendKeys: List<String>
        get() {
            try {
                val eventRecommondKeys =
                    defaults["Event_recommend_key"] as String
                val eventRecommondKeysString =
                    resolveString("Event_recommend_key", eventRecommondKeys)
                return LoganSquare.parseList(
                    JSONObject(eventRecommondKeysString).getString("event_key"),
                    String::class.java
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return listOf(
                    "tNw9z9He_V",
                    "9rK0tr9Ekv",
                    "mCzddyppvC"
                )
            }
        }

    /**
     * Computes the hours since PaintingApplication.firstLaunchTime as a Double, dividing
     * milliseconds by 3.6E6 (milliseconds per hour), and compares them with the resolved duration.
     * For example, 30 hours in with a duration of 24 gives 24 > 30.0, which is false, so the user
     * is old. Each call goes through resolveLong and records new_user_duration in lastReadValues.
     */
    val isNewUser: Boolean
        get() {
            val duration = defaults["new_user_duration"] as Long
            val longTimes = System.currentTimeMillis() - PaintingApplication.firstLaunchTime
            val hoursTimes = longTimes / 3.6E6
            return resolveLong(duration, "new_user_duration") > hoursTimes
        }

    /**
     * fetch & activate 远程配置文件
     */
    fun fetchConfig() {
        // Does nothing when remoteConfig is null. Otherwise it reads
        // minimum_fetch_interval_in_seconds from fetchHandler.h.a, with a.j as the fallback, and
        // passes that interval to r80.
        if (remoteConfig != null) {
            val config = remoteConfig!!
            val fetchHandler: a = config.f
            val minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", a.j)
            // Chain: fetchHandler.f.b(), then r80 on fetchHandler.c via continueWithTask, then
            // fj0(15), then xg5(config, 9) on config.b. The two onSuccessTask steps run only if
            // the step before them succeeded, so any failure reaches the final task as a failure.
            val updateTask = fetchHandler.f.b()
                .continueWithTask(fetchHandler.c, r80(fetchHandler, minimumFetchInterval))
                .onSuccessTask(fj0(15))
                .onSuccessTask(config.b, xg5(config, 9))
            // The method returns before the chain finishes. Callers therefore cannot count on new
            // values right after calling it, and fetchTimestamp changes only on success.
            updateTask?.addOnCompleteListener { completedTask ->
                if (completedTask.isSuccessful) {
                    fetchTimestamp = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Reads a frequency setting and turns the section for the current user type into an
     * AdController. The sources are those of resolveString, except that the fallback is
     * defaults[key] itself, which is null for a key without a default. The read is recorded in
     * lastReadValues as its toString, so a changed value for a key in adTimesKeys resets the
     * counters before any parsing.
     */
    fun getAdController(key: String): AdController {
        val adControllers: Any?
        if (PrefHelper.contains(Accessor.getAppContext(), "prefFirebaseForceValue_" + key)) {
            val forceValue =
                PrefHelper.getString(Accessor.getAppContext(), "prefFirebaseForceValue_" + key)
            adControllers = forceValue ?: defaults[key]
        } else if (remoteConfig == null || remoteConfig!!.c(key).b == 0) {
            adControllers = defaults[key]
        } else {
            val config = remoteConfig
            adControllers = config!!.b(key)
        }
        // a changed ad frequency config resets the stored counters
        if (lastReadValues.containsKey(key) && lastReadValues[key] != adControllers && adTimesKeys.contains(key)) {
            for (scope in InterAdFrequency.scopes) {
                val removePrefKey = InterAdFrequency.getCountPrefKey(scope)
                if (removePrefKey != null) {
                    PrefHelper.putInt(0, removePrefKey)
                }
            }
        }
        lastReadValues[key] = adControllers.toString()
        val adController =
            if (isNewUser) {
                "new_user"
            } else {
                "old_user"
            }
        // A null source becomes the text "null". It is not empty, so it goes on to fail JSON
        // parsing and ends in the fallbacks.
        val adControllersString = adControllers.toString()
        if (!TextUtils.isEmpty(adControllersString)) {
            var msgObject: JSONObject
            try {
                // All three fields are required: getJSONObject, getLong and getBoolean throw on a
                // missing section or field, which sends the read to the fallback parse. For
                // example, a new_user section of
                // {"freq":2,"show_at_first_time":false,"repeat":true} gives freq 2,
                // showAtFirstTime false and repeat true.
                msgObject = JSONObject(adControllersString)
                val jsonObject = msgObject.getJSONObject(adController)
                val controller = AdController()
                controller.freq = jsonObject.getLong("freq")
                controller.showAtFirstTime = jsonObject.getBoolean("show_at_first_time")
                controller.repeat = jsonObject.getBoolean("repeat")
                return controller
            } catch (e: Exception) {
                val reportRatio: Long = Accessor.getInstance().nonFatalReportRatio
                val randomRatio = Random.nextInt(0, 100)
                if (reportRatio.toInt() > randomRatio) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Second attempt, using the static default for the same section. Each of the two
                // failures gets its own sampled report.
                val jsonString = defaults[key].toString()
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        msgObject = JSONObject(jsonString)
                        val jsonObject = msgObject.getJSONObject(adController)
                        val controller = AdController()
                        controller.freq = jsonObject.getLong("freq")
                        controller.showAtFirstTime = jsonObject.getBoolean("show_at_first_time")
                        controller.repeat = jsonObject.getBoolean("repeat")
                        return controller
                    } catch (e1: Exception) {
                        val reportRatio1: Long = Accessor.getInstance().nonFatalReportRatio
                        val randomRatio1 = Random.nextInt(0, 100)
                        if (reportRatio1.toInt() > randomRatio1) {
                            FirebaseCrashlytics.getInstance().recordException(e1)
                        }
                    }
                }
            }
        }
        // Reached when the source was empty or both parses failed. The result has freq 0,
        // showAtFirstTime false and repeat true.
        return AdController()
    }

    @JsonObject
    class AdController {
        @u44("freq")
        @JsonField(name = ["freq"])
        var freq: Long = 0

        @u44("show_at_first_time")
        @JsonField(name = ["show_at_first_time"])
        var showAtFirstTime = false

        @u44("repeat")
        @JsonField(name = ["repeat"])
        var repeat = true

        override fun toString(): String {
            return "AdController(freq=$freq, showAtFirstTime=$showAtFirstTime, repeat=$repeat)"
        }

        /**
         * Value equality over all three fields, consistent with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdController) return false

            if (freq != other.freq) return false
            if (showAtFirstTime != other.showAtFirstTime) return false
            if (repeat != other.repeat) return false

            return true
        }

        /**
         * Combines the fields with the usual multiplier of 31. For example, freq 2,
         * showAtFirstTime false and repeat true give 2, then 31 × 2 + 0 = 62, then 31 × 62 + 1 =
         * 1923.
         */
        override fun hashCode(): Int {
            var result = freq.hashCode()
            result = 31 * result + (if (showAtFirstTime) 1 else 0)
            result = 31 * result + (if (repeat) 1 else 0)
            return result
        }
    }

    /**
     * Resolved through resolveLong, so the key is recorded in lastReadValues, but it is not in
     * adTimesKeys and causes no reset. Values above 100 also report every time, because the draw
     * is at most 99.
     */
    val nonFatalReportRatio: Long
        get() {
            val nonFatalReportRatio = defaults["non_fatal_report_ratio"] as Long
            var result = resolveLong(nonFatalReportRatio, "non_fatal_report_ratio")
            // Zero or negative becomes 100, which means every caught error is reported.
            if (result <= 0) {
                result = 100
            }
            return result
        }

    /**
     * True only when the resolved value equals "inter", ignoring case. The default "reward" gives
     * false, and an empty value falls back to that default.
     */
    val isUnlockAdAbTestInter: Boolean
        get() {
            val unlockAdAbTest = defaults["unlock_ad_abtest"] as String
            val result = resolveString("unlock_ad_abtest", unlockAdAbTest)
            return if (TextUtils.isEmpty(result)) {
                unlockAdAbTest.equals("inter", ignoreCase = true)
            } else {
                result.equals("inter", ignoreCase = true)
            }
        }

    /** Whether the yearly subscription starts with a free trial. */
    fun isFreeTrialEnabled(): Boolean = resolveBoolean(
        "yearly_subscription_freetrial_enable",
        defaults["yearly_subscription_freetrial_enable"] as Boolean
    )
}
