/*
 * A settings row showing a drawable preview and a check mark, configured entirely from XML
 * attributes in the constructor. It reads the preview drawable, the initial checked state, a
 * highlight pattern number and a skin flag. Callers can read the pattern and skin flag, change the
 * skin flag, and toggle the check mark afterwards.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StyleableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsHighlightAreaItem extends ConstraintLayout {

    /**
     * Used as the highlight pattern when the XML gives no pattern attribute.
     */
    public static final int defaultPattern = 3;
    public final int highlightPattern;
    public final AppCompatImageView checkedView;
    public boolean applySkin = true;

    public final AppCompatImageView metaphorView;

    public SettingsHighlightAreaItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(LayoutRes.layout_settings_highlight_area_item, this, true);
        this.metaphorView = findViewById(ResourceIds.iv_metaphor);
        View checked = findViewById(ResourceIds.iv_checked);
        this.checkedView = (AppCompatImageView)checked;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.SettingsHighlightAreaItem);
        // Without a metaphor attribute the gray highlight-area icon is shown.
        this.setMetaphor(a.getResourceId(StyleableRes.SettingsHighlightAreaItem_metaphor, DrawableIds3.icon_settings_highlight_area_gray));
        // Unlike the animation-effect item, the initial checked state can come from XML; it
        // defaults to unchecked.
        this.setChecked(a.getBoolean(StyleableRes.SettingsHighlightAreaItem_checked, false));
        this.highlightPattern = a.getInteger(StyleableRes.SettingsHighlightAreaItem_pattern, defaultPattern);
        this.applySkin = a.getBoolean(StyleableRes.SettingsHighlightAreaItem_apply_skin, true);
        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        a.recycle();
    }

    private final void setMetaphor(@DrawableRes int res) {
        this.metaphorView.setImageResource(res);
    }

    public final boolean getApplySkin() {
        return this.applySkin;
    }

    public final int getHighlightPattern() {
        return this.highlightPattern;
    }

    public final void setApplySkin(boolean applySkin) {
        this.applySkin = applySkin;
    }


    public final void setChecked(boolean checked) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        int visibility = checked ? 0 : 8;
        this.checkedView.setVisibility(visibility);
    }
}
