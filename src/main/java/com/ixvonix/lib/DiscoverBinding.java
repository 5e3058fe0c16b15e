/*
 * Holds the views of the discover screen's layout for its fragment. The binding does no inflating
 * or lookup itself: whoever inflates the layout finds each view and passes it to the constructor,
 * and getRoot hands back the top FrameLayout as the view the screen shows.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoBlackTextView;

/**
 * Views of fragment_discover_layout (DiscoverFragment).
 */
public final class DiscoverBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivClaim;
    public final LottieAnimationView ivGift;
    /**
     * Both this and ivClaim are plain ImageViews, so passing them to the constructor in swapped
     * order still compiles but binds the wrong views.
     */
    public final ImageView ivWatchAd;
    public final LoadingView loading;
    public final GalleryRecyclerView rvExhibition;
    public final RecyclerView rvLuckyFlop;
    public final NestedScrollView scrollView;
    public final RobotoBlackTextView tvCount;
    public final AppCompatTextView tvCountTips;
    public final TextView tvPumpkinCount;

    /**
     * Only stores the references, with no null checks; the argument order must match the parameter
     * names.
     */
    public DiscoverBinding(FrameLayout root, ImageView ivClaim, LottieAnimationView ivGift, ImageView ivWatchAd, LoadingView loading, GalleryRecyclerView rvExhibition, RecyclerView rvLuckyFlop, NestedScrollView scrollView, RobotoBlackTextView tvCount, AppCompatTextView tvCountTips, TextView tvPumpkinCount) {
        this.root = root;
        this.ivClaim = ivClaim;
        this.ivGift = ivGift;
        this.ivWatchAd = ivWatchAd;
        this.loading = loading;
        this.rvExhibition = rvExhibition;
        this.rvLuckyFlop = rvLuckyFlop;
        this.scrollView = scrollView;
        this.tvCount = tvCount;
        this.tvCountTips = tvCountTips;
        this.tvPumpkinCount = tvPumpkinCount;
    }

    /**
     * Returns the same FrameLayout given as the first constructor argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
