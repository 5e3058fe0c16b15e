package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded reward icon into its image view: in colour while the reward can be claimed, in
 * grey otherwise (a bitmap has no enabled state of its own). A cleared load keeps the old image.
 */
public final class ThemeIconTarget extends CustomTarget<Bitmap> {
    public final boolean enabled;
    public final ImageView imageView;

    public ThemeIconTarget(boolean enabled, ImageView imageView) {
        this.enabled = enabled;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
        if (enabled) {
            imageView.clearColorFilter();
        } else {
            ColorMatrix grey = new ColorMatrix();
            grey.setSaturation(0f);
            imageView.setColorFilter(new ColorMatrixColorFilter(grey));
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
