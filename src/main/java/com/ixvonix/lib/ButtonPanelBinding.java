package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a button panel: a click anywhere on the panel clicks its action text.
 */
public final class ButtonPanelBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView actionTextView;

    public ButtonPanelBinding(View root, AppCompatTextView actionTextView) {
        this.root = root;
        this.actionTextView = actionTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
