/*
 * Shows an ad ticket count as a single centred line of text on a fixed background, always measured
 * at 70 × 26 dp. It starts hidden, so whatever shows it must set it visible; uniform autosizing
 * scales the text to the width left after its padding.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResultUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTicketCountView extends RobotoMediumTextView {
    static {
        boolean enabled = FeatureFlags3.enabled;
    }

    public AdTicketCountView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        setVisibility(View.GONE);
        boolean enabled = FeatureFlags3.enabled;
        setBackgroundResource(getBg());
        setTextColor(getTextColor());
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Start padding 33 dp and end padding 3 dp leave 70 − 33 − 3 = 34 dp for the text; the
        // pixel values are rounded to whole pixels.
        setPaddingRelative(ResultUtils.roundToInt(DeviceUtils.dpToPx(33.0f)), 0, ResultUtils.roundToInt(DeviceUtils.dpToPx(3.0f)), 0);
    }

    private final int getBg() {
        return DrawableIds3.bg_ad_ticket_count_style_1;
    }

    private final int getTextColor() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The colour is resolved against the context's theme, so theme attributes in the colour
        // resource take effect.
        return context.getResources().getColor(ColorRes.default_ticket_count_text_color, context.getTheme());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first, then the size is forced to 70 × 26 dp whatever the parent
        // offers.
        setMeasuredDimension((int) DeviceUtils.dpToPx(70.0f), (int) DeviceUtils.dpToPx(26.0f));
    }
}
