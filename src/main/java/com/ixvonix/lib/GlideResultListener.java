package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of a banner's image (loaded as a bitmap, kind 11): the banner's loading view goes
 * once the load ends, loaded or failed; Glide still puts the image into its view.
 */
public final class GlideResultListener implements RequestListener {
    public final BannerViewHolder2 holder;
    public final int kind;

    public GlideResultListener(BannerViewHolder2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.loadingView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.loadingView.setVisibility(View.GONE);
        return false;
    }
}
