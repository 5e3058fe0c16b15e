/*
 * Glide request listener for a BadgeEventTaskView that hides the view's animation view once an
 * image is ready; both callbacks return false, so Glide still updates the target as usual.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.BadgeEventTaskView;

public final class BadgeLoadListener implements RequestListener {
    public final int mode;
    public final BadgeEventTaskView badgeView;

    public BadgeLoadListener(BadgeEventTaskView badgeEventTaskView, int mode) {
        this.mode = mode;
        this.badgeView = badgeEventTaskView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // False lets Glide pass the failure on to the target, so any error drawable on the request
        // still shows; the animation view is left visible.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int mode = this.mode;
        BadgeEventTaskView badgeEventTaskView = this.badgeView;
        switch (mode) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                switch (mode) {
                    case 0:
                        // 8 is View.GONE; whatever mode holds, both branches here and below hide
                        // the animation view the same way.
                        badgeEventTaskView.animationView.setVisibility(8);
                        break;
                    default:
                        badgeEventTaskView.animationView.setVisibility(8);
                        break;
                }
                // True would keep Glide from setting the drawable on the target.
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                switch (mode) {
                    case 0:
                        badgeEventTaskView.animationView.setVisibility(8);
                        break;
                    default:
                        badgeEventTaskView.animationView.setVisibility(8);
                        break;
                }
                return false;
            }
        }
    }
}
