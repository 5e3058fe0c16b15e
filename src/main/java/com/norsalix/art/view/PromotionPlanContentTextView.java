/*
 * A plain AppCompatTextView subclass that adds no behaviour and passes 0 as the default style
 * attribute, so it can be named as a type of its own in layouts.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionPlanContentTextView extends AppCompatTextView {
    public PromotionPlanContentTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
