package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the yearly plan of the event props store (layout_plan_year), shown as the
 * subscribe badge: the badge itself, its normal and selected states and the price shown in each.
 */
public final class YearPlanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View badgeButton;
    public final View badgeNormal;
    public final View badgeSelected;
    public final TextView yearlyPriceNormal;
    public final TextView yearlyPriceSelected;

    public YearPlanBinding(ConstraintLayout rootView, View badgeNormal, View badgeSelected,
            TextView yearlyPriceNormal, TextView yearlyPriceSelected) {
        this.rootView = rootView;
        this.badgeButton = rootView;
        this.badgeNormal = badgeNormal;
        this.badgeSelected = badgeSelected;
        this.yearlyPriceNormal = yearlyPriceNormal;
        this.yearlyPriceSelected = yearlyPriceSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
