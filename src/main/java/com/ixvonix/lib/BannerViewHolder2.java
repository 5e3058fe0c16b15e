/*
 * RecyclerView holder for a banner row. The constructor looks up the banner image, an optional
 * mask and the loading animation. loadBannerImage shows the animation and then asks Glide to load
 * a URL as a bitmap into the banner, with a GlideResultListener tagged 11 attached to the request.
 * Clicks go through a ClickRouter.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.view.ItemLoadingView;

public abstract class BannerViewHolder2 extends RecyclerView.ViewHolder {
    public final AppCompatImageView bannerImage;
    public final boolean clickable;
    public final ItemLoadingView loadingView;

    public BannerViewHolder2(View view) {
        super(view);
        Intrinsics.t(view, "itemView");
        View findViewById = view.findViewById(ResourceIds.iv_banner_img);
        Intrinsics.s(findViewById, "itemView.findViewById(R.id.iv_banner_img)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
        this.bannerImage = appCompatImageView;
        // The mask view may be absent from the layout, so its background is set only when it is
        // found.
        AppCompatImageView maskView = (AppCompatImageView) view.findViewById(ResourceIds.iv_mask);
        AppCompatImageView previewView = (AppCompatImageView) view.findViewById(ResourceIds.iv_preview);
        View animationView = view.findViewById(ResourceIds.animation_view);
        Intrinsics.s(animationView, "itemView.findViewById(R.id.animation_view)");
        this.loadingView = (ItemLoadingView) animationView;
        this.clickable = true;
        if (maskView != null) {
            maskView.setBackgroundResource(DrawableIds3.img_banner_bottom);
        }
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        // clickable is set to true in the constructor, so every call wraps the listener in a new
        // ClickRouter tagged 0.
        if (this.clickable) {
            this.itemView.setOnClickListener(new ClickRouter(onClickListener, 0));
        }
    }

    public final void loadBannerImage(String imgUrl, UnaryFunction unaryFunction) {
        Intrinsics.t(imgUrl, "imgUrl");
        Context context = this.bannerImage.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // 0 is View.VISIBLE. The animation is shown before the checks, so when the load is skipped
        // it stays visible.
        this.loadingView.setVisibility(0);
        if (activity == null || !com.facebook.appevents.g.y(activity)) {
            return;
        }
        Glide.with(activity).asBitmap().load(imgUrl).addListener(new GlideResultListener(this, 11)).into(this.bannerImage);
    }
}
