package com.ixvonix.lib;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.LoadingView;

/**
 * Views of the lucky flop dialog: the card (with its loading state), the cover shown while the
 * card's picture loads, the loading view, the finished picture and the shadow border around it.
 */
public final class CoverBinding implements ViewBinding {
    public final View root;
    public final LoadingView cardView;
    public final View ivCover;
    public final View loadingView;
    public final View ivCoverLoadFinish;
    public final View ivShadowBorder;

    public CoverBinding(View root, LoadingView cardView, View ivCover, View loadingView,
            View ivCoverLoadFinish, View ivShadowBorder) {
        this.root = root;
        this.cardView = cardView;
        this.ivCover = ivCover;
        this.loadingView = loadingView;
        this.ivCoverLoadFinish = ivCoverLoadFinish;
        this.ivShadowBorder = ivShadowBorder;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
