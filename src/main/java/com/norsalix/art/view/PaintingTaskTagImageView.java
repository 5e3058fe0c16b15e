/*
 * An image view that, whenever a drawable resource is set, replaces the drawable with a copy whose
 * corners are rounded by 2 dp. It then calls the overridable onImageUpdated hook and invalidates
 * the view.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaintingTaskTagImageView extends AppCompatImageView {
    public PaintingTaskTagImageView( @NotNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PaintingTaskTagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This hook runs after every setImageResource, whether or not rounding succeeded; it is empty
     * here.
     */
    public void onImageUpdated() {
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        try {
            Drawable drawable = this.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
            // The drawable is rasterised at its intrinsic size. A drawable without a positive
            // intrinsic size, or a null one from resource 0, throws here; the catch swallows the
            // exception and leaves whatever super set.
            Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            // The int cast drops any fractional pixel from the converted radius.
            rounded.setCornerRadius((int) DeviceUtils.dpToPx(2));
            this.setImageDrawable(rounded);
        } catch (Exception e) {
        }

        this.onImageUpdated();
        this.invalidate();
    }
}
