package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;

/**
 * View binding of activity_event_props_store. The store screen and its price updater name some
 * views by what they sell, so those views are held under each name: the three card event plans,
 * the two hint plans, the unlimited hints plan, the year plan (the subscribe badge) and the month
 * plan (the plan buttons).
 */
public final class StoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The subscribe button (cl_subscribe_button). */
    public final View continueButton;
    public final ConstraintLayout cardEvents10Item;
    public final ConstraintLayout cardEvents3Item;
    public final ConstraintLayout cardEvents50Item;
    public final ConstraintLayout hints100Item;
    public final ConstraintLayout hints12Item;
    public final ConstraintLayout unlimitedHintsItem;
    public final View closeButton;
    public final CheckInGiftBinding monthlyPlan;
    public final YearPlanBinding yearlyPlan;
    public final TextView tipsText;
    public final View privacyPolicyView;
    public final TextView removeAdsPrice;
    public final RobotoMediumTextView subscribeButtonText;
    /** The subscribe description under the button (tv_subscribe_description). */
    public final TextView subscribeButton;
    /** The terms of service link (tv_terms_of_service). */
    public final View storeTipsButton;
    public final TextView unlockAllEventPicsPrice;
    public final ConstraintLayout removeAdsView;
    public final ConstraintLayout unlockImageView;

    // The same views under the names the store screen uses.
    public final YearPlanBinding subscribeBadge;
    public final CheckInGiftBinding planButtons;
    public final ConstraintLayout unlimitedHintsView;
    public final ConstraintLayout hint100View;
    public final ConstraintLayout hint12View;
    public final ConstraintLayout hintPlanView;
    public final ConstraintLayout removeWatermarkView;
    public final ConstraintLayout unlimitedHintsButton;

    public StoreBinding(ConstraintLayout rootView, View subscribeButtonShimmer, ConstraintLayout couponsPlan10,
            ConstraintLayout couponsPlan3, ConstraintLayout couponsPlan50, ConstraintLayout hintPlan100,
            ConstraintLayout hintPlan12, ConstraintLayout hintPlanX, View closeButton, CheckInGiftBinding monthPlan,
            YearPlanBinding yearPlan, TextView discountTips, View privacyPolicy, TextView removeAllAdsPrice,
            RobotoMediumTextView subscribeButtonText, TextView subscribeDescription, View termsOfService,
            TextView unlockAllEventImages, ConstraintLayout removeAllAdsView, ConstraintLayout unlockAllEventImagesView) {
        this.rootView = rootView;
        this.continueButton = subscribeButtonShimmer;
        this.cardEvents10Item = couponsPlan10;
        this.cardEvents3Item = couponsPlan3;
        this.cardEvents50Item = couponsPlan50;
        this.hints100Item = hintPlan100;
        this.hints12Item = hintPlan12;
        this.unlimitedHintsItem = hintPlanX;
        this.closeButton = closeButton;
        this.monthlyPlan = monthPlan;
        this.yearlyPlan = yearPlan;
        this.tipsText = discountTips;
        this.privacyPolicyView = privacyPolicy;
        this.removeAdsPrice = removeAllAdsPrice;
        this.subscribeButtonText = subscribeButtonText;
        this.subscribeButton = subscribeDescription;
        this.storeTipsButton = termsOfService;
        this.unlockAllEventPicsPrice = unlockAllEventImages;
        this.removeAdsView = removeAllAdsView;
        this.unlockImageView = unlockAllEventImagesView;
        this.subscribeBadge = yearPlan;
        this.planButtons = monthPlan;
        this.unlimitedHintsView = hintPlanX;
        this.hint100View = hintPlan100;
        this.hint12View = hintPlan12;
        this.hintPlanView = couponsPlan10;
        this.removeWatermarkView = couponsPlan3;
        this.unlimitedHintsButton = couponsPlan50;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
