package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Shows a theme's loaded banner picture in the theme detail header.
 */
public final class BannerImageTarget extends CustomTarget<Bitmap> {
    public final ThemeDetailActivity activity;

    /** kind is the variant the caller asks for; each shows the banner the same way. */
    public BannerImageTarget(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (activity.ivBanner != null) {
            activity.ivBanner.setImageBitmap(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (activity.ivBanner != null) {
            activity.ivBanner.setImageDrawable(placeholder);
        }
    }
}
