/*
 * Glide request listener that takes a banner holder's loading view off screen once its image
 * request ends, on success and on failure alike. Both callbacks set that view to GONE and return
 * false, which lets Glide go on to put the loaded drawable, or its error drawable if one is
 * configured, into the target as usual.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadVisibilityListener implements RequestListener {
        public final int mode;
        public final BannerViewHolder2 holder;

        public ImageLoadVisibilityListener(BannerViewHolder2 holder, int mode) {
            this.mode = mode;
            this.holder = holder;
        }

        @Override
        public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
            BannerViewHolder2 bannerViewHolder = holder;
            // The cast runs before the view is hidden, so a request whose resource is not a
            // Drawable would throw ClassCastException here and leave the loading view showing.
            Drawable drawable = (Drawable) obj;
            int i = this.mode;
            // Both switch levels test the same mode and every branch does the same thing, so any
            // mode value, negative or large, gives the same result.
            switch (i) {
                case 0:
                    switch (i) {
                        case 0:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                        default:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                    }
                default:
                    switch (i) {
                        case 0:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                        default:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                    }
            }
        }

        @Override
        public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
            BannerViewHolder2 bannerViewHolder = holder;
            int i = this.mode;
            // On failure the loading view is hidden the same way, so a banner whose image fails
            // does not keep showing it; returning false leaves error handling to Glide.
            switch (i) {
                case 0:
                    switch (i) {
                        case 0:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                        default:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                    }
                default:
                    switch (i) {
                        case 0:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                        default:
                            bannerViewHolder.loadingView.setVisibility(View.GONE);
                            return false;
                    }
            }
        }
    }
