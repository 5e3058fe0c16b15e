/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * logic of its own. Every value is a hexadecimal literal beginning 0x7f08, and the fields are
 * listed in name order with values rising in that same order. Callers read a field straight off
 * the class name. Nothing here is computed, looked up or checked, and the only state is these
 * fields, which are set once when the class is first initialized.
 */
package com.ixvonix.lib;

/**
 * Declared abstract although it has no abstract methods, so `new DrawableIds3()` does not compile.
 * A subclass could still be written, but all members are static, so no instance is needed to read
 * any field. Any access to a field first triggers class initialization, which runs every
 * assignment below in declaration order.
 */
public abstract class DrawableIds3 {

    /**
     * None of these fields is final. Each value is stored at class initialization and read at run
     * time rather than inlined into callers as a compile-time constant, so a field can't be used
     * as a switch case label or annotation value. Any code that can see the class can also assign
     * a new value, and every later reader then gets that new value. The first eight fields run
     * 0x7f08005f through 0x7f080066 with no gaps.
     */
    public static int achievement_finish_button_icon = 0x7f08005f;

    public static int achievement_finish_top_img = 0x7f080060;

    public static int achievement_item_dash_line = 0x7f080061;

    public static int active_highlight_bg_blue = 0x7f080062;

    public static int active_highlight_bg_gray = 0x7f080063;

    public static int active_highlight_bg_pink = 0x7f080064;

    public static int add_widget_preview = 0x7f080065;

    public static int add_widget_preview_2 = 0x7f080066;

    /**
     * The values are not contiguous. Here they jump from 0x7f080066 to 0x7f08009e, a difference of
     * 0x38 (56), yet the two fields sit next to each other. So the difference between two values
     * says nothing about how many fields lie between them.
     */
    public static int badge_quest_tab_indicator = 0x7f08009e;

    public static int bg_achievement_activity = 0x7f08009f;

    public static int bg_achievement_detail = 0x7f0800a0;

    public static int bg_achievement_finish_get_hint_button = 0x7f0800a1;

    public static int bg_achievement_list_item = 0x7f0800a2;

    public static int bg_achievement_list_item_get_hint_button = 0x7f0800a3;

    public static int bg_achievement_remind_item = 0x7f0800a4;

    public static int bg_achievement_return_day = 0x7f0800a5;

    public static int bg_achievement_unfinished_button = 0x7f0800a6;

    /**
     * Only one count_style variant appears, numbered 1; its value 0x7f0800a7 sits directly between
     * bg_achievement_unfinished_button (0x7f0800a6) and the ad ticket guide dialog group that
     * follows.
     */
    public static int bg_ad_ticket_count_style_1 = 0x7f0800a7;

    public static int bg_ad_ticket_guide_dialog = 0x7f0800a8;

    public static int bg_ad_ticket_guide_dialog_ad_ticket = 0x7f0800a9;

    public static int bg_ad_ticket_guide_dialog_button = 0x7f0800aa;

    public static int bg_ad_ticket_guide_dialog_diamond = 0x7f0800ab;

    public static int bg_add_widget_content = 0x7f0800ac;

    public static int bg_add_widget_reward = 0x7f0800ad;

    public static int bg_apk_install_btn = 0x7f0800ae;

    public static int bg_apk_sponsored = 0x7f0800af;

    public static int bg_auto_scroll_item = 0x7f0800b0;

    public static int bg_auto_scroll_item_select = 0x7f0800b1;

    public static int bg_badge = 0x7f0800b2;

    public static int bg_badge_detail = 0x7f0800b3;

    public static int bg_badge_event_badge = 0x7f0800b4;

    public static int bg_badge_event_button = 0x7f0800b5;

    public static int bg_badge_event_dialog = 0x7f0800b6;

    public static int bg_badge_event_dialog_button = 0x7f0800b7;

    public static int bg_badge_event_tasks = 0x7f0800b8;

    public static int bg_badge_event_top_banner = 0x7f0800b9;

    public static int bg_badge_event_wallpaper_border = 0x7f0800ba;

    public static int bg_badge_event_wallpaper_preview = 0x7f0800bb;

    public static int bg_badge_flash_border = 0x7f0800bc;

    public static int bg_badge_go = 0x7f0800bd;

    public static int bg_badge_quest = 0x7f0800be;

    public static int bg_badge_quest_collected_item = 0x7f0800bf;

    public static int bg_badge_quest_detail = 0x7f0800c0;

    public static int bg_badge_quest_guide = 0x7f0800c1;

    public static int bg_badge_quest_info = 0x7f0800c2;

    public static int bg_badge_quest_item = 0x7f0800c3;

    public static int bg_badge_quest_item_border = 0x7f0800c4;

    public static int bg_badge_quest_no_data_button = 0x7f0800c5;

    public static int bg_badge_quest_reward = 0x7f0800c6;

    public static int bg_badge_quest_task_border = 0x7f0800c7;

    public static int bg_badge_reward_got_it_button = 0x7f0800c8;

    public static int bg_badge_tag = 0x7f0800c9;

    public static int bg_badge_tips = 0x7f0800ca;

    public static int bg_badge_top_view = 0x7f0800cb;

    public static int bg_badge_view_my_badge = 0x7f0800cc;

    /**
     * Starts a run of four text backgrounds (daily, event, library, my_art) on the consecutive
     * values 0x7f0800ce to 0x7f0800d1. Because placement follows the names, the run is
     * alphabetical rather than in any screen order.
     */
    public static int bg_bottom_tab = 0x7f0800cd;

    public static int bg_bottom_tab_text_daily = 0x7f0800ce;

    public static int bg_bottom_tab_text_event = 0x7f0800cf;

    public static int bg_bottom_tab_text_library = 0x7f0800d0;

    public static int bg_bottom_tab_text_my_art = 0x7f0800d1;

    public static int bg_calendar_date = 0x7f0800d2;

    public static int bg_calendar_guide = 0x7f0800d3;

    public static int bg_calendar_today = 0x7f0800d4;

    public static int bg_calendar_today_normal = 0x7f0800d5;

    public static int bg_calendar_today_selected = 0x7f0800d6;

    public static int bg_calendar_toolbar = 0x7f0800d7;

    public static int bg_calendar_view = 0x7f0800d8;

    public static int bg_card_event = 0x7f0800d9;

    public static int bg_card_event_coupon_use_button = 0x7f0800da;

    public static int bg_card_event_go_button = 0x7f0800db;

    /**
     * The _disable and _enable variants land on the consecutive values 0x7f0800dc and 0x7f0800dd,
     * right after the plain go_button field at 0x7f0800db. "disable" sorts before "enable", which
     * fixes that order.
     */
    public static int bg_card_event_go_button_disable = 0x7f0800dc;

    public static int bg_card_event_go_button_enable = 0x7f0800dd;

    public static int bg_card_event_label = 0x7f0800de;

    public static int bg_card_event_state_end = 0x7f0800df;

    public static int bg_card_event_state_in_progress = 0x7f0800e0;

    public static int bg_card_label = 0x7f0800e1;

    public static int bg_card_page = 0x7f0800e2;

    public static int bg_check_in_current_day = 0x7f0800e3;

    /**
     * Names are compared character by character, so "day14" sorts before "day7": '1' comes before
     * '7'. day14 therefore gets 0x7f0800e4 and day7 gets the higher 0x7f0800e5, even though 14 is
     * the larger number in the name.
     */
    public static int bg_check_in_current_gift_day14 = 0x7f0800e4;

    public static int bg_check_in_current_gift_day7 = 0x7f0800e5;

    public static int bg_check_in_dialog = 0x7f0800e6;

    public static int bg_check_in_flash = 0x7f0800e7;

    public static int bg_check_in_future_day = 0x7f0800e8;

    public static int bg_check_in_future_gift_day = 0x7f0800e9;

    public static int bg_check_in_get_button = 0x7f0800ea;

    public static int bg_check_in_item_mask = 0x7f0800eb;

    public static int bg_collect_btn = 0x7f0800ec;

    public static int bg_color_collect_task_item = 0x7f0800ed;

    public static int bg_color_lock_mask = 0x7f0800ee;

    public static int bg_colorize_settings = 0x7f0800ef;

    public static int bg_constellation_finish_dialog = 0x7f0800f0;

    public static int bg_constellation_finish_dialog_button = 0x7f0800f1;

    /**
     * The three cloud fields, numbered 1 to 3, take the consecutive values 0x7f0800f2, 0x7f0800f3
     * and 0x7f0800f4. Single-digit suffixes keep name order and numeric order the same here.
     */
    public static int bg_constellation_light_cloud_1 = 0x7f0800f2;

    public static int bg_constellation_light_cloud_2 = 0x7f0800f3;

    public static int bg_constellation_light_cloud_3 = 0x7f0800f4;

    public static int bg_constellation_reward_animation_1 = 0x7f0800f5;

    public static int bg_constellation_reward_animation_2 = 0x7f0800f6;

    public static int bg_constellation_reward_animation_task = 0x7f0800f7;

    public static int bg_constellation_share_button = 0x7f0800f8;

    public static int bg_constellations_date = 0x7f0800f9;

    public static int bg_constellations_description = 0x7f0800fa;

    public static int bg_constellations_event_top = 0x7f0800fb;

    public static int bg_constellations_event_video_dialog_button = 0x7f0800fc;

    public static int bg_constellations_get_more_button = 0x7f0800fd;

    public static int bg_constellations_gift = 0x7f0800fe;

    public static int bg_constellations_star_count = 0x7f0800ff;

    public static int bg_constellations_tasks = 0x7f080100;

    /**
     * The disabled, normal and selected variants are consecutive, from 0x7f080101 to 0x7f080103,
     * in alphabetical order of the state word.
     */
    public static int bg_constellations_view_disabled = 0x7f080101;

    public static int bg_constellations_view_normal = 0x7f080102;

    public static int bg_constellations_view_selected = 0x7f080103;

    /**
     * Month, week and year take 0x7f080104, 0x7f080105 and 0x7f080106. That is alphabetical order,
     * not the order of the periods' lengths.
     */
    public static int bg_coupon_month_button = 0x7f080104;

    public static int bg_coupon_week_button = 0x7f080105;

    public static int bg_coupon_year_button = 0x7f080106;

    public static int bg_daily = 0x7f080107;

    public static int bg_daily_achieve_go_button = 0x7f080108;

    public static int bg_daily_badge = 0x7f080109;

    public static int bg_daily_badge_date = 0x7f08010a;

    public static int bg_daily_banner = 0x7f08010b;

    public static int bg_daily_finished_reward_hint = 0x7f08010c;

    public static int bg_daily_item_border = 0x7f08010d;

    public static int bg_daily_item_mask = 0x7f08010e;

    public static int bg_daily_preview = 0x7f08010f;

    public static int bg_daily_progress = 0x7f080110;

    public static int bg_daily_rewards_item = 0x7f080111;

    public static int bg_daily_rewards_item_progress_bg = 0x7f080112;

    public static int bg_daily_rewards_item_reward_bg = 0x7f080113;

    public static int bg_daily_task_border = 0x7f080114;

    public static int bg_daily_unlock_date = 0x7f080115;

    public static int bg_detail_dialog = 0x7f080116;

    public static int bg_detail_dialog_img = 0x7f080117;

    public static int bg_dialog = 0x7f080118;

    /**
     * The corner sizes in these names order correctly here only because both have two digits:
     * "20corner" gets 0x7f080119 and "25corner" gets 0x7f08011a.
     */
    public static int bg_dialog_button_20corner = 0x7f080119;

    public static int bg_dialog_button_25corner = 0x7f08011a;

    public static int bg_dialog_button_select = 0x7f08011b;

    public static int bg_dialog_check_in_button_normal = 0x7f08011c;

    public static int bg_dialog_check_in_button_selected = 0x7f08011d;

    public static int bg_dialog_enable_small_button = 0x7f08011e;

    public static int bg_dialog_exciting_news = 0x7f08011f;

    public static int bg_dialog_library_gift = 0x7f080120;

    public static int bg_dialog_lucky_you = 0x7f080121;

    public static int bg_dialog_search_upgraded = 0x7f080122;

    public static int bg_diamond = 0x7f080123;

    public static int bg_diamond_buy_dialog_confirm_button = 0x7f080124;

    public static int bg_discover_pop_view = 0x7f080125;

    public static int bg_discover_pop_view_shadow = 0x7f080126;

    public static int bg_discover_top = 0x7f080127;

    public static int bg_easter_description = 0x7f080128;

    public static int bg_easter_go = 0x7f080129;

    public static int bg_easter_task = 0x7f08012a;

    public static int bg_event = 0x7f08012b;

    public static int bg_event_card = 0x7f08012c;

    public static int bg_event_divider = 0x7f08012d;

    public static int bg_event_history = 0x7f08012e;

    public static int bg_event_mask = 0x7f08012f;

    public static int bg_event_puzzle = 0x7f080130;

    public static int bg_event_section_divider = 0x7f080131;

    public static int bg_exit_confirm_dialog_exit = 0x7f080132;

    public static int bg_exit_dialog = 0x7f080133;

    public static int bg_exit_painting_banner = 0x7f080134;

    public static int bg_exit_painting_open_gp_dialog = 0x7f080135;

    public static int bg_feedback = 0x7f080136;

    public static int bg_feedback_button = 0x7f080137;

    public static int bg_feedback_item_checked = 0x7f080138;

    public static int bg_feedback_item_normal = 0x7f080139;

    public static int bg_finish = 0x7f08013a;

    public static int bg_finish_continue_button_img = 0x7f08013b;

    public static int bg_finish_footer = 0x7f08013c;

    public static int bg_finish_native_ad_continue_button_ad = 0x7f08013d;

    public static int bg_finish_native_ad_continue_button_dark = 0x7f08013e;

    public static int bg_finish_native_ad_continue_button_light = 0x7f08013f;

    public static int bg_finish_native_ad_label = 0x7f080140;

    public static int bg_finished_task_input = 0x7f080141;

    public static int bg_finished_task_preview = 0x7f080142;

    public static int bg_first_theme_event_label = 0x7f080143;

    public static int bg_floating_diamond_count = 0x7f080144;

    public static int bg_free_vip_task_button = 0x7f080145;

    public static int bg_free_vip_task_item = 0x7f080146;

    public static int bg_free_vip_task_list = 0x7f080147;

    public static int bg_free_vip_weekly_button = 0x7f080148;

    public static int bg_furious_racing_event = 0x7f080149;

    public static int bg_furious_racing_event_button = 0x7f08014a;

    public static int bg_furious_racing_event_button_animation_disable = 0x7f08014b;

    public static int bg_furious_racing_event_button_disable = 0x7f08014c;

    public static int bg_furious_racing_event_button_normal = 0x7f08014d;

    public static int bg_furious_racing_event_date = 0x7f08014e;

    public static int bg_furious_racing_event_finish_dialog_preview_border = 0x7f08014f;

    public static int bg_furious_racing_event_poster_container = 0x7f080150;

    public static int bg_furious_racing_event_task_border = 0x7f080151;

    public static int bg_furious_racing_event_task_container = 0x7f080152;

    public static int bg_furious_racing_finish_all_dialog = 0x7f080153;

    public static int bg_furious_racing_finish_dialog = 0x7f080154;

    public static int bg_get_more_button = 0x7f080155;

    public static int bg_get_pumpkin_dialog = 0x7f080156;

    public static int bg_gift_go = 0x7f080157;

    /**
     * The value skips one step here. bg_gift_go is 0x7f080157 and bg_greet is 0x7f080159, so no
     * field in this table holds 0x7f080158.
     */
    public static int bg_greet = 0x7f080159;

    public static int bg_greet_card_guide_wallpaper_list = 0x7f08015a;

    public static int bg_greet_guide_button = 0x7f08015b;

    public static int bg_greet_guide_card = 0x7f08015c;

    public static int bg_greet_next_button = 0x7f08015d;

    public static int bg_greet_page_desc = 0x7f08015e;

    public static int bg_guess_you_like = 0x7f08015f;

    public static int bg_guide_bucket = 0x7f080160;

    public static int bg_halloween_promotion = 0x7f080161;

    public static int bg_has_coupon = 0x7f080162;

    public static int bg_highlight = 0x7f080163;

    public static int bg_highlight_tab_bar = 0x7f080164;

    public static int bg_hint_guide = 0x7f080165;

    public static int bg_hints_store_item_bg = 0x7f080166;

    public static int bg_item_good_luck = 0x7f080167;

    public static int bg_item_promotion_store_section = 0x7f080168;

    public static int bg_item_task = 0x7f080169;

    public static int bg_library = 0x7f08016a;

    public static int bg_library_list_ad_ad_text = 0x7f08016b;

    public static int bg_library_list_ad_button = 0x7f08016c;

    public static int bg_library_to_moduletheme_btn = 0x7f08016d;

    public static int bg_lines = 0x7f08016e;

    public static int bg_living_text = 0x7f08016f;

    public static int bg_loading_music_progress_bar = 0x7f080170;

    public static int bg_local_tab_bar = 0x7f080171;

    public static int bg_lock_theme = 0x7f080172;

    public static int bg_log_in_again = 0x7f080173;

    public static int bg_log_in_button = 0x7f080174;

    public static int bg_log_in_to_sync_button = 0x7f080175;

    public static int bg_log_out_confirm_button = 0x7f080176;

    public static int bg_long_press_guide_dialog_button = 0x7f080177;

    public static int bg_loss_props_button = 0x7f080178;

    public static int bg_lucky_flop_container = 0x7f080179;

    public static int bg_lucky_flop_header = 0x7f08017a;

    public static int bg_lucky_flop_header_count = 0x7f08017b;

    public static int bg_lucky_flop_normal = 0x7f08017c;

    public static int bg_magnify_view = 0x7f08017d;

    public static int bg_module_content_banner_item_complete_progress = 0x7f08017e;

    public static int bg_my_work_tab_bar = 0x7f08017f;

    public static int bg_my_work_tab_done_count = 0x7f080180;

    public static int bg_my_work_top_view = 0x7f080181;

    public static int bg_my_work_top_view_achievement_list = 0x7f080182;

    public static int bg_my_work_top_view_earned_badge = 0x7f080183;

    public static int bg_mystery_claim = 0x7f080184;

    public static int bg_mystery_pumpkin_count = 0x7f080185;

    public static int bg_native_banner_ad_button = 0x7f080186;

    public static int bg_native_banner_border = 0x7f080187;

    public static int bg_network_error_try_again_btn = 0x7f080188;

    public static int bg_new_guide_avatar = 0x7f080189;

    public static int bg_news = 0x7f08018a;

    public static int bg_news_main = 0x7f08018b;

    public static int bg_no_data_button = 0x7f08018c;

    /**
     * The left, middle and right variants take 0x7f08018d, 0x7f08018e and 0x7f08018f. Here
     * alphabetical order happens to match the positional order in the names.
     */
    public static int bg_normal_item_left = 0x7f08018d;

    public static int bg_normal_item_middle = 0x7f08018e;

    public static int bg_normal_item_right = 0x7f08018f;

    public static int bg_open_gift = 0x7f080190;

    public static int bg_paint_guide = 0x7f080191;

    public static int bg_painting_task_page = 0x7f080192;

    public static int bg_pink_highlight_corners = 0x7f080193;

    public static int bg_porgress_theme = 0x7f080194;

    public static int bg_princess_event = 0x7f080195;

    public static int bg_princess_event_ad_dialog = 0x7f080196;

    public static int bg_princess_event_date = 0x7f080197;

    public static int bg_princess_event_description = 0x7f080198;

    public static int bg_princess_event_dialog_button = 0x7f080199;

    public static int bg_princess_event_task_container = 0x7f08019a;

    public static int bg_princess_event_unlock_dialog_hidden_1 = 0x7f08019b;

    public static int bg_princess_event_unlock_dialog_hidden_2 = 0x7f08019c;

    public static int bg_princess_event_unlock_dialog_wallpaper_1 = 0x7f08019d;

    public static int bg_princess_event_unlock_dialog_wallpaper_2 = 0x7f08019e;

    /**
     * Nine consecutive values, 0x7f08019f to 0x7f0801a7, cover three positions (center, left,
     * right). For each position the plain field comes first, then _disabled, then _enabled. For
     * example, left is 0x7f0801a2, left_disabled is 0x7f0801a3 and left_enabled is 0x7f0801a4.
     */
    public static int bg_princess_floating_button_center = 0x7f08019f;

    public static int bg_princess_floating_button_center_disabled = 0x7f0801a0;

    public static int bg_princess_floating_button_center_enabled = 0x7f0801a1;

    public static int bg_princess_floating_button_left = 0x7f0801a2;

    public static int bg_princess_floating_button_left_disabled = 0x7f0801a3;

    public static int bg_princess_floating_button_left_enabled = 0x7f0801a4;

    public static int bg_princess_floating_button_right = 0x7f0801a5;

    public static int bg_princess_floating_button_right_disabled = 0x7f0801a6;

    public static int bg_princess_floating_button_right_enabled = 0x7f0801a7;

    public static int bg_privacy_policy_button_cancel = 0x7f0801a8;

    public static int bg_privacy_policy_button_yes = 0x7f0801a9;

    public static int bg_progress_theme = 0x7f0801aa;

    public static int bg_promotion_btn_test = 0x7f0801ab;

    public static int bg_promotion_coupon = 0x7f0801ac;

    public static int bg_promotion_description = 0x7f0801ad;

    public static int bg_promotion_dialog_diamond_price = 0x7f0801ae;

    public static int bg_promotion_hint_packs = 0x7f0801af;

    public static int bg_promotion_store_btn_coupons_action_test = 0x7f0801b0;

    /**
     * Each plan name has a normal field and a selected field one value apart, but the pairs are
     * not adjacent. Monthly is 0x7f0801b1 and 0x7f0801b2, while yearly is 0x7f0801b5 and
     * 0x7f0801b6, because section and subscribe_btn sort between "monthly" and "yearly".
     */
    public static int bg_promotion_store_monthly_normal = 0x7f0801b1;

    public static int bg_promotion_store_monthly_selected = 0x7f0801b2;

    public static int bg_promotion_store_section = 0x7f0801b3;

    public static int bg_promotion_store_subscribe_btn = 0x7f0801b4;

    public static int bg_promotion_store_yearly_normal = 0x7f0801b5;

    public static int bg_promotion_store_yearly_selected = 0x7f0801b6;

    public static int bg_promotion_super_deals = 0x7f0801b7;

    public static int bg_props_button = 0x7f0801b8;

    public static int bg_props_path = 0x7f0801b9;

    public static int bg_props_tips_item = 0x7f0801ba;

    public static int bg_push_preview_dialog = 0x7f0801bb;

    public static int bg_push_preview_dialog_button = 0x7f0801bc;

    public static int bg_puzzle_event_button = 0x7f0801bd;

    public static int bg_puzzle_event_description = 0x7f0801be;

    public static int bg_puzzle_event_dialog = 0x7f0801bf;

    public static int bg_puzzle_event_dialog_button = 0x7f0801c0;

    public static int bg_puzzle_event_finish_all_dialog = 0x7f0801c1;

    public static int bg_puzzle_event_finish_all_dialog_border = 0x7f0801c2;

    public static int bg_puzzle_event_finish_all_dialog_preview = 0x7f0801c3;

    public static int bg_puzzle_event_poster = 0x7f0801c4;

    public static int bg_puzzle_event_square = 0x7f0801c5;

    public static int bg_puzzle_event_square_border = 0x7f0801c6;

    public static int bg_puzzle_event_tasks = 0x7f0801c7;

    public static int bg_puzzle_event_title = 0x7f0801c8;

    public static int bg_puzzle_event_top_banner = 0x7f0801c9;

    public static int bg_rate_us = 0x7f0801ca;

    public static int bg_rate_us_bad = 0x7f0801cb;

    public static int bg_rate_us_submit_btn = 0x7f0801cc;

    public static int bg_receive_button = 0x7f0801cd;

    public static int bg_received_weekend_surprise_button = 0x7f0801ce;

    public static int bg_recommend_event = 0x7f0801cf;

    public static int bg_recommend_event_go_button_enable = 0x7f0801d0;

    public static int bg_recommend_event_label = 0x7f0801d1;

    public static int bg_recommend_list_ad_button = 0x7f0801d2;

    public static int bg_recommend_query = 0x7f0801d3;

    public static int bg_remind_me_checked = 0x7f0801d4;

    public static int bg_remind_me_normal = 0x7f0801d5;

    public static int bg_remove_ads_get = 0x7f0801d6;

    public static int bg_remove_watermark_button = 0x7f0801d7;

    public static int bg_restart_confirm_dialog_cancel = 0x7f0801d8;

    public static int bg_restart_confirm_dialog_restart = 0x7f0801d9;

    public static int bg_reward_dialog_enable_button = 0x7f0801da;

    public static int bg_running_check_in_button = 0x7f0801db;

    public static int bg_search = 0x7f0801dc;

    public static int bg_search_corner = 0x7f0801dd;

    /**
     * Hot query backgrounds 1 to 6 take 0x7f0801de to 0x7f0801e3. The _hot variant follows at
     * 0x7f0801e4 because the letter 'h' sorts after every digit.
     */
    public static int bg_search_hot_query_1 = 0x7f0801de;

    public static int bg_search_hot_query_2 = 0x7f0801df;

    public static int bg_search_hot_query_3 = 0x7f0801e0;

    public static int bg_search_hot_query_4 = 0x7f0801e1;

    public static int bg_search_hot_query_5 = 0x7f0801e2;

    public static int bg_search_hot_query_6 = 0x7f0801e3;

    public static int bg_search_hot_query_hot = 0x7f0801e4;

    public static int bg_search_try_again_btn = 0x7f0801e5;

    public static int bg_search_upgraded_item = 0x7f0801e6;

    public static int bg_search_view = 0x7f0801e7;

    public static int bg_settings_activity = 0x7f0801e8;

    public static int bg_settings_dialog = 0x7f0801e9;

    public static int bg_settings_dialog_content = 0x7f0801ea;

    public static int bg_settings_dialog_popup = 0x7f0801eb;

    public static int bg_settings_dialog_popup_content = 0x7f0801ec;

    public static int bg_settings_grouped = 0x7f0801ed;

    public static int bg_settings_toolbar = 0x7f0801ee;

    public static int bg_shape_round = 0x7f0801ef;

    public static int bg_share_card_border = 0x7f0801f0;

    public static int bg_share_greet_card = 0x7f0801f1;

    public static int bg_share_greet_card_wallpaper = 0x7f0801f2;

    public static int bg_sign = 0x7f0801f3;

    /**
     * The day names sort as English words, not as day numbers: fifth 0x7f0801f4, first 0x7f0801f5,
     * fourth 0x7f0801f6, then remind, second, seventh, seventh_remind, sixth and third. So a
     * higher day number does not mean a higher value; third_day (0x7f0801fc) is larger than
     * seventh_day (0x7f0801f9).
     */
    public static int bg_sign_fifth_day = 0x7f0801f4;

    public static int bg_sign_first_day = 0x7f0801f5;

    public static int bg_sign_fourth_day = 0x7f0801f6;

    public static int bg_sign_remind = 0x7f0801f7;

    public static int bg_sign_second_day = 0x7f0801f8;

    public static int bg_sign_seventh_day = 0x7f0801f9;

    public static int bg_sign_seventh_remind = 0x7f0801fa;

    public static int bg_sign_sixth_day = 0x7f0801fb;

    public static int bg_sign_third_day = 0x7f0801fc;

    public static int bg_splash = 0x7f0801fd;

    public static int bg_store_hints = 0x7f0801fe;

    public static int bg_store_props = 0x7f0801ff;

    public static int bg_tab_border = 0x7f080200;

    public static int bg_tab_border_selector = 0x7f080201;

    /**
     * The plain and halloween variants alternate. tab_indicator is 0x7f080202,
     * tab_indicator_halloween is 0x7f080203, selected and selected_halloween are 0x7f080204 and
     * 0x7f080205, and unselected and unselected_halloween are 0x7f080206 and 0x7f080207.
     */
    public static int bg_tab_indicator = 0x7f080202;

    public static int bg_tab_indicator_halloween = 0x7f080203;

    public static int bg_tab_indicator_selected = 0x7f080204;

    public static int bg_tab_indicator_selected_halloween = 0x7f080205;

    public static int bg_tab_indicator_unselected = 0x7f080206;

    public static int bg_tab_indicator_unselected_halloween = 0x7f080207;

    public static int bg_tab_view_shape = 0x7f080208;

    public static int bg_task_dialog = 0x7f080209;

    public static int bg_task_finish = 0x7f08020a;

    public static int bg_task_finish_wallpaper_recommend_list_header = 0x7f08020b;

    public static int bg_task_go_button = 0x7f08020c;

    public static int bg_task_progress = 0x7f08020d;

    public static int bg_task_progress_normal = 0x7f08020e;

    public static int bg_task_receive_reward = 0x7f08020f;

    public static int bg_theme_choose = 0x7f080210;

    public static int bg_theme_event_label = 0x7f080211;

    public static int bg_theme_future = 0x7f080212;

    public static int bg_theme_item_view = 0x7f080213;

    public static int bg_theme_label = 0x7f080214;

    public static int bg_theme_reward_dark = 0x7f080215;

    public static int bg_theme_reward_get = 0x7f080216;

    public static int bg_theme_reward_light = 0x7f080217;

    public static int bg_theme_view_border = 0x7f080218;

    public static int bg_ugc_upload_terms_dialog_continue = 0x7f080219;

    public static int bg_unlock_badge = 0x7f08021a;

    public static int bg_unlock_event_dialog_button = 0x7f08021b;

    public static int bg_unlock_halloween_button = 0x7f08021c;

    public static int bg_unlock_living_image_continue_btn = 0x7f08021d;

    public static int bg_unlock_reward_loading_dialog_hint_button_bg = 0x7f08021e;

    public static int bg_unlock_reward_loading_dialog_unlock_button_bg = 0x7f08021f;

    public static int bg_unlock_reward_loading_dialog_unlock_button_get_bg = 0x7f080220;

    public static int bg_unlock_reward_loading_dialog_watch_ad_button_bg = 0x7f080221;

    public static int bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg = 0x7f080222;

    public static int bg_use_ad_ticket_button = 0x7f080223;

    public static int bg_use_now_subscribe = 0x7f080224;

    public static int bg_use_vip_reward = 0x7f080225;

    public static int bg_view_badge = 0x7f080226;

    public static int bg_wallpaper_finish_continue_button = 0x7f080227;

    public static int bg_wallpaper_finish_continue_button_img = 0x7f080228;

    public static int bg_wallpaper_finish_expand_list = 0x7f080229;

    /**
     * The same left/middle/right layout as the normal item fields appears again, on the values
     * 0x7f08022a to 0x7f08022c.
     */
    public static int bg_wallpaper_item_left = 0x7f08022a;

    public static int bg_wallpaper_item_middle = 0x7f08022b;

    public static int bg_wallpaper_item_right = 0x7f08022c;

    public static int bg_watch_ad_get_pumpkin = 0x7f08022d;

    public static int bg_wave_progress = 0x7f08022e;

    public static int bg_web_progress = 0x7f08022f;

    public static int bg_white_placeholder = 0x7f080230;

    /**
     * The corner numbers in these names are compared as text. That gives 15, 26, 30, 5, 8 with
     * values 0x7f080231 to 0x7f080235, so corner_5 (0x7f080234) is larger than corner_30
     * (0x7f080233). The left_top_8 and right_top_8 fields follow at 0x7f080236 and 0x7f080237.
     */
    public static int bg_white_with_corner_15 = 0x7f080231;

    public static int bg_white_with_corner_26 = 0x7f080232;

    public static int bg_white_with_corner_30 = 0x7f080233;

    public static int bg_white_with_corner_5 = 0x7f080234;

    public static int bg_white_with_corner_8 = 0x7f080235;

    public static int bg_white_with_corner_left_top_8 = 0x7f080236;

    public static int bg_white_with_corner_right_top_8 = 0x7f080237;

    public static int bg_widget_button = 0x7f080238;

    public static int bg_widget_dialog = 0x7f080239;

    /**
     * A second large jump: bg_widget_dialog is 0x7f080239 and this field is 0x7f0802cb, a
     * difference of 0x92 (146) between neighbouring fields.
     */
    public static int border_item_lucky_flop_flipped = 0x7f0802cb;

    public static int border_lucky_flop_flipped = 0x7f0802cc;

    public static int border_sign_remind = 0x7f0802cd;

    public static int border_theme_event = 0x7f0802ce;

    /**
     * btn_banner_vip at 0x7f0802e0 and btn_bg_small_halloween at 0x7f0802e1 are adjacent. The next
     * btn field, btn_download, is 0x7f0802e6, four values past 0x7f0802e1.
     */
    public static int btn_banner_vip = 0x7f0802e0;

    public static int btn_bg_small_halloween = 0x7f0802e1;

    public static int btn_download = 0x7f0802e6;

    public static int btn_explore_diamond_non_subscriber_button = 0x7f0802e7;

    public static int btn_explore_diamond_subscriber_button = 0x7f0802e8;

    public static int btn_explore_fb = 0x7f0802e9;

    public static int btn_got_it = 0x7f0802ea;

    public static int btn_mystery_claim_disabled = 0x7f0802eb;

    public static int btn_mystery_claim_enabled = 0x7f0802ec;

    public static int btn_reward = 0x7f0802f2;

    public static int btn_store_subscribe = 0x7f0802f3;

    /**
     * Starts eighteen fields sharing the card_event_default prefix, on the unbroken range
     * 0x7f0802f4 to 0x7f080305. Counting: 0x305 minus 0x2f4 is 0x11 (17), plus one for the first
     * field, gives 18.
     */
    public static int card_event_default_background_six = 0x7f0802f4;

    public static int card_event_default_bg_border = 0x7f0802f5;

    public static int card_event_default_bg_guide_popups = 0x7f0802f6;

    public static int card_event_default_bg_lottery_area_six = 0x7f0802f7;

    public static int card_event_default_icon_ad_popups_button = 0x7f0802f8;

    public static int card_event_default_icon_guide_popups_button = 0x7f0802f9;

    public static int card_event_default_img_buy_button = 0x7f0802fa;

    public static int card_event_default_img_desc = 0x7f0802fb;

    public static int card_event_default_img_get_more = 0x7f0802fc;

    public static int card_event_default_img_lottery_mask = 0x7f0802fd;

    public static int card_event_default_img_lottery_title = 0x7f0802fe;

    public static int card_event_default_img_start_button = 0x7f0802ff;

    public static int card_event_default_img_time = 0x7f080300;

    public static int card_event_default_img_title = 0x7f080301;

    public static int card_event_default_img_wallpaper_unlock_border = 0x7f080302;

    public static int card_event_default_layer_wallpaper_popups = 0x7f080303;

    public static int card_event_default_popups_close_icon = 0x7f080304;

    public static int card_event_default_top_props_icon = 0x7f080305;

    /**
     * hint12, hint50 and then hint_ad follow each other because the digits '1' and '5' both sort
     * before '_'. They take 0x7f080306, 0x7f080307 and 0x7f080308.
     */
    public static int christmas_promotion_hint12 = 0x7f080306;

    public static int christmas_promotion_hint50 = 0x7f080307;

    public static int christmas_promotion_hint_ad = 0x7f080308;

    public static int christmas_promotion_store_btn_hint_action = 0x7f080309;

    public static int christmas_promotion_unlimited_hint = 0x7f08030a;

    public static int color_task_progressbar = 0x7f08030e;

    /**
     * Another gap: color_task_progressbar is 0x7f08030e and common_red_point is 0x7f080339, so the
     * two neighbours differ by 0x2b (43).
     */
    public static int common_red_point = 0x7f080339;

    public static int default_painting_card_border = 0x7f08033a;

    public static int detail_icon_delete = 0x7f080340;

    public static int detail_icon_restart = 0x7f080341;

    public static int detail_icon_video = 0x7f080342;

    public static int divider_task_list_10 = 0x7f080343;

    public static int dot_line = 0x7f080344;

    public static int fg_promotion_video = 0x7f0803a8;

    public static int fragment_remain_coupons = 0x7f0803a9;

    public static int halloween_promotion_hint_bg = 0x7f0803ac;

    public static int halloween_promotion_section_background = 0x7f0803ad;

    public static int halloween_promotion_section_background_img = 0x7f0803ae;

    public static int halloween_promotion_store_btn_hint_action = 0x7f0803af;

    public static int halloween_promotion_store_subscribe_btn_bg = 0x7f0803b0;

    public static int halloween_promotion_top_bg = 0x7f0803b1;

    public static int hint_animation_change_image = 0x7f0803b2;

    public static int hint_button = 0x7f0803b3;

    public static int hint_tips_divide = 0x7f0803b4;

    public static int ic_achievement_back = 0x7f0803d3;

    public static int ic_achievement_button_diamond = 0x7f0803d4;

    public static int ic_achievement_finish_close = 0x7f0803d5;

    public static int ic_achievement_get_hint_button = 0x7f0803d6;

    public static int ic_achievement_get_hint_button_inset = 0x7f0803d7;

    public static int ic_achievement_more = 0x7f0803d8;

    public static int ic_achievement_return_day_cancel = 0x7f0803d9;

    public static int ic_achievement_star = 0x7f0803da;

    public static int ic_achievement_star_achieve = 0x7f0803db;

    public static int ic_achievement_star_normal = 0x7f0803dc;

    public static int ic_ad = 0x7f0803dd;

    public static int ic_ad_on_button = 0x7f0803de;

    public static int ic_ad_ticket_disabled = 0x7f0803df;

    public static int ic_ad_ticket_enabled = 0x7f0803e0;

    public static int ic_ad_ticket_exchange = 0x7f0803e1;

    public static int ic_ad_ticket_on_button = 0x7f0803e2;

    public static int ic_ad_ticket_select = 0x7f0803e3;

    public static int ic_back = 0x7f0803e7;

    public static int ic_back_paint = 0x7f0803e8;

    public static int ic_back_premium_halloween = 0x7f0803e9;

    public static int ic_back_premium_halloween_mirror = 0x7f0803ea;

    public static int ic_badge_cancel = 0x7f0803eb;

    public static int ic_badge_collect_success = 0x7f0803ec;

    public static int ic_badge_event_close = 0x7f0803ed;

    public static int ic_badge_quest_ad_ticket = 0x7f0803ee;

    public static int ic_badge_quest_back = 0x7f0803ef;

    public static int ic_badge_quest_count = 0x7f0803f0;

    public static int ic_badge_quest_count_infinite = 0x7f0803f1;

    public static int ic_badge_quest_download = 0x7f0803f2;

    public static int ic_badge_quest_gift = 0x7f0803f3;

    public static int ic_badge_quest_go = 0x7f0803f4;

    public static int ic_badge_quest_guide_go = 0x7f0803f5;

    public static int ic_badge_quest_hint = 0x7f0803f6;

    public static int ic_badge_quest_info = 0x7f0803f7;

    public static int ic_badge_quest_info_next = 0x7f0803f8;

    public static int ic_badge_quest_library = 0x7f0803f9;

    public static int ic_badge_quest_new = 0x7f0803fa;

    public static int ic_badge_quest_no_data_go = 0x7f0803fb;

    public static int ic_badge_start = 0x7f0803fc;

    public static int ic_bg_badge = 0x7f0803fd;

    public static int ic_bg_badge_collect_tips = 0x7f0803fe;

    public static int ic_bg_store_library = 0x7f0803ff;

    public static int ic_black_back = 0x7f080400;

    public static int ic_bucket_ad = 0x7f080401;

    public static int ic_bucket_reward = 0x7f080402;

    public static int ic_calendar_guide_close = 0x7f080404;

    public static int ic_cancel_achievement = 0x7f08040b;

    public static int ic_cancel_bonus = 0x7f08040c;

    public static int ic_cancel_constellations = 0x7f08040d;

    public static int ic_cancel_dialog = 0x7f08040e;

    public static int ic_cancel_library_gift = 0x7f08040f;

    public static int ic_cancel_new = 0x7f080410;

    public static int ic_cancel_reward_loading_dialog = 0x7f080411;

    public static int ic_card_award_bg = 0x7f080412;

    public static int ic_card_award_tips = 0x7f080413;

    public static int ic_card_event_calendar = 0x7f080414;

    public static int ic_card_event_calendar_disable = 0x7f080415;

    public static int ic_card_event_calendar_enable = 0x7f080416;

    public static int ic_card_event_history_back = 0x7f080417;

    public static int ic_card_gift = 0x7f080418;

    public static int ic_check_in_flash = 0x7f080419;

    public static int ic_check_in_reward_gift = 0x7f08041a;

    public static int ic_check_in_star = 0x7f08041b;

    public static int ic_check_in_vip = 0x7f08041c;

    public static int ic_close_dialog = 0x7f08041e;

    public static int ic_collect_activated = 0x7f08041f;

    public static int ic_collect_inactivated = 0x7f080420;

    public static int ic_color_lock = 0x7f080421;

    public static int ic_constellation_task_lock = 0x7f080422;

    public static int ic_constellations_next = 0x7f080423;

    public static int ic_constellations_video = 0x7f080424;

    public static int ic_constellations_video_dialog = 0x7f080425;

    public static int ic_daily = 0x7f080426;

    public static int ic_daily_activated_text = 0x7f080427;

    public static int ic_daily_badge_rule = 0x7f080428;

    public static int ic_daily_inactivated_text = 0x7f080429;

    public static int ic_daily_legacy_down = 0x7f08042a;

    public static int ic_daily_legacy_up = 0x7f08042b;

    public static int ic_daily_month_divider_end = 0x7f08042c;

    public static int ic_daily_month_divider_start = 0x7f08042d;

    public static int ic_detail_ad_cancel = 0x7f08042e;

    public static int ic_dialog_cancel = 0x7f08042f;

    public static int ic_diamond = 0x7f080430;

    public static int ic_diamonds = 0x7f080431;

    public static int ic_discover_close = 0x7f080432;

    public static int ic_double_hints = 0x7f080433;

    public static int ic_double_hints_video = 0x7f080434;

    public static int ic_event_back = 0x7f080435;

    public static int ic_event_more = 0x7f080436;

    public static int ic_event_select = 0x7f080437;

    public static int ic_event_tools = 0x7f080438;

    public static int ic_event_unlock_cancel = 0x7f080439;

    public static int ic_event_unselect = 0x7f08043a;

    public static int ic_explore_event_finish_cancel = 0x7f08043b;

    public static int ic_explore_follow = 0x7f08043c;

    public static int ic_fb_cancel = 0x7f08043d;

    public static int ic_feedback_cancel = 0x7f08043e;

    public static int ic_fill_bucket = 0x7f08043f;

    public static int ic_finish_greet_preview_border = 0x7f080440;

    public static int ic_finish_greet_preview_border_wallpaper = 0x7f080441;

    public static int ic_finished = 0x7f080442;

    /**
     * The seven numbered flash fields take 0x7f080443 through 0x7f080449. For flashN the value is
     * 0x7f080442 + N; for example, ic_flash4 is 0x7f080446.
     */
    public static int ic_flash1 = 0x7f080443;

    public static int ic_flash2 = 0x7f080444;

    public static int ic_flash3 = 0x7f080445;

    public static int ic_flash4 = 0x7f080446;

    public static int ic_flash5 = 0x7f080447;

    public static int ic_flash6 = 0x7f080448;

    public static int ic_flash7 = 0x7f080449;

    public static int ic_float_leaf = 0x7f08044a;

    public static int ic_free_vip_tips1 = 0x7f08044b;

    public static int ic_free_vip_tips2 = 0x7f08044c;

    public static int ic_free_vip_tips3 = 0x7f08044d;

    public static int ic_furious_racing_event_lock = 0x7f08044e;

    public static int ic_future = 0x7f08044f;

    public static int ic_gallery_select = 0x7f080450;

    public static int ic_gallery_unselect = 0x7f080451;

    public static int ic_gift_bucket = 0x7f080452;

    public static int ic_gift_remove_ad = 0x7f080453;

    public static int ic_greet_go = 0x7f080454;

    public static int ic_greet_guide_close = 0x7f080455;

    public static int ic_greet_title = 0x7f080456;

    public static int ic_hint_disabled = 0x7f080457;

    public static int ic_hint_enabled = 0x7f080458;

    public static int ic_hint_number_background = 0x7f080459;

    public static int ic_hint_packs = 0x7f08045a;

    public static int ic_hint_reward = 0x7f08045b;

    public static int ic_hint_select = 0x7f08045c;

    public static int ic_history_card_collect = 0x7f08045d;

    public static int ic_history_theme_event = 0x7f08045e;

    public static int ic_hot = 0x7f08045f;

    public static int ic_iab_store_top = 0x7f080461;

    public static int ic_in_game_items = 0x7f080462;

    public static int ic_library_check_in = 0x7f080464;

    public static int ic_light = 0x7f080465;

    public static int ic_like_liked = 0x7f080466;

    public static int ic_like_normal = 0x7f080467;

    public static int ic_living_video = 0x7f080468;

    public static int ic_lock_badge = 0x7f080469;

    public static int ic_log_in_close = 0x7f08046a;

    public static int ic_log_out_dialog_cancel = 0x7f08046b;

    public static int ic_login_cancel = 0x7f08046c;

    public static int ic_login_google = 0x7f08046d;

    public static int ic_lucky_flop_dalog_close = 0x7f08046e;

    public static int ic_module_detail_back = 0x7f08046f;

    public static int ic_module_theme_detail_back = 0x7f080470;

    public static int ic_music_play = 0x7f080475;

    public static int ic_music_suspend = 0x7f080476;

    public static int ic_my_arts_select = 0x7f080477;

    public static int ic_my_arts_unselect = 0x7f080478;

    public static int ic_navigation_dropdown = 0x7f080479;

    public static int ic_navigation_retract = 0x7f08047a;

    public static int ic_new_event = 0x7f08047b;

    public static int ic_news_default_icon = 0x7f08047c;

    public static int ic_news_heart_disable = 0x7f08047d;

    public static int ic_news_heart_light = 0x7f08047e;

    public static int ic_news_heart_star = 0x7f08047f;

    public static int ic_no_ads = 0x7f080480;

    public static int ic_no_finished = 0x7f080481;

    public static int ic_notification = 0x7f080482;

    /**
     * The plain ic_number (0x7f080483) sorts ahead of its numbered forms, so _1, _2 and _3 take
     * 0x7f080484, 0x7f080485 and 0x7f080486.
     */
    public static int ic_number = 0x7f080483;

    public static int ic_number_1 = 0x7f080484;

    public static int ic_number_2 = 0x7f080485;

    public static int ic_number_3 = 0x7f080486;

    public static int ic_off_50 = 0x7f080487;

    public static int ic_off_80 = 0x7f080488;

    public static int ic_one_day = 0x7f080489;

    public static int ic_one_day_vip = 0x7f08048a;

    public static int ic_open_gp_dialog_close = 0x7f08048b;

    public static int ic_plan_select = 0x7f08048f;

    public static int ic_plan_unselect = 0x7f080490;

    public static int ic_pop_offline_cancel = 0x7f080491;

    public static int ic_pop_view_close = 0x7f080492;

    public static int ic_princess_event_close = 0x7f080493;

    public static int ic_princess_event_heart = 0x7f080494;

    public static int ic_princess_event_heart_disabled = 0x7f080495;

    public static int ic_princess_event_heart_enabled = 0x7f080496;

    public static int ic_promotion_back = 0x7f080497;

    public static int ic_promotion_back_with_alpha = 0x7f080498;

    /**
     * The coupon counts sort as text: "10", then "3", then "50". So _10 is 0x7f080499, _3 is
     * 0x7f08049a and _50 is 0x7f08049b, and the value order does not follow the count.
     */
    public static int ic_promotion_coupons_10_test = 0x7f080499;

    public static int ic_promotion_coupons_3_test = 0x7f08049a;

    public static int ic_promotion_coupons_50_test = 0x7f08049b;

    public static int ic_promotion_decoration_1 = 0x7f08049c;

    public static int ic_promotion_decoration_2 = 0x7f08049d;

    public static int ic_promotion_free_hints = 0x7f08049e;

    /**
     * hint50_test sorts before hint_100_test because '5' comes before '_'. hint_100 then sorts
     * before hint_12 because '0' comes before '2'. The values are 0x7f08049f, 0x7f0804a0 and
     * 0x7f0804a1.
     */
    public static int ic_promotion_hint50_test = 0x7f08049f;

    public static int ic_promotion_hint_100_test = 0x7f0804a0;

    public static int ic_promotion_hint_12_test = 0x7f0804a1;

    public static int ic_promotion_no_ads = 0x7f0804a2;

    public static int ic_promotion_no_watermark = 0x7f0804a3;

    public static int ic_promotion_plan_coin = 0x7f0804a4;

    public static int ic_promotion_remove_ad_test = 0x7f0804a5;

    public static int ic_promotion_remove_ad_tips = 0x7f0804a6;

    public static int ic_promotion_sale = 0x7f0804a7;

    public static int ic_promotion_store_back_test = 0x7f0804a8;

    public static int ic_promotion_store_svip = 0x7f0804a9;

    public static int ic_promotion_store_vip = 0x7f0804aa;

    public static int ic_promotion_unlimited_hint_test = 0x7f0804ab;

    public static int ic_promotion_unlimited_hint_tips = 0x7f0804ac;

    public static int ic_promotion_unlock = 0x7f0804ad;

    public static int ic_pumpkin_props = 0x7f0804ae;

    public static int ic_pumpkin_props_painting = 0x7f0804af;

    public static int ic_push_preview_dialog_close = 0x7f0804b0;

    public static int ic_puzzle_event_close = 0x7f0804b1;

    public static int ic_rate_us_close = 0x7f0804b2;

    public static int ic_rate_us_finger = 0x7f0804b3;

    public static int ic_rate_us_star = 0x7f0804b4;

    public static int ic_rate_us_star_pressed = 0x7f0804b5;

    public static int ic_recommend = 0x7f0804b6;

    public static int ic_red_ad = 0x7f0804b7;

    public static int ic_remove_ad_reward = 0x7f0804b8;

    public static int ic_replay = 0x7f0804b9;

    public static int ic_reset_scale = 0x7f0804ba;

    public static int ic_reward_check = 0x7f0804bb;

    public static int ic_scroll_to_top = 0x7f0804c1;

    public static int ic_search = 0x7f0804c2;

    public static int ic_search_1 = 0x7f0804c3;

    public static int ic_search_2 = 0x7f0804c4;

    public static int ic_search_3 = 0x7f0804c5;

    public static int ic_search_back = 0x7f0804c6;

    public static int ic_search_clear = 0x7f0804c7;

    public static int ic_search_colored = 0x7f0804c8;

    public static int ic_search_delete = 0x7f0804c9;

    public static int ic_search_hot = 0x7f0804ca;

    public static int ic_search_library = 0x7f0804cb;

    public static int ic_search_upgraded = 0x7f0804cc;

    public static int ic_setting_new = 0x7f0804cd;

    public static int ic_settings_back = 0x7f0804ce;

    public static int ic_settings_item_go = 0x7f0804cf;

    public static int ic_settings_stars = 0x7f0804d0;

    public static int ic_share_greet_close = 0x7f0804d1;

    public static int ic_share_greeting_cards = 0x7f0804d2;

    public static int ic_share_greeting_task = 0x7f0804d3;

    public static int ic_sharevideo = 0x7f0804d4;

    public static int ic_sign_ad = 0x7f0804d5;

    public static int ic_sign_complete = 0x7f0804d6;

    public static int ic_sign_light = 0x7f0804d7;

    public static int ic_star = 0x7f0804d8;

    public static int ic_store_back = 0x7f0804d9;

    public static int ic_store_cancel = 0x7f0804da;

    public static int ic_store_hint = 0x7f0804db;

    public static int ic_store_library = 0x7f0804dc;

    public static int ic_store_no_ads = 0x7f0804dd;

    public static int ic_store_paint = 0x7f0804de;

    public static int ic_store_props = 0x7f0804df;

    public static int ic_subscribe_go = 0x7f0804e0;

    public static int ic_super_deals = 0x7f0804e1;

    public static int ic_suspend = 0x7f0804e2;

    public static int ic_sync = 0x7f0804e3;

    public static int ic_tab = 0x7f0804e4;

    public static int ic_tab_bonus = 0x7f0804e5;

    public static int ic_task_dialog_close = 0x7f0804e6;

    public static int ic_task_finish_category_pics = 0x7f0804e7;

    public static int ic_task_finish_daily_pics = 0x7f0804e8;

    public static int ic_task_finish_guess_pics = 0x7f0804e9;

    public static int ic_task_finish_pics = 0x7f0804ea;

    public static int ic_task_light = 0x7f0804eb;

    public static int ic_task_remove_ad = 0x7f0804ec;

    public static int ic_task_reward_dialog_ad = 0x7f0804ed;

    public static int ic_task_reward_dialog_hint = 0x7f0804ee;

    public static int ic_theme_clock_dark = 0x7f0804ef;

    public static int ic_theme_clock_light = 0x7f0804f0;

    public static int ic_theme_close = 0x7f0804f1;

    public static int ic_theme_lock = 0x7f0804f2;

    public static int ic_theme_plan_select = 0x7f0804f3;

    public static int ic_theme_reward_gift = 0x7f0804f4;

    public static int ic_three_hints = 0x7f0804f5;

    public static int ic_trophy = 0x7f0804f6;

    public static int ic_unlock = 0x7f0804f7;

    public static int ic_unlock_all_title = 0x7f0804f8;

    public static int ic_vector_ad_corner = 0x7f0804f9;

    public static int ic_video_white = 0x7f0804fa;

    public static int ic_vip_go = 0x7f0804fb;

    public static int ic_vip_reward = 0x7f0804fc;

    public static int ic_wallpaper_cancel = 0x7f0804fd;

    public static int ic_wallpaper_delete = 0x7f0804fe;

    public static int ic_wallpaper_download = 0x7f0804ff;

    public static int ic_wallpaper_finish_collapse = 0x7f080500;

    public static int ic_wallpaper_finish_expand = 0x7f080501;

    public static int ic_wallpaper_finish_expand_download = 0x7f080502;

    public static int ic_wallpaper_finish_expand_share = 0x7f080503;

    public static int ic_wallpaper_finish_expand_share_video = 0x7f080504;

    public static int ic_wallpaper_finish_expand_wallpaper = 0x7f080505;

    public static int ic_wallpaper_restart = 0x7f080506;

    public static int ic_wallpaper_setwallpaper = 0x7f080507;

    public static int ic_wallpaper_share = 0x7f080508;

    public static int ic_wallpaper_video = 0x7f080509;

    public static int ic_watch_ad = 0x7f08050a;

    public static int ic_watch_ad_dialog_cancel = 0x7f08050b;

    public static int ic_watching_videos = 0x7f08050c;

    public static int ic_watching_videos_svg = 0x7f08050d;

    public static int ic_watermark = 0x7f08050e;

    public static int ic_watermark_thumbnail = 0x7f08050f;

    public static int ic_web_close = 0x7f080510;

    public static int ic_widget = 0x7f080511;

    public static int ic_widget_ad = 0x7f080512;

    public static int ic_widget_cancel = 0x7f080513;

    public static int ic_widget_hint = 0x7f080514;

    public static int ic_widget_hint_disabled = 0x7f080515;

    public static int ic_widget_hint_enable = 0x7f080516;

    public static int ic_widget_step = 0x7f080517;

    public static int icon_cancel = 0x7f080518;

    public static int icon_detail_cancel = 0x7f080519;

    public static int icon_discount_90 = 0x7f08051a;

    public static int icon_download = 0x7f08051b;

    public static int icon_hints_ad = 0x7f08051c;

    public static int icon_no_ads = 0x7f08051d;

    public static int icon_remove_all_ads = 0x7f08051e;

    public static int icon_remove_watermarks = 0x7f08051f;

    public static int icon_settings = 0x7f080520;

    public static int icon_settings_become_vip = 0x7f080521;

    public static int icon_settings_become_vip_done = 0x7f080522;

    public static int icon_settings_checked = 0x7f080523;

    public static int icon_settings_clear_cache = 0x7f080524;

    public static int icon_settings_contact_us = 0x7f080525;

    public static int icon_settings_effect = 0x7f080526;

    public static int icon_settings_highlight_area_gray = 0x7f080527;

    public static int icon_settings_highlight_area_grid_blue = 0x7f080528;

    public static int icon_settings_highlight_area_grid_gray = 0x7f080529;

    public static int icon_settings_highlight_area_grid_pink = 0x7f08052a;

    public static int icon_settings_highlight_areas = 0x7f08052b;

    public static int icon_settings_private_policy = 0x7f08052c;

    public static int icon_settings_rate_us = 0x7f08052d;

    public static int icon_settings_remain_coupons = 0x7f08052e;

    public static int icon_settings_remove_ads = 0x7f08052f;

    public static int icon_settings_show_complete = 0x7f080530;

    public static int icon_settings_switching_color = 0x7f080531;

    public static int icon_settings_terms_of_service = 0x7f080532;

    public static int icon_settings_vibration = 0x7f080533;

    public static int icon_share = 0x7f080534;

    public static int icon_task_back = 0x7f080535;

    public static int icon_task_settings = 0x7f080536;

    public static int icon_today_motto = 0x7f080537;

    public static int icon_unlimited_hints = 0x7f080538;

    public static int icon_unlock_all_event_images = 0x7f080539;

    public static int icon_unlock_all_images = 0x7f08053a;

    public static int img_20_percent_off = 0x7f080546;

    public static int img_40_percent_off = 0x7f080547;

    public static int img_account = 0x7f080548;

    public static int img_achievement_list_header_hint = 0x7f080549;

    public static int img_albums_title = 0x7f08054a;

    public static int img_almost_finished = 0x7f08054b;

    /**
     * Begins a set of twelve names that each have a plain field and a _disabled field, on
     * consecutive values with the plain one first. Here aquarius is 0x7f08054c and
     * aquarius_disabled is 0x7f08054d. The pairs are spread through the img_ range in alphabetical
     * order, interleaved with other fields.
     */
    public static int img_aquarius = 0x7f08054c;

    public static int img_aquarius_disabled = 0x7f08054d;

    public static int img_aries = 0x7f08054e;

    public static int img_aries_disabled = 0x7f08054f;

    public static int img_arrow_bottom = 0x7f080550;

    public static int img_arrow_top = 0x7f080551;

    public static int img_badge_quest_no_data = 0x7f080552;

    public static int img_badge_quest_reward_ad_ticket = 0x7f080553;

    public static int img_badge_quest_reward_hint = 0x7f080554;

    public static int img_badge_quest_reward_title = 0x7f080555;

    public static int img_badge_quest_title = 0x7f080556;

    public static int img_banner_bottom = 0x7f080557;

    public static int img_banner_unlocked = 0x7f080558;

    public static int img_bg = 0x7f080559;

    public static int img_bg_albums = 0x7f08055a;

    public static int img_bg_albums_big = 0x7f08055b;

    public static int img_bg_bottom = 0x7f08055c;

    public static int img_bg_finish_rectangle = 0x7f08055d;

    public static int img_bg_gifts = 0x7f08055e;

    public static int img_bg_recommend = 0x7f08055f;

    public static int img_bg_tab_layout = 0x7f080560;

    public static int img_bg_theme = 0x7f080561;

    public static int img_bg_theme_fantasy = 0x7f080562;

    public static int img_bg_weekend_surprise = 0x7f080563;

    public static int img_blind_preview = 0x7f080564;

    public static int img_bonus_coins = 0x7f080565;

    public static int img_bonus_reward_title = 0x7f080566;

    public static int img_bottom_transparent = 0x7f080567;

    public static int img_btn_get = 0x7f080568;

    public static int img_btn_unlock = 0x7f080569;

    public static int img_bucket = 0x7f08056a;

    public static int img_bucket_progress = 0x7f08056b;

    public static int img_calendar_bg = 0x7f08056c;

    public static int img_calendar_explain = 0x7f08056d;

    /**
     * This pair and the next one are adjacent: cancer and cancer_disabled are 0x7f08056e and
     * 0x7f08056f, and capricornus and capricornus_disabled are 0x7f080570 and 0x7f080571.
     */
    public static int img_cancer = 0x7f08056e;

    public static int img_cancer_disabled = 0x7f08056f;

    public static int img_capricornus = 0x7f080570;

    public static int img_capricornus_disabled = 0x7f080571;

    public static int img_card_event_use_coupon = 0x7f080572;

    public static int img_card_event_use_coupon_light = 0x7f080573;

    public static int img_card_event_use_coupon_title = 0x7f080574;

    public static int img_card_flip = 0x7f080575;

    public static int img_click_to_sync = 0x7f080576;

    /**
     * The coin amounts sort as text (1000, 20, 2000, 400) and take 0x7f080577 to 0x7f08057a. So
     * the 20 field's value sits between those of 1000 and 2000.
     */
    public static int img_coins_1000 = 0x7f080577;

    public static int img_coins_20 = 0x7f080578;

    public static int img_coins_2000 = 0x7f080579;

    public static int img_coins_400 = 0x7f08057a;

    public static int img_completed_all_daily_image = 0x7f08057b;

    public static int img_congratulations_hints = 0x7f08057c;

    public static int img_congratulations_light = 0x7f08057d;

    public static int img_congratulations_mark = 0x7f08057e;

    public static int img_constellation_banner = 0x7f08057f;

    public static int img_constellation_finish_dialog_top = 0x7f080580;

    public static int img_constellation_star_fulled = 0x7f080581;

    public static int img_constellation_star_not_fulled = 0x7f080582;

    public static int img_constellation_task_mask_lock = 0x7f080583;

    public static int img_constellation_task_mask_unlock = 0x7f080584;

    public static int img_constellations_event_video_dialog = 0x7f080585;

    public static int img_constellations_gift = 0x7f080586;

    public static int img_constellations_star_title = 0x7f080587;

    public static int img_coupon_month = 0x7f080588;

    public static int img_coupon_week = 0x7f080589;

    public static int img_coupon_year = 0x7f08058a;

    public static int img_daily_badge = 0x7f08058b;

    public static int img_daily_badge_rule = 0x7f08058c;

    public static int img_daily_entry = 0x7f08058d;

    public static int img_daily_guide = 0x7f08058e;

    public static int img_daily_legacy_calendar = 0x7f08058f;

    public static int img_daily_legacy_mask = 0x7f080590;

    public static int img_daily_quest_congratulations = 0x7f080591;

    public static int img_daily_quest_hint_1 = 0x7f080592;

    public static int img_daily_quest_hint_2 = 0x7f080593;

    public static int img_daily_quest_hint_reward_1 = 0x7f080594;

    public static int img_daily_quest_hint_reward_2 = 0x7f080595;

    public static int img_daily_reward_hint = 0x7f080596;

    public static int img_daily_reward_lock = 0x7f080597;

    public static int img_daily_reward_unlocked = 0x7f080598;

    public static int img_default_banner = 0x7f080599;

    public static int img_detail_ad_divider = 0x7f08059a;

    public static int img_details_gift = 0x7f08059b;

    public static int img_dialog_button_library_gift = 0x7f08059c;

    public static int img_diamond_store = 0x7f08059d;

    public static int img_double_hints_animation_bg = 0x7f08059e;

    public static int img_double_hints_animation_fg = 0x7f08059f;

    public static int img_effect_not_show = 0x7f0805a0;

    public static int img_effect_show = 0x7f0805a1;

    public static int img_empty = 0x7f0805a2;

    public static int img_event_bg = 0x7f0805a3;

    public static int img_event_card_collection = 0x7f0805a4;

    public static int img_event_dark_fantasy = 0x7f0805a5;

    public static int img_event_limited_theme = 0x7f0805a6;

    public static int img_event_lock = 0x7f0805a7;

    public static int img_event_lock_divider = 0x7f0805a8;

    public static int img_event_love_journey = 0x7f0805a9;

    public static int img_event_sexy_trends = 0x7f0805aa;

    public static int img_event_unlock_bg = 0x7f0805ab;

    public static int img_event_unlock_pic = 0x7f0805ac;

    /**
     * Numbered fields 1 to 3 take 0x7f0805ad to 0x7f0805af. The _balloon field follows at
     * 0x7f0805b0 because a letter sorts after a digit.
     */
    public static int img_exciting_news_1 = 0x7f0805ad;

    public static int img_exciting_news_2 = 0x7f0805ae;

    public static int img_exciting_news_3 = 0x7f0805af;

    public static int img_exciting_news_balloon = 0x7f0805b0;

    public static int img_fb_bonus = 0x7f0805b1;

    public static int img_fb_entrance = 0x7f0805b2;

    public static int img_fb_go = 0x7f0805b3;

    public static int img_fill_progress = 0x7f0805b4;

    public static int img_finished_bottom = 0x7f0805b5;

    public static int img_flop_button = 0x7f0805b6;

    public static int img_free_vip = 0x7f0805b7;

    public static int img_furious_racing_event_finish_all_dialog_title = 0x7f0805b8;

    public static int img_furious_racing_event_finish_dialog_title = 0x7f0805b9;

    public static int img_furious_racing_event_puzzle = 0x7f0805ba;

    /**
     * The plain puzzle field (0x7f0805ba) comes first, then puzzle_1 to puzzle_6 at 0x7f0805bb to
     * 0x7f0805c0. For puzzle_N the value is 0x7f0805ba + N; for example, puzzle_6 is 0x7f0805c0.
     */
    public static int img_furious_racing_event_puzzle_1 = 0x7f0805bb;

    public static int img_furious_racing_event_puzzle_2 = 0x7f0805bc;

    public static int img_furious_racing_event_puzzle_3 = 0x7f0805bd;

    public static int img_furious_racing_event_puzzle_4 = 0x7f0805be;

    public static int img_furious_racing_event_puzzle_5 = 0x7f0805bf;

    public static int img_furious_racing_event_puzzle_6 = 0x7f0805c0;

    public static int img_furious_racing_event_title = 0x7f0805c1;

    public static int img_furious_racing_event_top = 0x7f0805c2;

    public static int img_furious_racing_finish_dialog = 0x7f0805c3;

    public static int img_gallery_bonus = 0x7f0805c4;

    public static int img_gemini = 0x7f0805c5;

    public static int img_gemini_disabled = 0x7f0805c6;

    public static int img_get_reward_sunshine = 0x7f0805c7;

    public static int img_gif_congratulations = 0x7f0805c8;

    public static int img_gift_library = 0x7f0805c9;

    public static int img_google_play = 0x7f0805ca;

    public static int img_halloween_tab_view_bg = 0x7f0805cb;

    public static int img_has_other_daily_image = 0x7f0805cc;

    public static int img_hint_reward_title = 0x7f0805cd;

    public static int img_hints_12 = 0x7f0805ce;

    public static int img_item_luck_flop_shadow = 0x7f0805cf;

    public static int img_jigsaw_done_rotate = 0x7f0805d0;

    public static int img_jigsaw_progress_rotate = 0x7f0805d1;

    public static int img_jigsaw_share_mask_landscape = 0x7f0805d2;

    public static int img_jigsaw_share_mask_square = 0x7f0805d3;

    public static int img_latest_event_title = 0x7f0805d4;

    public static int img_leo = 0x7f0805d5;

    public static int img_leo_disabled = 0x7f0805d6;

    public static int img_level_divider = 0x7f0805d7;

    public static int img_libra = 0x7f0805d8;

    public static int img_libra_disabled = 0x7f0805d9;

    public static int img_library_explore_more = 0x7f0805da;

    public static int img_library_top_mask = 0x7f0805db;

    public static int img_living_title_arrow = 0x7f0805dc;

    public static int img_log_in_on_different_device = 0x7f0805dd;

    public static int img_login_top = 0x7f0805de;

    public static int img_logout = 0x7f0805df;

    /**
     * longpress_1 to _4 take 0x7f0805e0 to 0x7f0805e3, and _guide follows at 0x7f0805e4 after the
     * digits.
     */
    public static int img_longpress_1 = 0x7f0805e0;

    public static int img_longpress_2 = 0x7f0805e1;

    public static int img_longpress_3 = 0x7f0805e2;

    public static int img_longpress_4 = 0x7f0805e3;

    public static int img_longpress_guide = 0x7f0805e4;

    public static int img_lucky_flop_placeholder = 0x7f0805e5;

    public static int img_lucky_flop_text = 0x7f0805e6;

    public static int img_lucky_flop_video = 0x7f0805e7;

    public static int img_mark_music = 0x7f0805e8;

    public static int img_module_daily_date_big = 0x7f0805e9;

    public static int img_module_daily_detail_back = 0x7f0805ea;

    public static int img_module_daily_today = 0x7f0805eb;

    public static int img_module_designer_detail_banner_mask = 0x7f0805ec;

    public static int img_module_detail_banner_mask = 0x7f0805ed;

    public static int img_my_work_top_view_title = 0x7f0805ee;

    public static int img_mystery_pumpkin_disabled = 0x7f0805ef;

    public static int img_mystery_pumpkin_enabled = 0x7f0805f0;

    public static int img_mystery_rewards_bg = 0x7f0805f1;

    public static int img_mystery_rewards_title = 0x7f0805f2;

    public static int img_network_error = 0x7f0805f3;

    public static int img_network_error1 = 0x7f0805f4;

    public static int img_news_guide = 0x7f0805f5;

    public static int img_news_reward_coupon = 0x7f0805f6;

    public static int img_news_title = 0x7f0805f7;

    public static int img_number_bg = 0x7f0805f8;

    public static int img_paint_task_loading = 0x7f0805f9;

    public static int img_pisces = 0x7f0805fa;

    public static int img_pisces_disabled = 0x7f0805fb;

    public static int img_pop_coins = 0x7f0805fc;

    public static int img_pop_offline_install = 0x7f0805fd;

    public static int img_pop_offline_mask = 0x7f0805fe;

    public static int img_pop_offline_pics = 0x7f0805ff;

    public static int img_pop_offline_wifi = 0x7f080600;

    public static int img_premium_top = 0x7f080601;

    public static int img_princess_event_hidden = 0x7f080602;

    public static int img_princess_event_task_hidden_highlight = 0x7f080603;

    public static int img_princess_event_task_hidden_lock = 0x7f080604;

    public static int img_princess_event_task_wallpaper_highlight = 0x7f080605;

    public static int img_princess_event_task_wallpaper_lock = 0x7f080606;

    public static int img_princess_event_task_wallpaper_unlocked = 0x7f080607;

    public static int img_princess_event_title = 0x7f080608;

    public static int img_princess_event_video_dialog = 0x7f080609;

    public static int img_promotion_bottom = 0x7f08060a;

    public static int img_props_number = 0x7f08060b;

    public static int img_pumpkin = 0x7f08060c;

    public static int img_pumpkin_congratulations = 0x7f08060d;

    public static int img_pumpkin_selector = 0x7f08060e;

    public static int img_pumpkin_tips = 0x7f08060f;

    /**
     * The six numbered lock fields take 0x7f080610 to 0x7f080615, so lock_N is 0x7f08060f + N.
     */
    public static int img_puzzle_event_lock_1 = 0x7f080610;

    public static int img_puzzle_event_lock_2 = 0x7f080611;

    public static int img_puzzle_event_lock_3 = 0x7f080612;

    public static int img_puzzle_event_lock_4 = 0x7f080613;

    public static int img_puzzle_event_lock_5 = 0x7f080614;

    public static int img_puzzle_event_lock_6 = 0x7f080615;

    public static int img_puzzle_event_poster_border = 0x7f080616;

    /**
     * Five numbered puzzle fields follow on the consecutive values 0x7f080617 to 0x7f08061b. The
     * rule for the lock fields does not carry over: puzzle_5 is 0x7f08061a, which is the first
     * value plus 3, not plus 4. Read the value from the field itself rather than deriving it from
     * the number in the name.
     */
    public static int img_puzzle_event_puzzle_1 = 0x7f080617;

    public static int img_puzzle_event_puzzle_2 = 0x7f080618;

    public static int img_puzzle_event_puzzle_3 = 0x7f080619;

    public static int img_puzzle_event_puzzle_5 = 0x7f08061a;

    public static int img_puzzle_event_puzzle_6 = 0x7f08061b;

    public static int img_rate_us = 0x7f08061c;

    public static int img_recommend_list_transfer_item_cancel = 0x7f08061d;

    public static int img_recommend_tag_card = 0x7f08061e;

    public static int img_recommend_tag_puzzle = 0x7f08061f;

    public static int img_remove_ad_no_ad = 0x7f080620;

    public static int img_remove_ads_add = 0x7f080621;

    public static int img_remove_ads_vip = 0x7f080622;

    public static int img_remove_all_ads = 0x7f080623;

    public static int img_remove_watermark = 0x7f080624;

    public static int img_remove_watermark_app_icon = 0x7f080625;

    public static int img_return_reward_title = 0x7f080626;

    public static int img_reward_ad_ticket = 0x7f080627;

    public static int img_reward_break_hint = 0x7f080628;

    public static int img_reward_break_hint_flash = 0x7f080629;

    public static int img_reward_break_title = 0x7f08062a;

    public static int img_reward_gift_hint_1 = 0x7f08062b;

    public static int img_reward_gift_hint_2 = 0x7f08062c;

    public static int img_reward_hint = 0x7f08062d;

    public static int img_reward_light = 0x7f08062e;

    public static int img_reward_loading = 0x7f08062f;

    public static int img_reward_loading_dialog_done_hint = 0x7f080630;

    public static int img_reward_loading_dialog_done_unlock = 0x7f080631;

    public static int img_reward_loading_dialog_loading = 0x7f080632;

    public static int img_reward_loading_top_hint = 0x7f080633;

    public static int img_reward_loading_top_unlock = 0x7f080634;

    public static int img_reward_loading_unlock_watch_button_video = 0x7f080635;

    public static int img_rewards_bg = 0x7f080636;

    public static int img_sagittarius = 0x7f080637;

    public static int img_sagittarius_disabled = 0x7f080638;

    public static int img_scorpio = 0x7f080639;

    public static int img_scorpio_disabled = 0x7f08063a;

    public static int img_search_pic = 0x7f08063b;

    public static int img_select_theme_title_grove = 0x7f08063c;

    public static int img_select_theme_title_sky = 0x7f08063d;

    public static int img_splash = 0x7f08063e;

    public static int img_splash_app_name = 0x7f08063f;

    public static int img_star = 0x7f080640;

    public static int img_start = 0x7f080641;

    public static int img_store_lock = 0x7f080642;

    public static int img_store_monthly_normal = 0x7f080643;

    public static int img_store_monthly_selected = 0x7f080644;

    public static int img_store_vip_bg = 0x7f080645;

    public static int img_store_weekly_normal = 0x7f080646;

    public static int img_store_weekly_selected = 0x7f080647;

    public static int img_tab_gift = 0x7f080648;

    public static int img_tab_halloween = 0x7f080649;

    /**
     * 20off and 72off sort by their leading digits and take 0x7f08064a and 0x7f08064b. The text
     * fields that follow (biggest_discount, current_level and so on) continue the run up to
     * 0x7f080651.
     */
    public static int img_tag_20off = 0x7f08064a;

    public static int img_tag_72off = 0x7f08064b;

    public static int img_tag_biggest_discount = 0x7f08064c;

    public static int img_tag_current_level = 0x7f08064d;

    public static int img_tag_not_obtained = 0x7f08064e;

    public static int img_tag_premium_hot = 0x7f08064f;

    public static int img_tag_sale = 0x7f080650;

    public static int img_tag_unclaimed = 0x7f080651;

    public static int img_task_complete = 0x7f080652;

    public static int img_task_congratulation = 0x7f080653;

    public static int img_task_list_transfer_item_ad = 0x7f080654;

    public static int img_task_list_transfer_item_cancel = 0x7f080655;

    public static int img_taurus = 0x7f080656;

    public static int img_taurus_disabled = 0x7f080657;

    public static int img_thanks_for_trying = 0x7f080658;

    public static int img_theme = 0x7f080659;

    public static int img_theme_beach = 0x7f08065a;

    public static int img_theme_event_title = 0x7f08065b;

    public static int img_theme_fantasy = 0x7f08065c;

    public static int img_theme_future = 0x7f08065d;

    public static int img_theme_grove = 0x7f08065e;

    public static int img_theme_sea = 0x7f08065f;

    public static int img_theme_sky = 0x7f080660;

    public static int img_three_hints_animation_bg = 0x7f080661;

    public static int img_tips_new = 0x7f080662;

    public static int img_title_hints = 0x7f080663;

    public static int img_title_props = 0x7f080664;

    public static int img_title_store = 0x7f080665;

    public static int img_tittle_card = 0x7f080666;

    public static int img_tittle_puzzles = 0x7f080667;

    public static int img_today_exhibition_text = 0x7f080668;

    public static int img_ugc_upload = 0x7f080669;

    public static int img_unlock_all_event_images = 0x7f08066a;

    public static int img_unlock_event_dialog_button = 0x7f08066b;

    public static int img_unlock_event_title = 0x7f08066c;

    public static int img_unlock_halloween_pics = 0x7f08066d;

    public static int img_video_black = 0x7f08066e;

    public static int img_video_dark = 0x7f08066f;

    public static int img_video_disable = 0x7f080670;

    public static int img_video_enable_dark = 0x7f080671;

    public static int img_video_enable_light = 0x7f080672;

    public static int img_video_light = 0x7f080673;

    public static int img_view_badge = 0x7f080674;

    public static int img_view_badge_go = 0x7f080675;

    public static int img_vip_icon = 0x7f080676;

    public static int img_virgo = 0x7f080677;

    public static int img_virgo_disabled = 0x7f080678;

    public static int img_widget_ad = 0x7f080679;

    public static int img_widget_hint = 0x7f08067a;

    public static int img_win_the_prize_title = 0x7f08067b;

    public static int img_xmas_bottom_tab_guide = 0x7f08067c;

    public static int in_progress_notification_bg = 0x7f08067d;

    public static int in_progress_notification_icon = 0x7f08067e;

    /**
     * The iv_ fields are not consecutive. next_month is 0x7f080680, silver_app_name is 0x7f080681
     * and up_month is 0x7f080682; loading_bg continues at 0x7f080683.
     */
    public static int iv_next_month = 0x7f080680;

    public static int iv_silver_app_name = 0x7f080681;

    public static int iv_up_month = 0x7f080682;

    public static int loading_bg = 0x7f080683;

    /**
     * Another large gap: loading_bg is 0x7f080683 and module_designer_item_mask is 0x7f080743, a
     * difference of 0xc0 (192).
     */
    public static int module_designer_item_mask = 0x7f080743;

    public static int module_detail_bg = 0x7f080744;

    public static int module_fragment_bg = 0x7f080745;

    public static int my_work_tab_indicator = 0x7f08075c;

    public static int navpop = 0x7f08075e;

    public static int network_error_try_again_btn_bg = 0x7f08075f;

    public static int notify_reward_count_bg = 0x7f08076e;

    public static int notify_reward_flash = 0x7f08076f;

    public static int notify_reward_light = 0x7f080770;

    public static int paint_ic_refresh = 0x7f080774;

    public static int painting_list_tab_indicator = 0x7f080775;

    public static int premium_ic_go_2 = 0x7f080789;

    public static int progress_achievement_detail = 0x7f08078a;

    public static int progress_achievement_return_day = 0x7f08078b;

    public static int progress_badge_quest = 0x7f08078c;

    public static int progress_badge_quest_guide = 0x7f08078d;

    public static int progress_double_hints_view = 0x7f08078e;

    public static int progress_download = 0x7f08078f;

    public static int progress_download_finish_view = 0x7f080790;

    public static int progress_horizontal_bucket = 0x7f080791;

    public static int progress_horizontal_green = 0x7f080792;

    public static int progress_horizontal_green_corner = 0x7f080793;

    public static int progress_horizontal_painting_loading = 0x7f080794;

    public static int promotion_bg_test = 0x7f080795;

    public static int promotion_explain = 0x7f080796;

    public static int promotion_section_background = 0x7f080797;

    public static int promotion_store_btn_hint_action_test = 0x7f080798;

    public static int promotion_store_remove_ad_btn_bg = 0x7f080799;

    public static int promotion_store_test_year_plan_title_text = 0x7f08079a;

    public static int promotion_title = 0x7f08079b;

    /**
     * The six default banners take 0x7f08079c to 0x7f0807a1, so banner_N is 0x7f08079b + N.
     */
    public static int push_default_banner_1 = 0x7f08079c;

    public static int push_default_banner_2 = 0x7f08079d;

    public static int push_default_banner_3 = 0x7f08079e;

    public static int push_default_banner_4 = 0x7f08079f;

    public static int push_default_banner_5 = 0x7f0807a0;

    public static int push_default_banner_6 = 0x7f0807a1;

    public static int rare_tag = 0x7f0807a2;

    /**
     * Dialog images 1 to 5 take 0x7f0807a3 to 0x7f0807a7. The _default field follows at 0x7f0807a8
     * because letters sort after digits.
     */
    public static int rate_us_dialog_img_1 = 0x7f0807a3;

    public static int rate_us_dialog_img_2 = 0x7f0807a4;

    public static int rate_us_dialog_img_3 = 0x7f0807a5;

    public static int rate_us_dialog_img_4 = 0x7f0807a6;

    public static int rate_us_dialog_img_5 = 0x7f0807a7;

    public static int rate_us_dialog_img_default = 0x7f0807a8;

    public static int rate_us_star_bg = 0x7f0807a9;

    public static int reward_tag = 0x7f0807aa;

    public static int select_feedback_text_color = 0x7f0807ac;

    public static int shape_bottom_tab = 0x7f0807ad;

    public static int shape_save_finish_native_bg = 0x7f0807ae;

    public static int shape_save_finish_native_border = 0x7f0807af;

    public static int splash_bg = 0x7f0807ca;

    public static int switch_remind_me_thumb = 0x7f0807cb;

    public static int switch_remind_me_track = 0x7f0807cc;

    /**
     * Starts thirteen activated/inactivated pairs, each with _activated first and _inactivated one
     * value higher; here they are 0x7f0807cd and 0x7f0807ce. tab_indicator (0x7f0807d7) and
     * tab_red_dot (0x7f0807e4) fall between pairs. Because of that, pairs after them begin on odd
     * values, for example library at 0x7f0807d8 and 0x7f0807d9.
     */
    public static int tab_card_activated = 0x7f0807cd;

    public static int tab_card_inactivated = 0x7f0807ce;

    public static int tab_christmas_activated = 0x7f0807cf;

    public static int tab_christmas_inactivated = 0x7f0807d0;

    public static int tab_daily_activated = 0x7f0807d1;

    public static int tab_daily_inactivated = 0x7f0807d2;

    public static int tab_discover_activated = 0x7f0807d3;

    public static int tab_discover_inactivated = 0x7f0807d4;

    public static int tab_event_activated = 0x7f0807d5;

    public static int tab_event_inactivated = 0x7f0807d6;

    public static int tab_indicator = 0x7f0807d7;

    public static int tab_library_activated = 0x7f0807d8;

    public static int tab_library_inactivated = 0x7f0807d9;

    public static int tab_module_activated = 0x7f0807da;

    public static int tab_module_inactivated = 0x7f0807db;

    public static int tab_my_works_activated = 0x7f0807dc;

    public static int tab_my_works_inactivated = 0x7f0807dd;

    public static int tab_news_activated = 0x7f0807de;

    public static int tab_news_inactivated = 0x7f0807df;

    public static int tab_puzzle_activated = 0x7f0807e0;

    public static int tab_puzzle_inactivated = 0x7f0807e1;

    public static int tab_ranking_activated = 0x7f0807e2;

    public static int tab_ranking_inactivated = 0x7f0807e3;

    public static int tab_red_dot = 0x7f0807e4;

    public static int tab_theme_activated = 0x7f0807e5;

    public static int tab_theme_inactivated = 0x7f0807e6;

    public static int tab_vip_activated = 0x7f0807e7;

    public static int tab_vip_inactivated = 0x7f0807e8;

    /**
     * The tag_ fields run from 0x7f0807e9 to 0x7f0807f6 without a gap, in alphabetical order of
     * the word after the prefix.
     */
    public static int tag_animated = 0x7f0807e9;

    public static int tag_blend = 0x7f0807ea;

    public static int tag_daily = 0x7f0807eb;

    public static int tag_featured = 0x7f0807ec;

    public static int tag_finished = 0x7f0807ed;

    public static int tag_gift = 0x7f0807ee;

    public static int tag_hot = 0x7f0807ef;

    public static int tag_mystery = 0x7f0807f0;

    public static int tag_new = 0x7f0807f1;

    public static int tag_progress_bg = 0x7f0807f2;

    public static int tag_reward_check_in = 0x7f0807f3;

    public static int tag_special = 0x7f0807f4;

    public static int tag_vip = 0x7f0807f5;

    public static int tag_wallpaper = 0x7f0807f6;

    public static int task_detail_dialog_btn_bg = 0x7f0807f7;

    public static int task_finish_tile_bg = 0x7f0807f8;

    public static int task_finished_bg = 0x7f0807f9;

    public static int task_finished_btn_continue_bg = 0x7f0807fa;

    public static int task_finished_header = 0x7f0807fb;

    public static int task_list_item_border = 0x7f0807fc;

    public static int task_list_item_border_wallpaper = 0x7f0807fd;

    public static int task_list_item_loading_border = 0x7f0807fe;

    public static int top_gather_props_icon = 0x7f080804;

    public static int top_props_icon = 0x7f080805;

    /**
     * The eighteen frame fields use two-digit numbers, so name order matches frame order. Frame k
     * has the value 0x7f080806 + k; for example, touch_animation_10 is 0x7f080806 + 0xa =
     * 0x7f080810, and touch_animation_17 is 0x7f080817.
     */
    public static int touch_animation_00 = 0x7f080806;

    public static int touch_animation_01 = 0x7f080807;

    public static int touch_animation_02 = 0x7f080808;

    public static int touch_animation_03 = 0x7f080809;

    public static int touch_animation_04 = 0x7f08080a;

    public static int touch_animation_05 = 0x7f08080b;

    public static int touch_animation_06 = 0x7f08080c;

    public static int touch_animation_07 = 0x7f08080d;

    public static int touch_animation_08 = 0x7f08080e;

    public static int touch_animation_09 = 0x7f08080f;

    public static int touch_animation_10 = 0x7f080810;

    public static int touch_animation_11 = 0x7f080811;

    public static int touch_animation_12 = 0x7f080812;

    public static int touch_animation_13 = 0x7f080813;

    public static int touch_animation_14 = 0x7f080814;

    public static int touch_animation_15 = 0x7f080815;

    public static int touch_animation_16 = 0x7f080816;

    public static int touch_animation_17 = 0x7f080817;

    /**
     * The _list field sorts after every numbered frame because 'l' comes after the digits. It
     * takes the next value, 0x7f080818, one past frame 17.
     */
    public static int touch_animation_list = 0x7f080818;

    /**
     * Another gap: touch_animation_list is 0x7f080818 and this field is 0x7f080870, a difference
     * of 0x58 (88).
     */
    public static int tv_daily_play = 0x7f080870;

    public static int unlock_card_btn_icon = 0x7f080871;

    public static int video_finish = 0x7f080872;

    public static int video_finish_land = 0x7f080873;

    public static int video_finish_wallpaper = 0x7f080874;

    public static int view_reward_bg = 0x7f080875;

    public static int wallpaper_task_finished_btn_continue_bg = 0x7f080876;

    /**
     * The last and highest value in the table, 0x7f080877; no field here holds a larger value.
     */
    public static int widget_dialog_preview = 0x7f080877;
}
