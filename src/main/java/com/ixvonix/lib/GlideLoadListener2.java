/*
 * Hides an item's loading view once Glide has delivered an image, and leaves it showing when the
 * load fails. Every type value takes the same path: onResourceReady calls hideLoadingView, which
 * sets the view to GONE and returns false.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class GlideLoadListener2 implements RequestListener {
    public final int type;
    public final ItemLoadingView view;

    public final boolean hideLoadingView() {
        switch (this.type) {
            case 0:
                this.view.setVisibility(8);
                return false;
            case 1:
                this.view.setVisibility(8);
                return false;
            default:
                this.view.setVisibility(8);
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling, and the loading view
        // is not touched here.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                hideLoadingView();
                // False tells Glide the event was not consumed, so it still puts the drawable into
                // the target.
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                hideLoadingView();
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                hideLoadingView();
                return false;
            }
        }
    }

    public GlideLoadListener2(ItemLoadingView itemLoadingView, int type) {
        this.type = type;
        this.view = itemLoadingView;
    }
}
