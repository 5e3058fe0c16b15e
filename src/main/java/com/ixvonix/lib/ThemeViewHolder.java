/*
 * Row holder for a theme entry: it hands the view and listener to TaskBriefViewHolder, then
 * resolves the badge, theme title, start date and divider line views once from ResourceIds and
 * keeps them.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ThemeViewHolder extends TaskBriefViewHolder {
    public final View itemView;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView themeTitleView;
    public final AppCompatTextView startDateView;
    public final View lineView;
    /** The row's date format ("dd MMM"), built on first use. */
    public final Lazy dateFormat = CoroutineLauncher.lazyFormatter(AnimationConfig.SHORT_DATE);

    public ThemeViewHolder(View view, PaintingTaskListener2 listener) {
        super(view, listener, 0);
        this.itemView = view;
        View findViewById = view.findViewById(ResourceIds.iv_badge);
        // Each lookup goes through Checks.requireValue with a label naming the call before it is
        // cast, so a wrong view type under an id fails here with ClassCastException.
        Checks.requireValue(findViewById, "view.findViewById(ResourceIds.iv_badge)");
        this.badgeView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(ResourceIds.tv_theme_title);
        Checks.requireValue(findViewById2, "view.findViewById(ResourceIds.tv_theme_title)");
        this.themeTitleView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.tv_start_date);
        Checks.requireValue(findViewById3, "view.findViewById(ResourceIds.tv_start_date)");
        this.startDateView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(ResourceIds.view_line);
        Checks.requireValue(findViewById4, "view.findViewById(ResourceIds.view_line)");
        // The line is kept as a plain View, with no cast, so any view type in the layout works.
        this.lineView = findViewById4;
    }
}
