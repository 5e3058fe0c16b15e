/*
 * Glide request listener for a ConstellationsTaskView that hides the view's loading animation once
 * an image is ready and leaves failures alone. Both methods return false, so Glide still runs its
 * normal handling and delivers the result or the error to the target.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ConstellationsTaskView;

public final class GlideLoadListener3 implements RequestListener {
    public final ConstellationsTaskView owner;
    public final int variant;

    public GlideLoadListener3(ConstellationsTaskView constellationsTaskView, int variant) {
        this.variant = variant;
        this.owner = constellationsTaskView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide's target show its usual failure state. The loading view is
        // not touched here, so it stays visible after a failed load.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every variant ends the same way: the loading view is set to View.GONE (8) and false is
        // returned.
        switch (this.variant) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                switch (this.variant) {
                    case 0:
                        this.owner.loadingView.setVisibility(8);
                        break;
                    default:
                        this.owner.loadingView.setVisibility(8);
                        break;
                }
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                switch (this.variant) {
                    case 0:
                        this.owner.loadingView.setVisibility(8);
                        break;
                    default:
                        this.owner.loadingView.setVisibility(8);
                        break;
                }
                return false;
            }
        }
    }
}
