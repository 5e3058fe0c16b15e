package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Dimension resource ids, used where the code asks the resources for a size.
 */
public final class DimenRes {
    public static final int bonus_tag_padding = R.dimen.bonus_tag_padding;
    public static final int default_circular_progress_stroke_width = R.dimen.default_circular_progress_stroke_width;
    public static final int module_theme_item_vertical_margin = R.dimen.module_theme_item_vertical_margin;
    public static final int task_brief_item_horizontal_half_margin = R.dimen.task_brief_item_horizontal_half_margin;

    private DimenRes() {
    }
}
