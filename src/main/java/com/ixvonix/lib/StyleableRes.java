/*
 * Pairs each custom view's attr table with the indices used to read the values it gets back. Some
 * tables are literal arrays written here, while others point at arrays of the generated
 * com.norsalix.art.R class, so their contents follow that class. Within each group the index
 * fields run from 0 upward in the alphabetical order of their attr names. A view obtains a
 * TypedArray with a table, then reads each value with the matching index.
 */
package com.ixvonix.lib;

/**
 * Styleable tables of the app's custom views. Each array holds the attr resource ids (type 0x04
 * of package 0x7f) that the view reads, in rising order, and each Name_attr int is the index of
 * that attr in its array, as passed to TypedArray getters. The fields are static but not final.
 */
public abstract class StyleableRes {
    /**
     * A one-entry table, so its only valid index is 0.
     */
    public static int[] BannerAdView = { 0x7f040703 };
    public static int BannerAdView_banner_event_from = 0;

    /**
     * Index 0 below is valid only while card_task_type sits first in this generated array.
     */
    public static int[] CardEventTaskView = com.norsalix.art.R.styleable.CardEventTaskView;
    public static int CardEventTaskView_card_task_type = 0;

    /**
     * The indices 0 to 5 below must stay in step with these six ids, so inserting an attr shifts
     * every index after its slot.
     */
    public static int[] CheckInRewardItemView = { 0x7f040707, 0x7f040709, 0x7f04071b, 0x7f04071c, 0x7f04071d, 0x7f04071e };
    public static int CheckInRewardItemView_current_day_bg = 0;
    public static int CheckInRewardItemView_future_day_bg = 1;
    public static int CheckInRewardItemView_reward_day_number = 2;
    public static int CheckInRewardItemView_reward_item_icon1 = 3;
    public static int CheckInRewardItemView_reward_item_icon2 = 4;
    public static int CheckInRewardItemView_reward_type_number = 5;

    public static int[] CircularProgressView = { 0x7f040700, 0x7f040713, 0x7f04071f };
    public static int CircularProgressView_active_color = 0;
    public static int CircularProgressView_inactive_color = 1;
    public static int CircularProgressView_stroke_width = 2;

    public static int[] ConstellationView = com.norsalix.art.R.styleable.ConstellationView;
    public static int ConstellationView_constellation = 0;

    /**
     * Ten entries, indices 0 to 9; is_unlimited_hints takes the last slot, 9, after the halloween_
     * names.
     */
    public static int[] HalloweenPromotionStoreHintsPlanView = { 0x7f04070a, 0x7f04070b, 0x7f04070c, 0x7f04070d, 0x7f04070e, 0x7f04070f, 0x7f040710, 0x7f040711, 0x7f040712, 0x7f040715 };
    public static int HalloweenPromotionStoreHintsPlanView_halloween_button_bg = 0;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_coupon_bg = 1;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_action = 2;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_bg = 3;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_bold_title = 4;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_count = 5;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_icon = 6;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_large_layout = 7;
    public static int HalloweenPromotionStoreHintsPlanView_halloween_hint_title = 8;
    public static int HalloweenPromotionStoreHintsPlanView_is_unlimited_hints = 9;

    public static int[] PrincessEventTaskView = com.norsalix.art.R.styleable.PrincessEventTaskView;
    public static int PrincessEventTaskView_princess_task_type = 0;

    public static int[] ProgressImageView = { 0x7f040702, 0x7f040714 };
    public static int ProgressImageView_background_res_id = 0;
    public static int ProgressImageView_is_left = 1;

    /**
     * Three indices point into this generated array, so it must hold at least three entries,
     * ordered as effect_on, lottieFileName, lottieImageAssetsFolder.
     */
    public static int[] SettingsAnimEffectItem = com.norsalix.art.R.styleable.SettingsAnimEffectItem;
    public static int SettingsAnimEffectItem_effect_on = 0;
    public static int SettingsAnimEffectItem_lottieFileName = 1;
    public static int SettingsAnimEffectItem_lottieImageAssetsFolder = 2;

    public static int[] SettingsHighlightAreaItem = { 0x7f040701, 0x7f040705, 0x7f040718, 0x7f040719 };
    public static int SettingsHighlightAreaItem_apply_skin = 0;
    public static int SettingsHighlightAreaItem_checked = 1;
    public static int SettingsHighlightAreaItem_metaphor = 2;
    public static int SettingsHighlightAreaItem_pattern = 3;

    public static int[] ThemeItemView = { 0x7f040720, 0x7f040721 };
    public static int ThemeItemView_theme_item_preview = 0;
    public static int ThemeItemView_theme_item_title = 1;
}
