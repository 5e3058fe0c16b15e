/*
 * Holds the views of one day cell as final fields, each set once by the constructor, with the
 * ConstraintLayout as the root.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_check_in_item, one day cell of the check-in reward dialog.
 */
public final class CheckInRewardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View ivChecked;
    public final View ivGift;
    public final View ivRewardIcon1;
    public final View ivRewardIcon2;
    public final View ivRewardNumber;
    public final View ivRewardNumber2;
    public final View ivStar;
    public final View tvDayNumber;
    public final View viewMask;

    /**
     * Parameters after the root come in name order, not in the order they appear on screen.
     */
    public CheckInRewardItemBinding(ConstraintLayout rootView, View ivChecked, View ivGift, View ivRewardIcon1,
            View ivRewardIcon2, View ivRewardNumber, View ivRewardNumber2, View ivStar, View tvDayNumber,
            View viewMask) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivGift = ivGift;
        this.ivRewardIcon1 = ivRewardIcon1;
        this.ivRewardIcon2 = ivRewardIcon2;
        this.ivRewardNumber = ivRewardNumber;
        this.ivRewardNumber2 = ivRewardNumber2;
        this.ivStar = ivStar;
        this.tvDayNumber = tvDayNumber;
        this.viewMask = viewMask;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
