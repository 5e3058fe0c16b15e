/*
 * Holds the typed views of the crash list screen (back button, title and RecyclerView). getRoot
 * returns the ConstraintLayout.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_crash_list_layout (CrashListActivity).
 */
public final class CrashListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvContent;
    public final AppCompatTextView tvTitle;

    /**
     * Each view is stored as given with no null check, so the caller must already have found all
     * four.
     */
    public CrashListBinding(ConstraintLayout root, AppCompatImageView ivBack, RecyclerView rvContent, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
