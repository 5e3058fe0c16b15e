/*
 * Holds the typed views of the crash detail dialog so the fragment can reach them without lookups.
 * getRoot returns the CardView as the dialog's root view.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_crash_detail_layout (CrashDetailDialogFragment).
 */
public final class CrashDetailBinding implements ViewBinding {
    public final CardView root;
    public final NestedScrollView scrollView;
    public final TextView tvCancel;
    public final TextView tvCopy;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    /**
     * Each view is stored as given with no null check, so the caller must already have found all
     * six.
     */
    public CrashDetailBinding(CardView root, NestedScrollView scrollView, TextView tvCancel, TextView tvCopy, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        this.root = root;
        this.scrollView = scrollView;
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
