/*
 * Keeps one shared set of built-in Remote Config defaults, registers them with the Firebase Remote
 * Config instance and starts a fetch-and-activate when the object is built. Every typed getter
 * resolves a key in the same order: a value forced in preferences under
 * "prefFirebaseForceValue_<key>" wins, then the value the config holds when its source is not
 * static, then the built-in default the caller passes from values. Many keys hold JSON, which the
 * getters parse into pairs, triples, controllers or Gson models, using fixed fallbacks when
 * parsing fails. updateAdUnitIds turns the mediation JSON into ad sources and hands them to the
 * loaders. getLong and getAdController record each read in lastValues, so a changed ad frequency
 * key resets the stored ad counters.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.google.gson.JsonArray as JsonNodeArray
import com.google.gson.JsonObject as JsonNodeObject
import com.google.gson.JsonParser
import com.ixvonix.lib.PBannerAd as LayoutConfig
import com.ixvonix.lib.BaseRewardAd as RewardAdSource
import com.ixvonix.lib.BaseRewardAd as InterAdSource
import com.ixvonix.lib.CampaignTrackingUtils as NetworkTypeHelper
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.TaskListConfigInfo
import com.norsalix.art.model.EventItemKt
import com.norsalix.art.utils.FirebaseRemoteConfigManager.AdController
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Holds the Remote Config defaults and reads remote values, honouring locally forced overrides. */
class RemoteConfigManager2 {

    /**
     * The Remote Config instance, or null when the provider yields none; with null, every getter
     * answers from forced preferences and the built-in defaults only.
     */
    var remoteConfig: FirebaseRemoteConfig? = null

    var timestamp: Long = 0

    /**
     * Built-in defaults keyed by parameter name, holding Long, Boolean or String values. Each
     * typed getter casts values[key] to its own type, so a key read through such a getter must be
     * present here with exactly that type, or the cast throws. The same map is passed to
     * setDefaults.
     */
    val values: HashMap<String, Any> = HashMap()

    /**
     * The value each key resolved to on its last read through getLong or getAdController.
     * Comparing against it lets those methods notice a change between two reads; the first read of
     * a key only stores its value.
     */
    val lastValues: HashMap<String, Any> = HashMap()

    // Keys whose change resets the stored ad counters.
    val adFrequencyKeys: Array<String> = arrayOf(
        "show_ad_every_n_times_ugc_reward",
        "show_ad_every_n_times_splash_inter",
        "show_ad_every_n_times_theme_inter",
        "show_ad_every_n_times_event_inter",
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
     * remoteConfig is still null when init runs, so this block executes on every construction;
     * getInstance only constructs when instance is null.
     */
    init {
        if (remoteConfig == null) {
            // The provider may return null. The defaults below are filled in either way, but
            // setDefaults and the fetch are then skipped.
            remoteConfig = FirebaseProvider.getInstance().get(
                ConfigProvider::class.java
            ).get("firebase")
            val s =
                ConfigSettingsBuilder()
            // The minimum fetch interval of 3600 is set on these settings, which feed the callable
            // scheduled further down.
            s.setMinimumFetchInterval(3600L)
            val configSettings = ConfigSettingsBuilder(s, 0)
            // The defaults map is filled whether or not a config instance was obtained, so the
            // typed getters that cast values[key] always find their built-in default.
            run {
                values["splash_ad_enable"] = "on"
                values["splash_ad_type"] = "admob_ins_ad"
                values["show_splash_ad_when_need_to_show_promotion"] = "off"
                // Ad frequency configs share one shape: one object per user group, each with freq,
                // show_at_first_time and repeat. getAdController picks the group with isNewUser,
                // and getValue reports only that group's freq. Here new users get freq 3 and old
                // users freq 1.
                values["show_ad_every_n_times_ugc_reward"] =
                    """{  "new_user": {    "freq": 3,    "show_at_first_time": true,    "repeat": true  },  "old_user": {    "freq": 1,    "show_at_first_time": false,    "repeat": true  }}"""
                // Both native banner defaults are "{}", which Gson reads into a LayoutConfig with
                // no fields set in getCategoryListAdBanner and getRecommendListAdBanner.
                values["categorylist_nativebanner"] =
                    defaultCategoryNativeBanner
                values["recommendlist_nativebanner"] =
                    defaultRecommendNativeBanner
                // Seven entries, one per check-in day from 1 to 7, each giving hint and/or adcard
                // counts for that day.
                values["checkin_reward"] =
                    """{
  "checkin_rewards": [
    {
      "checkin_days": 1,
      "reward_hint": 1
    },
    {
      "checkin_days": 2,
      "reward_adcard": 1
    },
    {
      "checkin_days": 3,
      "reward_hint": 2
    },
    {
      "checkin_days": 4,
      "reward_adcard": 2
    },
    {
      "checkin_days": 5,
      "reward_hint": 2
    },
    {
      "checkin_days": 6,
      "reward_hint": 3
    },
    {
      "checkin_days": 7,
      "reward_hint": 2,
      "reward_adcard": 2
    }
  ]
}"""
                // getTaskListConfig parses this with Gson into TaskListConfigInfo. Each task has
                // an id, a target page, an optional target key, a finish count and its rewards.
                values["tasksystem_settings"] =
                    """{
  "taskSystemEnabled": true,
  "tasks": [
    {
      "taskId": 1,
      "description": "Finished 30 Pictures",
      "targetPage": "all",
      "targetKey": null,
      "finishCount": 30,
      "rewards": {
        "hint": 2,
        "adcard": 1
      }
    },
        {
      "taskId": 2,
      "description": "Finished 7 Classic Category Pics",
      "targetPage": "category",
      "targetKey": "EJNOmJbb6o",
      "finishCount": 7,
      "rewards": {
        "hint": 2,
        "adcard": 0
      }
    },
    {
      "taskId": 3,
      "description": "Finished 5 Daily Pictures",
      "targetPage": "daily",
      "targetKey": null,
      "finishCount": 5,
      "rewards": {
        "hint": 1,
        "adcard": 0
      }
    },
    {
      "taskId": 4,
      "description": "Finished 5 Guess you like Pics",
      "targetPage": "recommend",
      "targetKey": null,
      "finishCount": 5,
      "rewards": {
        "hint": 1,
        "adcard": 0
      }
    }
  ]
}"""
                values["show_ad_every_n_times_download_inter"] =
                    defaultDownloadInterConfig
                values["show_ad_every_n_times_discover_unlock_reward"] =
                    defaultDiscoverUnlockConfig
                values["fb_group_link"] =
                    "https://www.facebook.com/groups/example.coloring.group"
                values["gift_fb_group_link"] =
                    "https://www.facebook.com/groups/example.coloring.group"
                // Hours after the first launch during which the user counts as new; isNewUser
                // compares this with the elapsed hours.
                values["new_user_duration"] = (24L)
                values["banner_ad_refresh_interval_sec"] = (25L)
                values["paintingtask_collapsible_banner_enable"] = (false)
                values["unlock_reward_video_multilayer"] = "off"
                values["unlock_additional_ad"] = "off"
                values["default_task_list_key_priority_json"] = "{}"
                values["active_user_default_task_list_key"] = ""
                values["local_push_data_list"] =
                    "{}"
                values["local_push_all_user"] = "on"
                values["local_push_inactive_3_days"] = "on"
                values["local_push_inactive_5_days"] = "on"
                values["local_push_in_progress"] =
                    defaultLocalPushInProgress
                values["enable_rate_us_dialog"] = (false)
                values["rate_us_finish_count"] = (1L)
                values["double_hints_show_process"] =
                    (defaultDoubleHintsShowProcess)
                // The fallback for card_props. getCardAwardShowProcess takes the value from
                // paintingtaskreward_show_process instead whenever that JSON carries the field.
                values["card_award_show_process"] = (80L)
                values["event_tab_show_enable"] = (false)
                values["new_event_ui_enable"] =
                    (defaultNewEventUi)
                values["push_not_cover_test"] = (false)
                values["mediation_source_rv"] = "ads"
                values["mediation_source_inter"] = "ads"
                values["mediation_source_banner"] = "ads"
                values["pp_guidedialog_show"] = (false)
                values["category_order_in_library"] = ""
                values["show_openapp_subscription_page"] =
                    (defaultOpenAppSubscription)
                values["block_canary_config"] = ""
                values["reduce_ad_comp"] = ""
                values["jigsaw_game_hint"] =
                    ("on")
                // getAdminVersionCode returns Long.MAX_VALUE unless a forced or remote value
                // replaces it.
                values["admin_version_code"] = (Long.MAX_VALUE)
                values["admin_password"] = ""
                values["size_dialog_default_choose"] =
                    (36L)
                values["mediation_banner_order_and_type"] =
                    defaultMediationBanner
                values["mediation_finish_banner_order_and_type"] =
                    defaultMediationFinishBanner
                values["Compliant_FinishNative_Position_Switch"] =
                    "{\"ads\":{\"displayPosition\":\"top\",\"displaySwitch\":true,\"buttonColor\":\"light\"}}"
                values["Compliant_ExitNative_Position_Switch"] =
                    "{\"ads\":{\"displayPosition\":\"top\",\"displaySwitch\":true,\"buttonColor\":\"light\"}}"
                values["mediation_exit_banner_order_and_type"] =
                    defaultMediationExitBanner
                values["mediation_my_work_banner_order_and_type"] =
                    defaultMediationMyWorkBanner
                values["mediation_merc_order_and_type"] = defaultMediationMerc
                values["mediation_reward_order_and_type"] =
                    defaultMediationReward
                values["mediation_interstitial_order_and_type"] =
                    defaultMediationInterstitial
                values["unlockpic_ad_order_and_type"] = defaultUnlockPicAd
                values["gallery_banner_ad_refresh_interval_sec"] = (25L)
                values["mediation_gallery_banner_order_and_type"] =
                    defaultMediationGalleryBanner

                values["ue_config"] =
                    ""
                values["splash_end_time"] = (6L)
                values["splash_show_time"] = (4L)
                values["show_unlockimage_dialog"] = "off"
                values["non_fatal_report_ratio"] =
                    (100L)
                values["show_ranking_tab"] = (defaultShowRankingTab)
                values["auto_save"] = (false)
                values["event_tab_order"] = (defaultEventTabOrder)
                // Reading .value here runs the lazy initializer while the defaults are built, so
                // this map keeps the result from that moment.
                values["iap_ui_test_enable"] = (iapUiTestLazy.value)
                values["category_collection_order_and_key"] =
                    (defaultCategoryCollection)
                values["show_complete_in_library"] = "on"
                values["mediation_source_reward_video"] =
                    "ads"
                values["show_ad_every_n_times_splash_inter"] =
                    defaultSplashInterConfig
                values["show_ad_every_n_times_theme_inter"] =
                    """{"new_user":{"freq":0,"show_at_first_time":false,"repeat":true},"old_user":{"freq":0,"show_at_first_time":false,"repeat":true}}"""
                values["show_ad_every_n_times_event_inter"] =
                    """{"new_user":{"freq":0,"show_at_first_time":false,"repeat":true},"old_user":{"freq":0,"show_at_first_time":false,"repeat":true}}"""
                values["show_ad_every_n_times_gamepreview_inter"] =
                    defaultGamePreviewConfig
                values["show_ad_every_n_times_finishpart_inter"] =
                    defaultFinishPartConfig
                values["show_ad_every_n_times_mywork_continue_inter"] =
                    defaultMyWorkContinueConfig
                values["show_ad_every_n_times_finish_inter"] =
                    defaultFinishInterConfig
                values["show_ad_every_n_times_halfprogress_exit_inter"] =
                    """{  "new_user": {    "freq": 1,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 0,    "show_at_first_time": false,    "repeat": true  }}"""
                values["show_ad_every_n_times_exit_inter"] =
                    """{  "new_user": {    "freq": 2,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 1,    "show_at_first_time": false,    "repeat": true  }}"""
                values["show_ad_every_n_times_continue_inter"] =
                    defaultContinueInterConfig
                values["show_ad_every_n_times_unlock_reward"] =
                    """{"new_user": {"freq": 3,"show_at_first_time": false, "repeat": true}, "old_user": { "freq": 1, "show_at_first_time": false,"repeat": true }}"""
                // Unlike the other frequency configs, each group here holds freq and show_process.
                // getLockColorInterConfig reads both for the user's group.
                values["show_lock_color_inter"] =
                    """{"new_user":{"freq":0,"show_process":80},"old_user":{"freq":0,"show_process":80}}"""
                values["imageunlockdialog_nativebanner"] =
                    (false)

                // This is the companion string {"double_hints":40, "card_props":80}.
                // getDoubleHintsShowProcess and getCardAwardShowProcess each take one field from
                // it.
                values["paintingtaskreward_show_process"] =
                    defaultPaintingTaskReward
                values["iap_features_show_enable"] =
                    (true)
                values["SubscriptionPage_Compliant"] = (true)
                values["Badge_Notifications_text"] =
                    """[
{"en": "Congratulations! You've achieved a rare badge – only 1% of users have this honor."},
{"en": "Well done! You've earned an exclusive badge, showcasing your unique dedication."},
{"en": "Kudos! You're part of the elite 1% who have unlocked this prestigious badge."},
{"en": "Outstanding! You've collected a rare badge, setting you apart from the crowd."},
{"en": "Bravo! Your commitment stands out – enjoy your accomplishment with this special badge.."},
{"en": "Amazing work! This rare badge is a testament to your exceptional achievement."},
{"en": "Fantastic! You've joined an exclusive club by earning this distinctive badge."},
{"en": "Exceptional! This badge is a symbol of your outstanding dedication and skill."},
{"en": "Terrific job! Your commitment shines through with this special and rare badge."},
{"en": "Superb! You've attained a badge that reflects your extraordinary efforts and success."} 
]"""
                values["event_guidedialog_show"] = defaultEventGuideDialog

                // Both counts are JSON strings. getEventWidgetReward reads them with optInt, which
                // converts "1" and "2" to the ints 1 and 2.
                values["event_widget_reward"] =
                    """{"remove_ads": "1", "hint": "2"}"""

                values["paintingtask_inter_ad_interval"] =
                    """{"new_user":{"interval":30,"show_at_first_pic":false},"old_user":{"interval":30,"show_at_first_pic":true}}"""
                values["Event_recommend_key"] =
                    """{
  "event_key": [
    "tNw9z9He_V",
    "9rK0tr9Ekv",
    "mCzddyppvC"
  ]
}"""
                // getUnlockPicAdLoad reads this as a Long, 10 by default.
                values["UnlockPic_AdLoad"] = defaultUnlockPicAdLoad

                values["Discover_Flop_Times"] = 3L
                values["news_tab_show_enable"] = false
                values["picture_blocks_test"] = false

                values["silver_IncentivePage_text"] =
                    """[
{"en": "Your art brings joy to the world!"},
{"en": "Every stroke tells a beautiful story"},
{"en": "Fantastic work! You're an amazing artist."},
{"en": "You have a wonderful gift for color"},
{"en": "Keep shining with your vibrant colors!"},
{"en": "Your colors are a feast for the eyes"},
{"en": "You're a beacon of creativity and joy"},
{"en": "You've created something truly special."},
{"en": "Your work brings happiness to many."},
{"en": "You bring so much beauty to the world."},
{"en": "You paint with the colors of your heart."},
{"en": "Your imagination is a beautiful thing."},
{"en": "Each stroke is a burst of joy."},
{"en": "Your artwork is simply breathtaking."},
{"en": "You've brought this picture to life."},
{"en": "You add beauty to the world with your art."},
{"en": "You make colors dance on the page."},
{"en": "You have a wonderful eye for color."},
{"en": "Your creativity lights up our lives."},
{"en": "Every picture you create is a gem."},
{"en": "You've created something magical."},
{"en": "You have a gift for making beauty."},
{"en": "Your artistry makes the world a better place."},
{"en": "Your work radiates joy and beauty."},
{"en": "You bring dreams to life with color."},
{"en": "Your art is a true inspiration."},
{"en": "Brighten your day with a splash of color."},
{"en": "Painting memories with every stroke."},
{"en": "Rediscover the joy of simple pleasures."},
{"en": "Bright days ahead, one color at a time."}
]"""

                values["silver_GreetingCards_text"] =
                    """[
    {"en": "Wishing you a day filled with joy and love!"},
    {"en": "Sending sunshine and smiles your way!"},
    {"en": "May your day be as bright as this picture!"},
    {"en": "Wishing you happiness and beautiful moments!"},
    {"en": "May your day be colorful and full of joy!"},
    {"en": "May this art bring you as much joy as it brought me!"},
    {"en": "Wishing you a world of color and cheer!"},
    {"en": "May your day be as wonderful as this painting!"},
    {"en": "Sharing this to add a splash of color to your day!"},
    {"en": "May your day be filled with beauty and love!"},
    {"en": "Wishing you moments as bright as this artwork!"},
    {"en": "May your day be painted with happiness!"},
    {"en": "May this art bring you peace and happiness!"},
    {"en": "Here’s to a day full of joy and laughter!"},
    {"en": "Wishing you a canvas of love and light!"},
    {"en": "Sharing joy and color with you today!"},
    {"en": "May your day be as vibrant as this picture!"},
    {"en": "Here’s to a day filled with love and cheer!"},
    {"en": "Wishing you a beautiful and joyful day!"},
    {"en": "May this art bring you warmth and joy!"},
    {"en": "Sharing this to spread some happiness!"},
    {"en": "Wishing you a day as lovely as this artwork!"},
    {"en": "May your day be filled with color and joy!"},
    {"en": "Wishing you a world of beauty and love!"},
    {"en": "Sharing this to bring some color to your day!"},
    {"en": "May your day be as beautiful as this painting!"},
    {"en": "Sharing this to add a little joy to your day!"},
    {"en": "May this art bring a little sunshine to your day!"},
    {"en": "Wishing you a day filled with peace and happiness!"}
]"""
                values["paintingtask_defaultlinecolor_enable"] = true
                values["doublehints_reward"] = """{"reward_doublehint":3}"""

                values["AutoSelect_Enabled"] = "on"

                values["BonusPic_reward"] = """{
     "BonusPic_reward": 2
}"""

                values["PaintingTask_BucketDisplay"] = false
                values["PaintingTaskActivity_VIPBannerShow"] =
                    (false)
                values["PaintingTaskActivity_HintAmount"] = (3L)

                values["disable_features_for_devices"] =
                    """{"devices":[],"down_scale_task_view":1,"disable_event":false,"disable_gif_player":false}"""

                values["PaintingTask_HighlightAreas_Switch"] = defaultHighlightAreas

                values["ad_cooldown_time"] = (15L)
                values["ad_polling_enable"] = (-1L)

                values["default_paint_count_change"] = (0L)

                values["EventPage_unlock"] = """{"unlock_quantity": "3"}"""
                values["NewsPage_unlock"] = """{"unlock_quantity": "1"}"""
                values["show_not_enough_props_dialog"] = true
                values["VIP_Experience_Enabled"] = false
                values["Max_Refresh_Enabled"] = false
                values["PaintingTask_ExitNative_Switch"] = false
                values["Admob_Adnetwork_Refresh"] = """{
"default_refresh_sec": 15
}"""

                // setDefaults and the fetch only run when there is a config. An exception anywhere
                // in this block is printed and swallowed, and the filled values map stays the
                // default source for every getter.
                if (remoteConfig != null) try {
                    val temp =
                        com.facebook.internal.e0(
                            2,
                            remoteConfig,
                            configSettings
                        )
                    // Tasks.call hands the callable to the config's executor and returns without
                    // waiting, so setDefaults and fetchAndActivate follow at once.
                    Tasks.call(remoteConfig!!.executor, temp)
                    // Defaults are registered before the fetch is started, so the config has a
                    // value for each key in the map even before any fetch completes.
                    remoteConfig!!.setDefaults(values)
                    val config = remoteConfig
                    if (config != null) {
                        // The completion listener is attached whatever the outcome of the fetch;
                        // DispatchingCallback2 receives this manager and the number 3.
                        val loadTask = config.fetchAndActivate() as Task<Any?>?
                        (loadTask as Task<Any?>?)?.addOnCompleteListener(DispatchingCallback2(this, 3))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * The shared manager, set on the first getInstance call.
         */
        @JvmField
        var instance: RemoteConfigManager2? = null

        /**
         * The application context, held weakly and refreshed by each getInstance call that passes
         * a context.
         */
        @JvmField
        var weakContext: WeakReference<*>? = null

        /** The shared manager; the context is remembered (weakly) for later reads. */
        @JvmStatic
        fun getInstance(context: android.content.Context?): RemoteConfigManager2 {
            if (context != null) weakContext = WeakReference(context.applicationContext)
            // The manager is built on the first call and reused after that, whether or not a
            // context is given.
            return instance ?: RemoteConfigManager2().also { instance = it }
        }

        @JvmField
        var initialized: Boolean = false

        @JvmField
        val defaultCategoryNativeBanner: String = "{}"

        @JvmField
        val defaultRecommendNativeBanner: String = "{}"

        /**
         * The frequencies come from the pairs in InterAdFrequency. The first element is for new
         * users and the second for old users.
         */
        @JvmField
        val defaultDownloadInterConfig: String =
            """{  "new_user": {    "freq": ${
                InterAdFrequency.downloadInterFreq.first
            },    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${
                InterAdFrequency.downloadInterFreq.second
            },    "show_at_first_time": false,    "repeat": true  }}"""

        /**
         * Frequency 0 for both groups, unlike the neighbouring defaults that take their numbers
         * from InterAdFrequency.
         */
        @JvmField
        val defaultDiscoverUnlockConfig: String =
            """{  "new_user": {    "freq": 0,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 0,    "show_at_first_time": false,    "repeat": true  }}"""

        @JvmField
        val defaultLocalPushInProgress: String = "off"

        @JvmField
        val defaultDoubleHintsShowProcess: Long = 40L

        @JvmField
        val defaultNewEventUi: Boolean = false

        /**
         * Interpolates defaultDoubleHintsShowProcess, giving {"double_hints":40, "card_props":80}.
         */
        @JvmField
        val defaultPaintingTaskReward: String =
            """{"double_hints":$defaultDoubleHintsShowProcess, "card_props":80}"""

        @JvmField
        val defaultOpenAppSubscription: String = "on"

        @JvmField
        val defaultContinueInterConfig: String =
            """{  "new_user": {    "freq": ${
                InterAdFrequency.continueInterFreq.first
            },    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${
                InterAdFrequency.continueInterFreq.second
            },    "show_at_first_time": false,    "repeat": true  }}"""

        @JvmField
        val defaultFinishInterConfig: String =
            """{  "new_user": {    "freq": ${
                InterAdFrequency.finishInterFreq.first
            },    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${
                InterAdFrequency.finishInterFreq.second
            },    "show_at_first_time": false,    "repeat": true  }}"""

        @JvmField
        val defaultMyWorkContinueConfig: String = """{  "new_user": {    "freq": ${
            InterAdFrequency.myWorkContinueInterFreq.first
        },    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${
            InterAdFrequency.myWorkContinueInterFreq.second
        },    "show_at_first_time": false,    "repeat": true  }}"""

        @JvmField
        val defaultFinishPartConfig: String = """{  "new_user": {    "freq": ${
            InterAdFrequency.finishPartInterFreq.first
        },    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${
            InterAdFrequency.finishPartInterFreq.second
        },    "show_at_first_time": false,    "repeat": true  }}"""

        @JvmField
        val defaultGamePreviewConfig: String =
            """{  "new_user": {    "freq": 2,    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": 1,    "show_at_first_time": false,    "repeat": true  }}"""

        @JvmField
        val defaultSplashInterConfig: String =
            """{  "new_user": {    "freq": ${
                InterAdFrequency.splashInterFreq.first
            },    "show_at_first_time": false,    "repeat": true  },  "old_user": {    "freq": ${
                InterAdFrequency.splashInterFreq.second
            },    "show_at_first_time": false,    "repeat": true  }}"""

        /**
         * The ad unit id is looked up when the companion is initialized, so the context returned
         * by getContext must be available by the time this class is first used.
         */
        @JvmField
        val defaultMediationBanner: String =
            "{\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"" +
                com.moloco.sdk.internal.publisher.i0.H(getContext(), "max_ad_id_banner") +
                "\"}]}"

        @JvmField
        val defaultMediationFinishBanner: String =
            "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFFD3737\",\"btn_radius\":18,\"bg_color\":\"#00FFFFFF\",\"title_color\":\"#FFFFFFFF\",\"desc_color\":\"#FFFFFFFF\",\"border_color\":\"#00FFFFFF\",\"version\":5},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"" +
                AdUtils.getAdUnitId("admob_native_ad_detail_banner_3") +
                "\"}]}"

        @JvmField
        val defaultMediationExitBanner: String =
            "{\"effect\":{\"heartbeat\":0,\"flash\":false,\"btn_shape\":\"rect\",\"btn_color\":\"#FFFD3737\",\"btn_radius\":18,\"bg_color\":\"#00FFFFFF\",\"title_color\":\"#333333\",\"desc_color\":\"#666666\",\"border_color\":\"00FFFFFF\",\"version\":4},\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"" +
                AdUtils.getAdUnitId("admob_native_ad_detail_banner_3") +
                "\"}]}"

        /**
         * With myWorkBannerSupported false the default is "{}", an object without an ads array.
         */
        @JvmField
        val defaultMediationMyWorkBanner: String =
            if (FeatureFlags3.myWorkBannerSupported) "{\"ads\":[{\"type\":\"max_banner_ad\",\"id\":\"" +
                com.moloco.sdk.internal.publisher.i0.H(getContext(), "max_ad_id_banner") +
                "\"}]}" else "{}"

        @JvmField
        val defaultMediationMerc: String =
            "{\n  \"ads\": [\n    {\n      \"type\": \"max_merc_ad\",\n      \"id\": \"" +
                com.moloco.sdk.internal.publisher.i0.H(getContext(), "max_merc_ad_id") +
                "\"    \n    }\n  ]\n}"

        @JvmField
        val defaultMediationReward: String =
            "{\"ads\":[{\"type\":\"max_reward_ad\",\"id\":\"" +
                AdUtils.getAdUnitId("max_ad_id_reward_video") +
                "\"}]}"

        @JvmField
        val defaultMediationInterstitial: String =
            "{\"ads\":[{\"type\":\"max_inter_ad\",\"id\":\"" +
                AdUtils.getAdUnitId("max_ad_id_interstitial") +
                "\"}]}"

        /**
         * Two reward entries when a second reward ad is supported and not blocked, otherwise only
         * the first. updateUnlockPicAdUnits turns each entry into an ad source in this order.
         */
        @JvmField
        val defaultUnlockPicAd: String =
            if (FeatureFlags3.secondRewardAdSupported && !PaintingApplication.secondRewardAdBlocked)
                "{\"ads\":[{\"type\":\"max_reward_ad\",\"id\":\"" +
                    AdUtils.getAdUnitId("max_ad_id_reward_video") +
                    "\"}, {\"type\":\"max_reward_ad\",\"id\":\"" +
                    AdUtils.getAdUnitId("max_ad_id_reward_video_2") +
                    "\"}]}"
            else "{\"ads\":[{\"type\":\"max_reward_ad\",\"id\":\"" +
                AdUtils.getAdUnitId("max_ad_id_reward_video") +
                "\"}]}"

        @JvmField
        val defaultUnlockPicAdLoad: Long = 10L

        @JvmField
        val defaultMediationGalleryBanner: String = ""

        @JvmField
        val defaultShowRankingTab: Boolean = false

        @JvmField
        val defaultEventTabOrder: Long = 2L

        /**
         * lazy defers the initializer until the init block reads .value.
         */
        @JvmField
        val iapUiTestLazy: Lazy<Boolean> = lazy(IapUiTestInitializer.DEFAULT)

        /**
         * getCategoryCollectionOrderAndKey returns the same order and key when parsing fails.
         */
        @JvmField
        val defaultCategoryCollection: String = """{"order": 5, "key": "1R-RU1WroW"}"""

        @JvmField
        val defaultEventGuideDialog: String = """{
  "new_user": {
    "show_page": "event",
    "show_daily_first_enter": false,
    "show_time_delay": 0,
    "show_number_limit":5,
    "show_event_duration": 30
  },
  "old_user": {
    "show_page": "gallery",
    "show_daily_first_enter": true,
    "show_time_delay": 0,
    "show_number_limit":5,
    "show_event_duration": 30
  }
}"""

        @JvmField
        val defaultHighlightAreas: String = """{
  "new_combination": false,
  "default_color": "blue"
}"""

        /**
         * The context the getters use to look up forced preference values.
         */
        private fun getContext(): Context = AppList.getContext()
    }

    /**
     * Reads through getBoolean, so a forced or remote value overrides the built-in true.
     */
    fun isIapFeaturesShowEnabled(): Boolean {
        val boolean = values["iap_features_show_enable"]
        return getBoolean("iap_features_show_enable", boolean as Boolean)
    }

    fun isIapUiTestEnabled(): Boolean {
        val value = values["iap_ui_test_enable"]
        return getBoolean(
            "iap_ui_test_enable",
            value as Boolean
        )
    }

    /**
     * A user counts as new while fewer hours have passed since the first launch than
     * new_user_duration allows.
     */
    fun isNewUser(): Boolean {
        val value = values["new_user_duration"]
        val newUserDuration = value as Long
        val currentTimeMillis = System.currentTimeMillis()
        // 3.6E06 is the number of milliseconds in an hour, so the elapsed time becomes fractional
        // hours. A first launch 30 hours ago gives 30.0, and with the default 24 the user is old;
        // 10 hours ago gives 10.0, and the user is new.
        val hoursSinceFirstLaunch = (currentTimeMillis - PaintingApplication.firstLaunchTime) / 3.6E06
        // getLong lets a forced or remote duration replace the 24-hour default. This can move the
        // user between groups and so change the branch that getAdController, getValue and
        // getLockColorInterConfig choose.
        return getLong(newUserDuration, "new_user_duration") > hoursSinceFirstLaunch
    }

    fun isShowOpenAppSubscriptionPage(): Boolean {
        val value = values["show_openapp_subscription_page"]
        val default = value as String
        val rawValue = getString("show_openapp_subscription_page", default)
        // Switch keys hold "on" or "off". An empty resolved value falls back to the built-in
        // default, and the comparison ignores case, so "ON" is on while "off", "yes" or "1" are
        // off.
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    fun isUnlockAdditionalAdEnabled(): Boolean {
        val value = values["unlock_additional_ad"]
        val default = value as String
        val rawValue = getString("unlock_additional_ad", default)
        // Same switch rule; the built-in default here is "off".
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    fun isUnlockRewardVideoMultilayerEnabled(): Boolean {
        val value = values["unlock_reward_video_multilayer"]
        val default = value as String
        val rawValue = getString("unlock_reward_video_multilayer", default)
        // Off by default; any non-empty value other than "on" also reads as off.
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    /**
     * Rebuilds the reward and interstitial ad sources from the remote mediation JSON and pushes
     * them to their loaders, then refreshes the unlock-picture sources. With enableAdIdFromRemote
     * off, only the unlock-picture step runs.
     */
    fun updateAdUnitIds() {
        val enableAdIdFromRemote = FeatureFlags.enableAdIdFromRemote
        if (enableAdIdFromRemote) {
            val rewardValue = values["mediation_reward_order_and_type"]
            val rewardConfig = getString("mediation_reward_order_and_type", rewardValue as String)
            val rewardAds = ArrayList<Pair<String, String>>()
            try {
                // Expects {"ads":[{"type":..., "id":...}, ...]}. A missing ads key makes the cast
                // throw. A parse error stops the loop, and any pairs read before it stay in the
                // list.
                val element = JsonParser.parseString(rewardConfig).asJsonObject
                val ads = element.asMap()["ads"] as JsonNodeArray
                for (node in ads) {
                    val item = node.asJsonObject
                    val type = item.get("type").asString ?: ""
                    val id = item.get("id").asString ?: ""
                    rewardAds.add(Pair(type, id))
                }
            } catch (e: Exception) {
                // Failures are recorded, not thrown. A bad remote value therefore either leaves
                // the loaders untouched or feeds them the pairs parsed so far.
                DescriptorHashUtil.record(e)
            }
            // An empty list leaves the reward loader's current ad units as they are.
            if (!rewardAds.isEmpty()) {
                val rewardSources = ArrayList<RewardAdSource>()
                // With both the replacement flag and useAdmob set, the remote list only decides
                // whether an update happens. The loader gets a single replacement reward unit,
                // whatever types or ids the list held.
                if (FeatureFlags3.admobReplaceSupported && PaintingApplication.useAdmob) {
                    val replaceId = AdUtils.getAdUnitId("admob_replace_reward")
                    rewardSources.add(AdmobRewardAd(replaceId, true))
                } else {
                    for (pair in rewardAds) {
                        val type = pair.first
                        val id = pair.second
                        // Types other than the two reward types are skipped. If none match, the
                        // loader is given an empty list.
                        val source: RewardAdSource? = if (type == "admob_reward_ad") {
                            AdmobRewardAd(id)
                        } else if (type == "max_reward_ad") {
                            MaxRewardAd(id, true)
                        } else {
                            null
                        }
                        if (source != null) {
                            rewardSources.add(source)
                        }
                    }
                }
                for (loader in arrayListOf(AdLoaderRegistry.rewardLoader())) {
                    // toList gives the loader its own list, so later changes to rewardSources do
                    // not reach it.
                    loader.setAdUnits(rewardSources.toList())
                }
            }
            val interValue = values["mediation_interstitial_order_and_type"]
            val interConfig = getString("mediation_interstitial_order_and_type", interValue as String)
            val interAds = ArrayList<Pair<String, String>>()
            try {
                val element = JsonParser.parseString(interConfig).asJsonObject
                val ads = element.asMap()["ads"] as JsonNodeArray
                for (node in ads) {
                    val item = node.asJsonObject
                    val type = item.get("type").asString ?: ""
                    val id = item.get("id").asString ?: ""
                    interAds.add(Pair(type, id))
                }
            } catch (e: Exception) {
                DescriptorHashUtil.record(e)
            }
            if (!interAds.isEmpty()) {
                val interSources = ArrayList<InterAdSource>()
                if (FeatureFlags3.admobReplaceSupported && PaintingApplication.useAdmob) {
                    val replaceId = AdUtils.getAdUnitId("admob_replace_inter")
                    interSources.add(AdmobInterAd(replaceId, true))
                } else {
                    for (pair in interAds) {
                        val type = pair.first
                        val id = pair.second
                        val source: InterAdSource? = if (type == "admob_inter_ad") {
                            AdmobInterAd(id)
                        } else if (type == "max_inter_ad") {
                            MaxInterAd(id, true)
                        } else {
                            null
                        }
                        if (source != null) {
                            interSources.add(source)
                        }
                    }
                }
                // Each .value resolves a lazily created loader, and all nine interstitial loaders
                // receive the same sources.
                val loaders = arrayListOf(
                    AdLoaderRegistry.interstitialLoader(),
                    AdLoaderRegistry.secondInterLoader.value,
                    AdLoaderRegistry.thirdInterLoader.value,
                    AdLoaderRegistry.fourthInterLoader.value,
                    AdLoaderRegistry.fifthInterLoader.value,
                    AdLoaderRegistry.sixthInterLoader.value,
                    AdLoaderRegistry.seventhInterLoader.value,
                    AdLoaderRegistry.eighthInterLoader.value,
                    AdLoaderRegistry.ninthInterLoader.value
                )
                val enableEvent = FeatureFlags.enableEvent
                // The event loader is only included when events are enabled; otherwise its units
                // stay as they were.
                if (enableEvent) {
                    loaders.add(AdLoaderRegistry.eventInterLoader.value)
                }
                for (loader in loaders) {
                    loader.setAdUnits(interSources.toList())
                }
            }
            // The unlock-picture sources are refreshed in both branches, whatever the flag says.
            updateUnlockPicAdUnits()
        } else {
            updateUnlockPicAdUnits()
        }
    }

    /**
     * Builds the unlock-picture sources, which may mix reward and interstitial units, from
     * unlockpic_ad_order_and_type and hands them to the unlock-picture loader. Parsing, failure
     * recording and the empty-list rule match updateAdUnitIds.
     */
    fun updateUnlockPicAdUnits() {
        val value = values["unlockpic_ad_order_and_type"]
        val unlockConfig = getString("unlockpic_ad_order_and_type", value as String)
        val unlockAds = ArrayList<Pair<String, String>>()
        try {
            val element = JsonParser.parseString(unlockConfig).asJsonObject
            val ads = element.asMap()["ads"] as JsonNodeArray
            for (node in ads) {
                val item = node.asJsonObject
                val type = item.get("type").asString ?: ""
                val id = item.get("id").asString ?: ""
                unlockAds.add(Pair(type, id))
            }
        } catch (e: Exception) {
            DescriptorHashUtil.record(e)
        }
        if (!unlockAds.isEmpty()) {
            val adSources = ArrayList<AdSource>()
            // Under replacement, each reward-type entry becomes the replacement reward unit and
            // each interstitial-type entry the replacement interstitial unit. The two-entry reward
            // default therefore yields a single source.
            if (FeatureFlags3.admobReplaceSupported && PaintingApplication.useAdmob) {
                for (pair in unlockAds) {
                    val adSource: AdSource? = when (pair.first) {
                        "admob_reward_ad", "max_reward_ad" ->
                            AdmobRewardAd(AdUtils.getAdUnitId("admob_replace_reward"), true)
                        "admob_inter_ad", "max_inter_ad" ->
                            AdmobInterAd(AdUtils.getAdUnitId("admob_replace_inter"), true)
                        else -> null
                    }
                    // Replacement units share one id, so each is added only once.
                    if (adSource != null && adSources.none { it.id == adSource.id }) {
                        adSources.add(adSource)
                    }
                }
            } else {
                // Otherwise each known type keeps its own remote id, in list order. For the
                // two-entry default this gives two reward sources, the first id and then the
                // second.
                for (pair in unlockAds) {
                    val id = pair.second
                    val adSource: AdSource? = when (pair.first) {
                        "admob_reward_ad" -> AdmobRewardAd(id)
                        "max_reward_ad" -> MaxRewardAd(id, true)
                        "admob_inter_ad" -> AdmobInterAd(id)
                        "max_inter_ad" -> MaxInterAd(id, true)
                        else -> null
                    }
                    if (adSource != null) {
                        adSources.add(adSource)
                    }
                }
            }
            for (loader in arrayListOf(AdLoaderRegistry.unlockPicLoader())) {
                loader.setAdUnits(adSources.toList())
            }
        }
    }

    fun isPaintingTaskVipBannerShow(): Boolean {
        val value = values["PaintingTaskActivity_VIPBannerShow"]
        return getBoolean(
            "PaintingTaskActivity_VIPBannerShow",
            value as Boolean
        )
    }

    fun getActiveUserDefaultTaskListKey(): String {
        val value = values["active_user_default_task_list_key"]
        return getString("active_user_default_task_list_key", value as String)
    }

    fun getAdminVersionCode(): Long {
        val value = values["admin_version_code"]
        return getLong(
            value as Long,
            "admin_version_code"
        )
    }

    /**
     * Parses {"order": n, "key": "..."}. A missing field, a wrong type or bad JSON returns the
     * built-in pair, order 5 with the default key.
     */
    fun getCategoryCollectionOrderAndKey(): Pair<Int, String?> {
        return try {
            val value = values["category_collection_order_and_key"]
            val item =
                getString("category_collection_order_and_key", value as String)
            val jSONObject = JsonParser.parseString(item).asJsonObject
            Pair(
                jSONObject.get("order").asInt,
                jSONObject.get("key").asString
            )
        } catch (e: Exception) {
            DescriptorHashUtil.record(e)
            Pair(5, "1R-RU1WroW")
        }
    }

    /**
     * Reads the built-in default directly rather than through getString, so forced and remote
     * values are not consulted. With the default JSON the result is 2, and 2 is also the fallback.
     */
    fun getBonusPicReward(): Int {
        return try {
            val value = values["BonusPic_reward"]
            val jSONObject = JSONObject(value as String)
            jSONObject.getInt("BonusPic_reward")
        } catch (e: Exception) {
            2
        }
    }

    /**
     * Resolves a Boolean parameter: a forced preference first, then the config's own value when
     * the key has a non-static source, and otherwise default.
     */
    fun getBoolean(
        key: String,
        default: Boolean
    ): Boolean {
        val context = getContext()
        if (AnalyticsLogger.contains(
                context,
                "prefFirebaseForceValue_$key"
            )
        ) {
            val value =
                AnalyticsLogger.getString(
                    context,
                    "prefFirebaseForceValue_$key"
                )
            // parseBoolean gives true only for "true", in any case. Any other forced text, such as
            // "1" or "on", reads as false.
            return if (value != null) java.lang.Boolean.parseBoolean(value) else default
        }
        val config = remoteConfig
        if (config != null) {
            val handler = config.handler
            // A source of 0, Remote Config's static source, sends the read to the caller's
            // default. Any other source is answered from the config, and default is not used in
            // that path.
            if (handler.getValue(key).source != 0) {
                val activatedConfigs = handler.activatedConfigs
                val activatedValue = ConfigValueResolver.getStringFromCache(activatedConfigs, key)
                val falsePattern = ConfigValueResolver.falsePattern
                val truePattern = ConfigValueResolver.truePattern
                // The activated value is matched against the true and false patterns. A match
                // notifies the handler's listeners with the current activated snapshot before
                // returning.
                if (activatedValue != null) {
                    if (truePattern.matcher(activatedValue).matches()) {
                        handler.notifyListeners(activatedConfigs.current(), key)
                        return true
                    }
                    if (falsePattern.matcher(activatedValue).matches()) {
                        handler.notifyListeners(activatedConfigs.current(), key)
                        return false
                    }
                }
                // When the activated value gives no match, the handler's registered defaults are
                // tried. A missing value there is logged as missing and reads as false, not as
                // default.
                val fallbackValue = ConfigValueResolver.getStringFromCache(handler.defaultConfigs, key)
                if (fallbackValue == null) {
                    ConfigValueResolver.logParameterMissing(key, "Boolean")
                    return false
                }
                if (truePattern.matcher(fallbackValue).matches()) return true
                // A fallback that matches neither pattern is also logged and reads as false.
                if (!falsePattern.matcher(fallbackValue).matches()) ConfigValueResolver.logParameterMissing(
                    key,
                    "Boolean"
                )
                return false
            }
        }
        return default
    }

    /**
     * Starts from the built-in 80 and replaces it with card_props from
     * paintingtaskreward_show_process. For {"double_hints":40, "card_props":60} the result is 60.
     */
    fun getCardAwardShowProcess(): Long {
        val value = values["card_award_show_process"]
        var result = value as Long
        try {
            // The empty default means that with no forced or config value the text is empty, and
            // the built-in number stays.
            val config_paintingtaskreward_show_process =
                getString("paintingtaskreward_show_process", "")
            // A missing card_props keeps the current result. Text that is not JSON throws
            // JSONException, which is printed, and the result stays unchanged.
            if (config_paintingtaskreward_show_process.length != 0) result =
                JSONObject(config_paintingtaskreward_show_process).optLong(
                    "card_props",
                    result
                )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Gson maps the JSON onto LayoutConfig. A parse failure is recorded with the method name and
     * returns null, so callers must handle null.
     */
    fun getCategoryListAdBanner(): LayoutConfig? {
        val value = values["categorylist_nativebanner"]
        val item = getString("categorylist_nativebanner", value as String)
        return try {
            Gson().fromJson(item, LayoutConfig::class.java)
        } catch (e: Exception) {
            DescriptorHashUtil.record(
                RuntimeException(
                    "getCategoryListAdBanner " + e.message
                )
            )
            null
        }
    }

    /**
     * Builds the ordered list of default task list keys for this install. A label derived from the
     * install's media source picks an array in default_task_list_key_priority_json, and
     * non-organic installs get extra keys placed in front.
     */
    fun getDefaultTaskListKeyPriorityList(): List<String> {
        val info = NetworkTypeHelper.getMediaSource()
        // Two media source values map straight to "google", and each other recognized value maps
        // to its own short label. Anything else becomes "google" for a non-organic install and
        // "default" otherwise. The label is then used as a key into the priority JSON.
        var source: String =
            if (TextUtils.isEmpty(info) || (info != "adsplayload" && info != "google_ad_words")) {
                val info2 = NetworkTypeHelper.getMediaSource()
                if (!TextUtils.isEmpty(info2) && info2 == "fb") {
                    "fb"
                } else {
                    val info3 = NetworkTypeHelper.getMediaSource()
                    if (!TextUtils.isEmpty(info3) && info3 == "tik_tok_ads") {
                        "tiktok"
                    } else {
                        val info4 = NetworkTypeHelper.getMediaSource()
                        if (!TextUtils.isEmpty(info4) && info4 == "unity_ads") {
                            "unity"
                        } else {
                            val info5 = NetworkTypeHelper.getMediaSource()
                            if (!TextUtils.isEmpty(info5) && info5 == "applovin") {
                                "applovin"
                            } else {
                                val info6 = NetworkTypeHelper.getMediaSource()
                                if (!TextUtils.isEmpty(info6) && info6 == "mintegral") {
                                    "mintegral"
                                } else {
                                    val info7 = NetworkTypeHelper.getMediaSource()
                                    if (!TextUtils.isEmpty(info7) && info7 == "snap") {
                                        "snap"
                                    } else {
                                        val info8 = NetworkTypeHelper.getMediaSource()
                                        if (!TextUtils.isEmpty(info8) && info8 == "bigo") {
                                            "bigo"
                                        } else {
                                            val info9 = NetworkTypeHelper.getMediaSource()
                                            if (!TextUtils.isEmpty(info9) && info9 == "taurusx") {
                                                "taurusx"
                                            } else {
                                                val info10 = NetworkTypeHelper.getMediaSource()
                                                if (!TextUtils.isEmpty(info10) && info10 == "aarki") {
                                                    "aarki"
                                                } else if (NetworkTypeHelper.isNonOrganic()) {
                                                    "google"
                                                } else {
                                                    "default"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                "google"
            }

        val value = values["default_task_list_key_priority_json"]
        val item = getString("default_task_list_key_priority_json", value as String)
        // An empty or "{}" config returns an empty list before any preference is read.
        if (item.length == 0 || item == "{}") {
            return emptyList()
        }
        try {
            val arrayList = ArrayList<String>()
            val jSONObject = JSONObject(item)
            // For non-organic installs, the stored fb_list_key goes first when it is non-empty.
            if (NetworkTypeHelper.isNonOrganic()) {
                val string =
                    AnalyticsLogger.getString(
                        AppList.getContext(),
                        "fb_list_key"
                    )
                if (!(string == null || string.length == 0)) {
                    arrayList.add(string)
                }
            }

            // A non-organic install whose label has no array in the JSON falls back to the
            // "google" array.
            if (!jSONObject.has(source) && NetworkTypeHelper.isNonOrganic()) {
                source = "google"
            }

            // For the google label, the scan looks for the first google_campaign entry whose id
            // occurs in the stored install campaign and whose key is non-empty. That key is added,
            // GoogleCampaign_Add is logged and the scan ends, so later entries are not checked.
            if (source == "google" && jSONObject.has("google_campaign")) {
                val jSONArray = jSONObject.get("google_campaign") as JSONArray
                val length = jSONArray.length()
                for (i in 0 until length) {
                    val jSONObject2 = jSONArray.getJSONObject(i)
                    val optString = jSONObject2.optString("id", "")
                    val optString2 = jSONObject2.optString("key", "")
                    val installCampaign =
                        AnalyticsLogger.getPreferences().getString("pref_install_campaign", "")
                    if (installCampaign != null) {
                        if (installCampaign.contains(optString, false)) {
                            if (optString2.length > 0) {
                                arrayList.add(optString2)
                                val bundle = Bundle()
                                bundle.putString("campaign_id", optString)
                                bundle.putString("key", optString2)
                                bundle.putString("info", optString)
                                bundle.putString("info2", optString2)
                                AnalyticsLogger.logEvent(bundle, "GoogleCampaign_Add")
                                break
                            }
                        }
                    }
                }
            }
            // The label's array is appended last. If the JSON has no array for the label, for
            // example an organic install with no "default" key, get throws, the error is recorded
            // and the result is an empty list, dropping any keys gathered above. With
            // {"default":["a","b"],"google":["c"]}, an organic install gets ["a","b"], and a
            // non-organic one with fb_list_key "k" and an unmatched label gets ["k","c"].
            val jSONArray2 = jSONObject.get(source) as JSONArray
            val length2 = jSONArray2.length()
            for (i2 in 0 until length2) {
                arrayList.add(jSONArray2.getString(i2))
            }
            return arrayList
        } catch (e: Exception) {
            DescriptorHashUtil.record(
                RuntimeException(
                    "getDefaultTaskListKeyPriorityList " + e.message
                )
            )
            return emptyList()
        }
    }

    /**
     * Same override scheme as getCardAwardShowProcess, using double_hints and the built-in 40.
     * {"double_hints":25} gives 25, and {"card_props":60} leaves 40.
     */
    fun getDoubleHintsShowProcess(): Long {
        val value = values["double_hints_show_process"]
        var result = value as Long
        try {
            val config_paintingtaskreward_show_process =
                getString("paintingtaskreward_show_process", "")
            if (config_paintingtaskreward_show_process.length != 0) result =
                JSONObject(config_paintingtaskreward_show_process).optLong(
                    "double_hints",
                    result
                )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * event_key must be a JSON array, whose text LoganSquare parses as a list of strings. Any
     * failure, including a missing key, is sent to Crashlytics and returns the same three keys as
     * the built-in default.
     */
    fun getEventRecommendKeys(): List<String> {
        return try {
            val value = values["Event_recommend_key"]
            val item = getString("Event_recommend_key", value as String)
            LoganSquare.parseList(
                JSONObject(item).getString("event_key"),
                String::class.java
            )
        } catch (e: Exception) {
            val firebaseCrashlytics =
                FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.recordException(e)
            listOf(
                "tNw9z9He_V",
                "9rK0tr9Ekv",
                "mCzddyppvC"
            )
        }
    }

    /**
     * optBoolean and optString give false or "" for a missing field instead of throwing. Only text
     * that is not a JSON object reaches the (false, "blue") fallback.
     */
    fun getHighlightAreasConfig(): Pair<Boolean, String> {
        return try {
            val value = values["PaintingTask_HighlightAreas_Switch"]
            val item = getString("PaintingTask_HighlightAreas_Switch", value as String)
            val jSONObject = JSONObject(item)
            Pair(
                jSONObject.optBoolean("new_combination"),
                jSONObject.optString("default_color")
            )
        } catch (e: Exception) {
            DescriptorHashUtil.record(e)

            Pair(false, "blue")
        }
    }

    /**
     * Two local gates come first. If events are disabled in the feature flags or force-hidden, the
     * tab is hidden whatever the remote value says.
     */
    fun isEventTabShowEnabled(): Boolean {
        if (!FeatureFlags.enableEvent) {
            return false
        }
        if (EventItemKt.getForceHideEvent()) {
            return false
        }
        val value = values["event_tab_show_enable"]
        return getBoolean("event_tab_show_enable", value as Boolean)
    }

    fun isLocalPushAllUserEnabled(): Boolean {
        val value = values["local_push_all_user"]
        val default = value as String
        val rawValue = getString("local_push_all_user", default)
        // On by default for all users.
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    fun isLocalPushInProgressEnabled(): Boolean {
        val value = values["local_push_in_progress"]
        val default = value as String
        val rawValue = getString("local_push_in_progress", default)
        // Off by default.
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    fun isLocalPushInactive3DaysEnabled(): Boolean {
        val value = values["local_push_inactive_3_days"]
        val default = value as String
        val rawValue = getString("local_push_inactive_3_days", default)
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    fun isLocalPushInactive5DaysEnabled(): Boolean {
        val value = values["local_push_inactive_5_days"]
        val default = value as String
        val rawValue = getString("local_push_inactive_5_days", default)
        return if (!TextUtils.isEmpty(rawValue)) {
            "on".equals(rawValue, ignoreCase = true)
        } else {
            "on".equals(default, ignoreCase = true)
        }
    }

    /**
     * Resolves a Long parameter in the same order as getBoolean. Then, for ad frequency keys, it
     * resets the stored ad counters when the value differs from the last read. Note the argument
     * order: default comes before key.
     */
    fun getLong(
        default: Long,
        key: String
    ): Long {
        val context = getContext()
        if (AnalyticsLogger.contains(
                context,
                "prefFirebaseForceValue_$key"
            )
        ) {
            val value =
                AnalyticsLogger.getString(
                    context,
                    "prefFirebaseForceValue_$key"
                )
            // parseLong is not caught here, so a forced value must be a decimal long.
            return if (value != null) java.lang.Long.parseLong(value) else default
        }
        val config = remoteConfig
        var longValue: Long = default
        if (config != null) {
            val handler = config.handler
            if (handler.getValue(key).source != 0) {
                val activatedConfigs = handler.activatedConfigs
                val activatedSnapshot = activatedConfigs.current()
                val activatedValue: Long? = if (activatedSnapshot != null) {
                    try {
                        // org.json's getLong also accepts numeric strings. A missing key or a
                        // non-number throws JSONException, which is treated here as no activated
                        // value.
                        activatedSnapshot.configs.getLong(key)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                // An activated value notifies the handler's listeners and is used. Otherwise the
                // registered defaults are tried, and a key missing there as well is logged and
                // resolves to 0, not to default.
                if (activatedValue != null) {
                    handler.notifyListeners(activatedConfigs.current(), key)
                    longValue = activatedValue
                } else {
                    val defaultSnapshot = handler.defaultConfigs.current()
                    var fallbackValue: Long? = null
                    if (defaultSnapshot != null) {
                        try {
                            fallbackValue = defaultSnapshot.configs.getLong(key)
                        } catch (e: JSONException) {
                        }
                    }
                    if (fallbackValue != null) {
                        longValue = fallbackValue
                    } else {
                        ConfigValueResolver.logParameterMissing(key, "Long")
                        longValue = 0L
                    }
                }
            }
        }
        // A reset needs three things: an earlier read of the same key, a different value now, and
        // a key listed in adFrequencyKeys. The first read of a key never resets anything.
        if (lastValues.containsKey(key) && lastValues[key] != longValue && key in adFrequencyKeys) {
            val placements = InterAdFrequency.scopes
            // Only the first six entries of InterAdFrequency.scopes are reset. adPlacements
            // must hold at least six entries, or this loop throws.
            for (i in 0 until 6) {
                val prefKey = InterAdFrequency.getCountPrefKey(placements[i])
                if (prefKey != null) {
                    AnalyticsLogger.putInt(0, prefKey)
                }
            }
        }
        // Stored on every read, whichever branch ran, so the next call compares against this
        // value.
        lastValues[key] = longValue
        return longValue
    }

    /**
     * Works for any key whose built-in default is a String holding {"ads":{displayPosition,
     * displaySwitch, buttonColor}}. A missing field or bad JSON returns ("top", true, "light"),
     * the same values as the built-in defaults.
     */
    fun getNativePositionConfig(key: String): Triple<String?, Boolean, String?> {
        val value = values[key]
        val item = getString(key, value as String)
        return try {
            val adsJson = JsonParser.parseString(item).asJsonObject.asMap()["ads"] as JsonNodeObject
            val displayPosition = adsJson.get("displayPosition").asString
            val displaySwitch = adsJson.get("displaySwitch").asBoolean
            val buttonColor = adsJson.get("buttonColor").asString
            Triple(displayPosition, displaySwitch, buttonColor)
        } catch (e: Exception) {
            e.printStackTrace()
            DescriptorHashUtil.record(e)
            Triple("top", true, "light")
        }
    }

    /**
     * Same parsing and null-on-failure rule as getCategoryListAdBanner, applied to the recommend
     * list key.
     */
    fun getRecommendListAdBanner(): LayoutConfig? {
        val value = values["recommendlist_nativebanner"]
        val item = getString("recommendlist_nativebanner", value as String)
        return try {
            Gson().fromJson(item, LayoutConfig::class.java)
        } catch (e: Exception) {
            DescriptorHashUtil.record(
                RuntimeException(
                    "getRecommendListAdBanner " + e.message
                )
            )
            null
        }
    }

    /**
     * Picks the user's group with isNewUser and reads freq and show_process. With the default JSON
     * both groups give (0, 80), while any failure gives (0, 0).
     */
    fun getLockColorInterConfig(): Pair<Int, Int> {
        return try {
            val value = values["show_lock_color_inter"]
            val item = getString("show_lock_color_inter", value as String)
            val info =
                JSONObject(item).getJSONObject(if (isNewUser()) "new_user" else "old_user")
            Pair(
                info.getInt("freq"),
                info.getInt("show_process")
            )
        } catch (e: Exception) {
            DescriptorHashUtil.record(e)
            Pair(0, 0)
        }
    }

    fun getSplashAdType(): String {
        val value = values["splash_ad_type"]
        return getString("splash_ad_type", value as String)
    }

    /**
     * Resolves a String parameter: a forced preference first (or default if its text is null),
     * then the config's string when the key has a non-static source, and otherwise default.
     */
    fun getString(
        key: String,
        default: String
    ): String {
        val context = getContext()
        if (AnalyticsLogger.contains(
                context,
                "prefFirebaseForceValue_$key"
            )
        ) {
            val value =
                AnalyticsLogger.getString(
                    context,
                    "prefFirebaseForceValue_$key"
                )
            return value ?: default
        }
        val config = remoteConfig
        return if (config != null && config.handler.getValue(key).source != 0) config.getString(
            key
        ) else default
    }

    fun getTaskListConfig(): TaskListConfigInfo? {
        val value = values["tasksystem_settings"]
        val item = getString("tasksystem_settings", value as String)
        return try {
            Gson().fromJson(item, TaskListConfigInfo::class.java)
        } catch (e: Exception) {
            DescriptorHashUtil.record(
                RuntimeException(
                    "getTaskListConfig " + e.message
                )
            )
            null
        }
    }

    /**
     * Same resolution as the other getLong readers; 10 unless a forced or remote value replaces
     * it.
     */
    fun getUnlockPicAdLoad(): Long {
        val value = values["UnlockPic_AdLoad"]
        return getLong(
            value as Long,
            "UnlockPic_AdLoad"
        )
    }

    /**
     * Resolves the raw frequency JSON for key and resets the stored ad counters when it has
     * changed since the last read. It then builds an AdController from the user's group.
     */
    fun getAdController(key: String): AdController {
        val context = getContext()
        // The raw value comes from a forced preference, the config or the built-in map. It is null
        // when the key has no built-in default and neither of the other two supplies text;
        // toString then turns it into "null", which fails to parse.
        val value: Any? = if (AnalyticsLogger.contains(
                context,
                "prefFirebaseForceValue_$key"
            )
        ) {
            AnalyticsLogger.getString(
                context,
                "prefFirebaseForceValue_$key"
            ) ?: values[key]
        } else {
            val config =
                remoteConfig
            if (config != null && config.handler.getValue(key).source != 0) config.getString(key) else values[key]
        }
        // A changed frequency config resets the stored ad counters.
        if (lastValues.containsKey(key) && lastValues[key] != value && key in adFrequencyKeys) {
            val placements = InterAdFrequency.scopes
            // Only the first six entries of InterAdFrequency.scopes are reset here, the same
            // as in getLong.
            for (i in 0 until 6) {
                val prefKey = InterAdFrequency.getCountPrefKey(placements[i])
                if (prefKey != null) {
                    AnalyticsLogger.putInt(0, prefKey)
                }
            }
        }

        // Stored as text, so the next read compares strings.
        lastValues[key] = value.toString()
        val userKey = if (isNewUser()) "new_user" else "old_user"
        val rawValue = value.toString()

        if (!TextUtils.isEmpty(rawValue)) {
            try {
                // freq, show_at_first_time and repeat are all required. A missing field or a
                // missing group throws and sends the read to the built-in JSON for key. With the
                // default exit config, a new user gets freq 2, showAtFirstTime false and repeat
                // true.
                val config = JSONObject(rawValue).getJSONObject(userKey)
                val controller = AdController()
                controller.freq = config.getLong("freq")
                controller.showAtFirstTime = config.getBoolean("show_at_first_time")
                controller.repeat = config.getBoolean("repeat")
                return controller
            } catch (e: Exception) {
                DescriptorHashUtil.record(e)
                // The built-in default is parsed the same way. If that fails too, the error is
                // recorded and the code falls through to a fresh AdController.
                val fallback = values[key].toString()
                if (!TextUtils.isEmpty(fallback)) {
                    try {
                        val config = JSONObject(fallback).getJSONObject(userKey)
                        val controller = AdController()
                        controller.freq = config.getLong("freq")
                        controller.showAtFirstTime = config.getBoolean("show_at_first_time")
                        controller.repeat = config.getBoolean("repeat")
                        return controller
                    } catch (e2: Exception) {
                        DescriptorHashUtil.record(e2)
                    }
                }
            }
        }

        // An empty or unparsable config yields AdController().
        return AdController()
    }

    /**
     * Missing fields use 1 and 2. Bad JSON also returns (1, 2), after the error is printed and
     * sent to Crashlytics.
     */
    fun getEventWidgetReward(): Pair<Int, Int> {
        return try {
            val value = values["event_widget_reward"]
            val item = getString("event_widget_reward", value as String)
            val jSONObject = JSONObject(item)

            val removeAds = jSONObject.optInt("remove_ads", 1)
            val hint = jSONObject.optInt("hint", 2)

            Pair(removeAds, hint)
        } catch (e: Exception) {
            e.printStackTrace()
            val firebaseCrashlytics =
                FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.recordException(e)
            Pair(1, 2)
        }
    }

    /** The default values by key (the same map as [values]). */
    val defaults: HashMap<String, Any>
        get() = values

    /** Told after each finished fetch, whether it succeeded or not. */
    val fetchListeners = ArrayList<Runnable>()

    fun notifyListeners() {
        // Iterating over a copy lets a listener add or remove listeners during the run without a
        // concurrent modification error.
        for (listener in ArrayList(fetchListeners)) {
            listener.run()
        }
    }

    /**
     * A key's value (a forced, fetched or default one, as [getString] reads it). The ad frequency
     * keys hold one object per user group ({"new_user": {"freq": n, ...}, "old_user": {...}});
     * for those the value is the freq of the user's group.
     */
    fun getValue(key: String): FirebaseRemoteConfigValue {
        // The source comes straight from the config, or 0 when there is no config. It is reported
        // unchanged even when the text comes from a forced preference.
        val source = remoteConfig?.getValue(key)?.source ?: 0
        val text = getString(key, values[key]?.toString() ?: "").trim()
        // Text that does not start with "{" is returned as read, after trimming.
        if (!text.startsWith("{")) {
            return FirebaseRemoteConfigValue(source, text)
        }
        return try {
            // For JSON values the user's group decides; with the default exit config an old user
            // gets "1". JSON without that group, such as the check-in table, throws and is
            // returned as the whole text, and a group without freq gives "0".
            val group = JSONObject(text).getJSONObject(if (isNewUser()) "new_user" else "old_user")
            FirebaseRemoteConfigValue(source, group.optInt("freq", 0).toString())
        } catch (e: JSONException) {
            FirebaseRemoteConfigValue(source, text)
        }
    }

    /** The in-app activity (campaign) config; empty when none is set. */
    fun getActivityConfig(): String = getString("activity_config", values["activity_config"] as? String ?: "")

    /** The badge quest test group, read once. */
    fun getBadgeQuestConfig(): Lazy<String> =
        lazyOf(getString("badge_quest_config", values["badge_quest_config"] as? String ?: ""))

    /** Seconds that must pass between two unlock reward ads; 0 (no wait) unless set remotely. */
    fun getUnlockRewardInterval(): Long = getLong(values["unlock_reward_interval"] as? Long ?: 0L, "unlock_reward_interval")
}
