package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the yearly plan button of the event props store (layout_plan_year): its normal
 * and selected states and the price shown in each.
 */
public final class YearPlanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View planNormal;
    public final View planSelected;
    public final TextView yearlyPriceNormal;
    public final TextView yearlyPriceSelected;

    public YearPlanBinding(ConstraintLayout rootView, View planNormal, View planSelected,
            TextView yearlyPriceNormal, TextView yearlyPriceSelected) {
        this.rootView = rootView;
        this.planNormal = planNormal;
        this.planSelected = planSelected;
        this.yearlyPriceNormal = yearlyPriceNormal;
        this.yearlyPriceSelected = yearlyPriceSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
