package com.ixvonix.lib;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the lucky flop dialog: the loading view shown while the card's picture loads, and the
 * finished picture.
 */
public final class CoverBinding implements ViewBinding {
    public final View root;
    public final View loadingView;
    public final View ivCoverLoadFinish;

    public CoverBinding(View root, View loadingView, View ivCoverLoadFinish) {
        this.root = root;
        this.loadingView = loadingView;
        this.ivCoverLoadFinish = ivCoverLoadFinish;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
