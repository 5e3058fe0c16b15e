/*
 * Builds the look of one calendar item from a style resource read through the MaterialCalendarItem
 * attributes, then paints it onto a TextView. create reads the insets, fill, text and stroke
 * colors, stroke width and shape into an immutable holder. applyTo turns that holder into a ripple
 * over a shaped, filled and stroked background, shrunk by the insets, and sets the text color.
 * Call create once per style, then applyTo on each cell.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {
    public final Rect insets;
    public final ShapeAppearanceModel itemShape;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    /**
     * Argument order is fill color, text color, stroke color, stroke width, shape, insets, which
     * differs from the field order. create passes them in this order.
     */
    public CalendarItemStyle(
            ColorStateList colorStateList,
            ColorStateList colorstatelist,
            ColorStateList colorstatelist1,
            int i,
            ShapeAppearanceModel shapeModel,
            Rect rect) {
        // Each inset must be zero or more. checkArgumentNonnegative throws
        // IllegalArgumentException on a negative side, for example a left inset of -2.
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        // The caller's Rect is kept by reference, so later changes to it show up in applyTo.
        this.insets = rect;
        this.textColor = colorstatelist;
        this.backgroundColor = colorStateList;
        this.strokeColor = colorstatelist1;
        this.strokeWidth = i;
        this.itemShape = shapeModel;
    }

    public static CalendarItemStyle create(int i, Context context) {
        boolean z;
        // A styleResId of 0 names no resource, so it is rejected with IllegalArgumentException
        // before any attributes are read.
        if (i != 0) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(i, R.styleable.MaterialCalendarItem);
        // An inset attribute that is absent defaults to 0. getDimensionPixelOffset truncates, so
        // 2.7px becomes 2.
        int dimensionPixelOffset =
                obtainStyledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int dimensionPixelOffset2 =
                obtainStyledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int dimensionPixelOffset3 =
                obtainStyledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int dimensionPixelOffset4 =
                obtainStyledAttributes.getDimensionPixelOffset(
                        R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect rect =
                new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList fillColor =
                ResourceHelper.resolveColorStateList(
                        context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList itemTextColor =
                ResourceHelper.resolveColorStateList(
                        context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList itemStrokeColor =
                ResourceHelper.resolveColorStateList(
                        context, obtainStyledAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // Unlike the insets, the stroke width goes through getDimensionPixelSize, which rounds, so
        // 1.6px becomes 2 here but would be 1 as an offset.
        int dimensionPixelSize =
                obtainStyledAttributes.getDimensionPixelSize(
                        R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        int resourceId =
                obtainStyledAttributes.getResourceId(
                        R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int resourceId2 =
                obtainStyledAttributes.getResourceId(
                        R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(0);
        // The public builder uses the same zero corner size by default.
        ShapeAppearanceModel shape = ShapeAppearanceModel.builder(context, resourceId, resourceId2).build();
        // The TypedArray is recycled only after every attribute has been read. It must not be
        // touched after this call.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(fillColor, itemTextColor, itemStrokeColor, dimensionPixelSize, shape, rect);
    }

    public final void applyTo(TextView textView) {
        // Both drawables share one shape. The fill drawable paints fill and stroke, and the mask
        // drawable only bounds where the ripple shows.
        MaterialShapeDrawable fillDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
        fillDrawable.setShapeAppearanceModel(this.itemShape);
        maskDrawable.setShapeAppearanceModel(this.itemShape);
        fillDrawable.setFillColor(this.backgroundColor);
        float f = (float) this.strokeWidth;
        fillDrawable.setStrokeWidth(f);
        ColorStateList colorStateList = this.strokeColor;
        fillDrawable.setStrokeColor(colorStateList);
        ColorStateList itemTextColor = this.textColor;
        textView.setTextColor(itemTextColor);
        // The ripple color is the text color list with each state's alpha replaced by 30 out of
        // 255, so the press highlight follows the text color.
        RippleDrawable rippleDrawable = new RippleDrawable(itemTextColor.withAlpha(30), fillDrawable, maskDrawable);
        Rect rect = this.insets;
        // Wrapping the ripple in an InsetDrawable keeps both the ripple and the fill inside the
        // configured insets.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
        textView.setBackground(insetDrawable);
    }
}
