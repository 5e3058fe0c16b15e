package com.ixvonix.lib;

/**
 * Dimension resource ids, used where the code asks the resources for a size. The ids are pinned in
 * res/values/public_dimens_and_dialogs.xml (banner_height in public_banner_height.xml).
 */
public final class DimenRes {
    public static final int bonus_tag_padding = 0x7f0b01ab;
    public static final int default_circular_progress_stroke_width = 0x7f0b01ac;
    public static final int module_theme_item_vertical_margin = 0x7f0b01ad;
    public static final int task_brief_item_horizontal_half_margin = 0x7f0b01ae;
    public static final int rate_us_star_margin = 0x7f0b01af;
    public static final int banner_height = 0x7f0b01b0;

    private DimenRes() {
    }
}
