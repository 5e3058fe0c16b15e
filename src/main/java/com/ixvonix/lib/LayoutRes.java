/*
 * Maps layout names to int ids, one public static int field per name, gathered in a class used
 * only as a holder of static fields. Callers read a field by name and pass its value wherever an
 * int key for that layout is expected. Names are sorted alphabetically and their values rise
 * strictly in the same order, so no two fields share a value and a value leads back to a single
 * name.
 */
package com.ixvonix.lib;

/**
 * Abstract with no instance members, so it cannot be created with new and acts only as a namespace
 * for the fields below.
 */
public abstract class LayoutRes {
  /**
   * None of these fields is final, so a read is not a compile-time constant: the current value is
   * fetched at each access, and any assignment elsewhere changes the id that every later reader
   * gets.
   */
  public static int activity_achievement_detail_layout = 2131558428;
  
  public static int activity_achievement_finish = 2131558429;
  
  public static int activity_add_widget = 2131558430;
  
  public static int activity_card_event = 2131558431;
  
  public static int activity_category_datail = 2131558432;
  
  public static int activity_crash_list_layout = 2131558433;
  
  public static int activity_daily_quest_reward_finish = 2131558434;
  
  public static int activity_developer = 2131558435;
  
  public static int activity_diamond_reward_finish = 2131558436;
  
  public static int activity_event_props_store = 2131558437;
  
  public static int activity_event_report = 2131558438;
  
  public static int activity_event_store = 2131558439;
  
  public static int activity_feedback = 2131558440;
  
  public static int activity_firebase_verification = 2131558441;
  
  public static int activity_halloween_promotion = 2131558442;
  
  public static int activity_halloween_promotion_store = 2131558443;
  
  public static int activity_halloween_promotion_store_test = 2131558444;
  
  /**
   * This value is two above the previous field, not one, so ids are not contiguous and no code may
   * derive a neighbouring layout's id by adding or subtracting one.
   */
  public static int activity_log_in = 2131558446;
  
  public static int activity_module_daily_datail = 2131558447;
  
  public static int activity_module_datail = 2131558448;
  
  public static int activity_module_designer_datail = 2131558449;
  
  public static int activity_module_event_color_next = 2131558450;
  
  public static int activity_module_theme = 2131558451;
  
  /**
   * Another step of two from the field above, which confirms that position in the list and numeric
   * distance do not match.
   */
  public static int activity_painting_task = 2131558453;
  
  public static int activity_painting_task_list = 2131558454;
  
  public static int activity_push_test_layout = 2131558455;
  
  public static int activity_puzzle_event = 2131558456;
  
  public static int activity_questionnaire = 2131558457;
  
  public static int activity_search = 2131558458;
  
  public static int activity_select_theme = 2131558459;
  
  public static int activity_settings = 2131558460;
  
  public static int activity_settings_colorize = 2131558461;
  
  public static int activity_settings_grouped = 2131558462;
  
  public static int activity_splash = 2131558463;
  
  public static int activity_task_finish_encourage = 2131558464;
  
  public static int activity_task_finished = 2131558465;
  
  public static int activity_task_finished_simple = 2131558466;
  
  public static int activity_task_finished_with_recommend = 2131558467;
  
  public static int activity_theme_datail = 2131558468;
  
  public static int activity_theme_reward = 2131558469;
  
  public static int activity_ui_test_layout = 2131558470;
  
  public static int activity_wallpaper_task_finished = 2131558471;
  
  public static int activity_wallpaper_task_finished_with_recommend = 2131558472;
  
  public static int activity_wallpaper_task_finished_with_recommend_new = 2131558473;
  
  /**
   * A new entry belongs where its name sorts, taking a value between its neighbours' values, so
   * that the ascending order of both names and values holds.
   */
  public static int bg_fragment_coupons = 2131558478;
  
  /**
   * The jump from the field above is large, while the following fields up to the exit dialog entry
   * rise by exactly one each.
   */
  public static int detail_ad_admob_unified_native_ad_view = 2131558676;
  
  public static int detail_ad_view_ad_admob = 2131558677;
  
  public static int detail_ad_view_ad_admob_merc = 2131558678;
  
  public static int detail_ad_view_ad_admob_v1 = 2131558679;
  
  public static int detail_ad_view_ad_admob_v1_small = 2131558680;
  
  public static int detail_ad_view_ad_admob_v2 = 2131558681;
  
  public static int detail_ad_view_ad_admob_v4 = 2131558682;
  
  public static int detail_ad_view_ad_admob_v5 = 2131558683;
  
  public static int detail_ad_view_ad_admob_v6 = 2131558684;
  
  public static int detail_ad_view_ad_admob_v7 = 2131558685;
  
  public static int detail_banner_ad = 2131558686;
  
  public static int dialog_achievement_unfinished = 2131558687;
  
  public static int dialog_ad_ticket_guide = 2131558688;
  
  public static int dialog_badge_event = 2131558689;
  
  public static int dialog_betty_daily_guide = 2131558690;
  
  public static int dialog_bottom_calendar = 2131558691;
  
  public static int dialog_calendar_guide = 2131558692;
  
  public static int dialog_card_event_guide = 2131558693;
  
  public static int dialog_card_event_unlock_hidden = 2131558694;
  
  public static int dialog_card_event_unlock_wallpaper = 2131558695;
  
  public static int dialog_card_event_use_coupon_guide = 2131558696;
  
  public static int dialog_constellations_event_video = 2131558697;
  
  public static int dialog_constellations_finish = 2131558698;
  
  public static int dialog_crash_detail_layout = 2131558699;
  
  public static int dialog_daily_badge_collect_success = 2131558700;
  
  public static int dialog_daily_image_painting_result_layout = 2131558701;
  
  public static int dialog_delete_confirm = 2131558702;
  
  public static int dialog_diamond_purchase_confirm = 2131558703;
  
  public static int dialog_download_apk_reward_layout = 2131558704;
  
  public static int dialog_event_unlcok_guide = 2131558705;
  
  public static int dialog_exit_detail_confirm = 2131558706;
  
  public static int dialog_exit_painting_open_gp_layout = 2131558707;
  
  public static int dialog_fragment_task_detail = 2131558708;
  
  public static int dialog_fragment_task_detail_simple = 2131558709;
  
  public static int dialog_fragment_task_detail_with_recommend_list = 2131558710;
  
  public static int dialog_fragment_wallpaper_task_detail = 2131558711;
  
  public static int dialog_furious_racing_event_finish = 2131558712;
  
  public static int dialog_furious_racing_event_finish_all = 2131558713;
  
  public static int dialog_get_check_in_gift_layout = 2131558714;
  
  public static int dialog_get_double_reward_layout = 2131558715;
  
  public static int dialog_get_reward_layout = 2131558716;
  
  public static int dialog_gift_picture_layout = 2131558717;
  
  public static int dialog_greet_card_guide = 2131558718;
  
  public static int dialog_highlight_image = 2131558719;
  
  public static int dialog_log_in_on_different_device = 2131558720;
  
  public static int dialog_log_out = 2131558721;
  
  public static int dialog_long_press_guide = 2131558722;
  
  public static int dialog_low_pumpkin = 2131558723;
  
  public static int dialog_lucky_flop_layout = 2131558724;
  
  public static int dialog_network_error = 2131558725;
  
  public static int dialog_news_module_guide = 2131558726;
  
  public static int dialog_offline_apk = 2131558727;
  
  public static int dialog_old_user_reward_layout = 2131558728;
  
  public static int dialog_open_gift = 2131558729;
  
  public static int dialog_princess_event_guide = 2131558730;
  
  public static int dialog_princess_event_unlock_hidden = 2131558731;
  
  public static int dialog_princess_event_unlock_wallpaper = 2131558732;
  
  public static int dialog_privacy_policy = 2131558733;
  
  public static int dialog_promote_app = 2131558734;
  
  public static int dialog_promotion_store_jigsaw = 2131558735;
  
  public static int dialog_push_preview = 2131558736;
  
  public static int dialog_puzzle_event_finish = 2131558737;
  
  public static int dialog_puzzle_event_finish_all = 2131558738;
  
  public static int dialog_puzzle_event_guide = 2131558739;
  
  public static int dialog_rate_us = 2131558740;
  
  public static int dialog_remove_mark = 2131558741;
  
  public static int dialog_remove_watermark_confirm = 2131558742;
  
  public static int dialog_restart_confirm = 2131558743;
  
  public static int dialog_reward_break = 2131558744;
  
  public static int dialog_reward_loading_edge_first = 2131558745;
  
  public static int dialog_reward_loading_hint = 2131558746;
  
  public static int dialog_reward_loading_unlock = 2131558747;
  
  public static int dialog_reward_loading_unlock_support_diamond = 2131558748;
  
  public static int dialog_running_check_in_reward = 2131558749;
  
  public static int dialog_search_upgraded_layout = 2131558750;
  
  public static int dialog_settings = 2131558751;
  
  public static int dialog_settings_clear_cache = 2131558752;
  
  public static int dialog_settings_fill_animation = 2131558753;
  
  public static int dialog_settings_highlight_areas = 2131558754;
  
  public static int dialog_share_greet_tips = 2131558755;
  
  public static int dialog_task_layout = 2131558756;
  
  public static int dialog_ugc_logout = 2131558757;
  
  public static int dialog_unlock_daily_badge = 2131558758;
  
  public static int dialog_unlock_living_task_layout = 2131558759;
  
  public static int dialog_welcome_old_user_layout = 2131558760;
  
  public static int discover_item_exhibition_layout = 2131558761;
  
  public static int discover_item_exhibition_wallpaper_layout = 2131558762;
  
  public static int discover_item_lucky_flop_layout = 2131558763;
  
  /**
   * This value is two above the last dialog-related field, so the discover and exit groups are not
   * adjacent in value even though they are adjacent in the list.
   */
  public static int exit_dialog_merc_ad = 2131558765;
  
  /**
   * The value here is well above the field before it, so comparisons between ids from different
   * name prefixes should use equality only, never ranges.
   */
  public static int finish_ad_admob_unified_native_ad_view = 2131558781;
  
  public static int finish_banner_ad = 2131558782;
  
  public static int firebase_verification_item = 2131558783;
  
  public static int fragment_badge_event = 2131558784;
  
  public static int fragment_badge_quest = 2131558785;
  
  public static int fragment_badge_quest_all = 2131558786;
  
  public static int fragment_badge_quest_collected = 2131558787;
  
  public static int fragment_badge_quest_detail = 2131558788;
  
  public static int fragment_badge_quest_reward = 2131558789;
  
  public static int fragment_bonus_reward = 2131558790;
  
  public static int fragment_card_event_history = 2131558791;
  
  public static int fragment_card_event_page = 2131558792;
  
  public static int fragment_category = 2131558793;
  
  public static int fragment_constellations = 2131558794;
  
  public static int fragment_daily_badge = 2131558795;
  
  public static int fragment_daily_legacy = 2131558796;
  
  public static int fragment_daily_quest_reward = 2131558797;
  
  public static int fragment_discover_exhibition_reward = 2131558798;
  
  public static int fragment_discover_layout = 2131558799;
  
  public static int fragment_event = 2131558800;
  
  public static int fragment_free_vip = 2131558801;
  
  public static int fragment_furious_racing_event = 2131558802;
  
  public static int fragment_horizontal_task_list = 2131558803;
  
  public static int fragment_library_to_moduletheme = 2131558804;
  
  public static int fragment_local_task_list_container = 2131558805;
  
  public static int fragment_new_event = 2131558806;
  
  public static int fragment_new_user_first_painting_reward = 2131558807;
  
  public static int fragment_news_module = 2131558808;
  
  public static int fragment_news_reward = 2131558809;
  
  public static int fragment_paint_color_daily = 2131558810;
  
  public static int fragment_painting_task_list = 2131558811;
  
  public static int fragment_painting_task_list_container = 2131558812;
  
  public static int fragment_painting_task_list_with_refresh = 2131558813;
  
  public static int fragment_placeholder_layout = 2131558814;
  
  public static int fragment_princess_event = 2131558815;
  
  public static int fragment_search_list = 2131558816;
  
  public static int fragment_search_list_list = 2131558817;
  
  public static int fragment_second_day_login_reward = 2131558818;
  
  public static int fragment_theme = 2131558819;
  
  public static int halloween_layout_promotion_plan_content = 2131558820;
  
  public static int halloween_layout_promotion_plan_month = 2131558821;
  
  public static int halloween_layout_promotion_plan_week = 2131558822;
  
  public static int halloween_layout_promotion_plan_year = 2131558823;
  
  public static int halloween_layout_promotion_plan_year_halloween = 2131558824;
  
  public static int halloween_layout_promotion_remove_ads = 2131558825;
  
  public static int halloween_view_tab_indicator = 2131558826;
  
  /**
   * The gap before this field means that code which tests whether an id falls within a prefix's
   * range would wrongly count unlisted values.
   */
  public static int item_achievement_detail_layout = 2131558842;
  
  public static int item_achievement_finish_badge_layout = 2131558843;
  
  /**
   * Three above the previous field; entries with nearby names can still be several values apart.
   */
  public static int item_sign_layout = 2131558846;
  
  public static int item_sign_seventh_layout = 2131558847;
  
  public static int item_task_layout = 2131558848;
  
  public static int layout_achievement_badge_list_item = 2131558849;
  
  public static int layout_achievement_list_header = 2131558850;
  
  public static int layout_achievement_list_item = 2131558851;
  
  public static int layout_achievement_return_day_in_library = 2131558852;
  
  public static int layout_ad_ticket_count = 2131558853;
  
  /**
   * Two above the previous field, with the run after it rising by one up to the library top ad
   * entry.
   */
  public static int layout_auto_scroll_item = 2131558855;
  
  public static int layout_auto_scroll_item_wallpaper = 2131558856;
  
  public static int layout_badge_collect_success = 2131558857;
  
  public static int layout_badge_daily_badge_item = 2131558858;
  
  public static int layout_badge_daily_paint_item = 2131558859;
  
  public static int layout_badge_daily_paint_wallpaper_item = 2131558860;
  
  public static int layout_badge_event_poster = 2131558861;
  
  public static int layout_badge_event_task = 2131558862;
  
  public static int layout_badge_quest_all_list_item = 2131558863;
  
  public static int layout_badge_quest_collected_list_item = 2131558864;
  
  public static int layout_badge_quest_detail_header = 2131558865;
  
  public static int layout_badge_quest_guide = 2131558866;
  
  public static int layout_badge_quest_task_item = 2131558867;
  
  public static int layout_badge_quest_task_list_banner = 2131558868;
  
  public static int layout_banner_category = 2131558869;
  
  public static int layout_banner_daily_legacy_today = 2131558870;
  
  public static int layout_banner_image = 2131558871;
  
  public static int layout_bonus_banner = 2131558872;
  
  public static int layout_bottom_left_player = 2131558873;
  
  public static int layout_bottom_tab = 2131558874;
  
  public static int layout_card_award_animation = 2131558875;
  
  public static int layout_card_event_count = 2131558876;
  
  public static int layout_card_event_first = 2131558877;
  
  public static int layout_card_event_history_list_header = 2131558878;
  
  public static int layout_card_event_history_list_item = 2131558879;
  
  public static int layout_card_event_list_item = 2131558880;
  
  public static int layout_card_event_task_hidden = 2131558881;
  
  public static int layout_card_event_task_wallpaper = 2131558882;
  
  public static int layout_card_page_event_list_item = 2131558883;
  
  public static int layout_card_tips = 2131558884;
  
  public static int layout_category_item = 2131558885;
  
  public static int layout_category_list_ad_banner = 2131558886;
  
  public static int layout_category_list_transfer_item = 2131558887;
  
  public static int layout_check_in_item = 2131558888;
  
  public static int layout_christmas_store = 2131558889;
  
  public static int layout_constellations_reward_task_animation = 2131558890;
  
  public static int layout_constellations_star_view = 2131558891;
  
  public static int layout_constellations_task_wallpaper = 2131558892;
  
  public static int layout_constellations_view = 2131558893;
  
  public static int layout_coupon_item = 2131558894;
  
  public static int layout_daily_detail_today = 2131558895;
  
  public static int layout_daily_legacy_detail_item = 2131558896;
  
  public static int layout_daily_legacy_detail_month = 2131558897;
  
  public static int layout_daily_legacy_detail_today = 2131558898;
  
  public static int layout_daily_month_item = 2131558899;
  
  public static int layout_daily_rewards_item = 2131558900;
  
  public static int layout_daily_task_banner_item = 2131558901;
  
  public static int layout_daily_today_item_reward = 2131558902;
  
  public static int layout_detail_recommend_list_footer = 2131558903;
  
  public static int layout_detail_recommend_list_header = 2131558904;
  
  public static int layout_detail_wallpaper_recommend_list_header = 2131558905;
  
  public static int layout_diamond_add_container = 2131558906;
  
  public static int layout_event_banner_item = 2131558907;
  
  public static int layout_event_lock_view = 2131558908;
  
  public static int layout_event_store_item = 2131558909;
  
  public static int layout_event_store_props_item = 2131558910;
  
  public static int layout_event_theme_item = 2131558911;
  
  public static int layout_event_title_item = 2131558912;
  
  public static int layout_explore_more = 2131558913;
  
  public static int layout_feedback_list_item = 2131558914;
  
  public static int layout_finish_activity_daily_quest = 2131558915;
  
  public static int layout_finish_banner_ad = 2131558916;
  
  public static int layout_finish_native_ad_continue_button = 2131558917;
  
  public static int layout_finish_recommend_list_footer = 2131558918;
  
  public static int layout_finish_recommend_list_header = 2131558919;
  
  public static int layout_firebase_verification_item = 2131558920;
  
  public static int layout_free_vip_task = 2131558921;
  
  public static int layout_furious_racing_task_wallpaper = 2131558922;
  
  public static int layout_gift_item = 2131558923;
  
  public static int layout_halloween_iab_item = 2131558924;
  
  public static int layout_halloween_promotion_store_hints_plan = 2131558925;
  
  public static int layout_halloween_promotion_store_hints_plan_item = 2131558926;
  
  public static int layout_halloween_promotion_store_hints_plan_large = 2131558927;
  
  public static int layout_hint_guide = 2131558928;
  
  public static int layout_loading = 2131558929;
  
  public static int layout_local_empty = 2131558930;
  
  public static int layout_local_empty_full_height = 2131558931;
  
  public static int layout_local_painting_task_item = 2131558932;
  
  public static int layout_local_recommend_header = 2131558933;
  
  public static int layout_local_recommend_header_with_ad = 2131558934;
  
  public static int layout_local_ugc_task_brief_item = 2131558935;
  
  public static int layout_module_daily_detail_item = 2131558936;
  
  public static int layout_module_daily_detail_today = 2131558937;
  
  public static int layout_module_designer_follow_button = 2131558938;
  
  public static int layout_module_diamond_non_subscribe = 2131558939;
  
  public static int layout_module_diamond_subscribe = 2131558940;
  
  public static int layout_module_theme_list_banner_item = 2131558941;
  
  public static int layout_module_theme_list_square_item = 2131558942;
  
  public static int layout_my_art_achieved = 2131558943;
  
  public static int layout_my_work_top_view = 2131558944;
  
  public static int layout_my_work_top_view_achievement_badge_list = 2131558945;
  
  public static int layout_my_work_top_view_click_to_sync = 2131558946;
  
  public static int layout_my_work_top_view_log_in = 2131558947;
  
  public static int layout_nav_card_big = 2131558948;
  
  public static int layout_nav_card_small = 2131558949;
  
  public static int layout_nav_pager_item = 2131558950;
  
  public static int layout_new_card_event = 2131558951;
  
  public static int layout_news_bottom = 2131558952;
  
  public static int layout_news_event_item = 2131558953;
  
  public static int layout_news_task_item = 2131558954;
  
  public static int layout_news_title = 2131558955;
  
  public static int layout_no_data = 2131558956;
  
  public static int layout_paint_guide = 2131558957;
  
  public static int layout_painting_task_brief_item = 2131558958;
  
  public static int layout_painting_task_brief_item_margin = 2131558959;
  
  public static int layout_painting_task_brief_long_click_collect_item = 2131558960;
  
  public static int layout_painting_task_brief_promotion_item = 2131558961;
  
  public static int layout_painting_task_brief_staggered_item_margin = 2131558962;
  
  public static int layout_painting_task_brief_staggered_wallpaper_item = 2131558963;
  
  public static int layout_painting_task_brief_wallpaper_item = 2131558964;
  
  public static int layout_painting_task_finish_brief_item_margin = 2131558965;
  
  public static int layout_play_music = 2131558966;
  
  public static int layout_play_music_button = 2131558967;
  
  public static int layout_princess_event_task_hidden = 2131558968;
  
  public static int layout_princess_event_task_wallpaper = 2131558969;
  
  public static int layout_promotion_plan_content_test = 2131558970;
  
  public static int layout_promotion_plan_month_test = 2131558971;
  
  public static int layout_promotion_plan_year_test = 2131558972;
  
  public static int layout_promotion_store_coupons_plan_card_test = 2131558973;
  
  public static int layout_promotion_store_hints_plan_card_test = 2131558974;
  
  public static int layout_purchase_hints_button = 2131558975;
  
  public static int layout_push_gift_item = 2131558976;
  
  public static int layout_push_staggered_gift_item = 2131558977;
  
  public static int layout_puzzle_event_task = 2131558978;
  
  public static int layout_recommend_event_first = 2131558979;
  
  public static int layout_recommend_item = 2131558980;
  
  public static int layout_recommend_list_ad_banner = 2131558981;
  
  public static int layout_recommend_list_transfer_item = 2131558982;
  
  public static int layout_reward_notify = 2131558983;
  
  public static int layout_search_hot_title = 2131558984;
  
  public static int layout_search_no_result_center = 2131558985;
  
  public static int layout_search_no_result_title = 2131558986;
  
  public static int layout_search_recent_query = 2131558987;
  
  public static int layout_search_recent_title = 2131558988;
  
  public static int layout_search_recommend_query = 2131558989;
  
  public static int layout_search_recommend_title = 2131558990;
  
  public static int layout_search_title = 2131558991;
  
  public static int layout_section_group_id = 2131558992;
  
  public static int layout_section_group_id_lock = 2131558993;
  
  public static int layout_settings_anim_effect_item = 2131558994;
  
  public static int layout_settings_highlight_area_item = 2131558995;
  
  public static int layout_store_plan_monthly = 2131558996;
  
  public static int layout_store_plan_weekly = 2131558997;
  
  public static int layout_store_subscribe_button = 2131558998;
  
  public static int layout_task_finish_preview = 2131558999;
  
  public static int layout_task_finished_daily_pop_view = 2131559000;
  
  public static int layout_task_finished_with_scroll_down = 2131559001;
  
  public static int layout_task_finished_with_scroll_down_simple = 2131559002;
  
  public static int layout_task_list_container_tab = 2131559003;
  
  public static int layout_theme_item_view = 2131559004;
  
  public static int layout_ugc_task_brief_item = 2131559005;
  
  public static int layout_ugc_upload_item = 2131559006;
  
  public static int layout_wallpaper_finish_expand_list = 2131559007;
  
  public static int layout_wallpaper_task_finished_with_scroll_down = 2131559008;
  
  public static int layout_widget_reward = 2131559009;
  
  public static int library_list_ad_view = 2131559010;
  
  public static int library_list_banner_ad = 2131559011;
  
  public static int library_top_admob_unified_native_ad_view = 2131559012;
  
  /**
   * The step from the field above is large, and the remaining fields mostly sit in short runs
   * separated by similar jumps.
   */
  public static int module_detail_banner_mask_title = 2131559127;
  
  public static int my_work_ad_admob_unified_native_ad_view = 2131559157;
  
  public static int my_work_banner_ad = 2131559158;
  
  public static int painting_loading_layout = 2131559176;
  
  public static int painting_task_loading_layout = 2131559177;
  
  public static int recommend_list_ad_view = 2131559201;
  
  public static int recommend_list_banner_ad = 2131559202;
  
  public static int view_achievement_return_day = 2131559234;
  
  public static int view_achievement_return_day_level_item = 2131559235;
  
  public static int view_discover_pop_layout = 2131559236;
  
  public static int view_hint_animation = 2131559237;
  
  public static int view_no_data = 2131559238;
  
  public static int view_notification_in_progress = 2131559239;
  
  /**
   * Twelve above the field before it; the last few fields rise by one each to the end of the
   * table.
   */
  public static int view_rate_us_star = 2131559251;
  
  public static int view_tab_indicator = 2131559252;
  
  public static int view_tab_indicator_push_gift = 2131559253;
  
  public static int view_task_completed_layout = 2131559254;
  
  public static int viewstub_collect_animation_view = 2131559255;
  
  public static int viewstub_loading_view = 2131559256;
  
  public static int viewstub_reward_notify = 2131559257;
}
