package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lets the user pick a score by touching or sliding over the stars of the rate-us dialog: the star
 * under the finger and all lower ones light up, the title, description and picture follow the
 * picked star, and the submit button becomes usable.
 */
public final class RateUsStarsTouchListener implements View.OnTouchListener {
    public final RateUsDialogManager manager;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView mainImage;
    public final View background;
    public final View submitView;

    public RateUsStarsTouchListener(RateUsDialogManager manager, TextView titleView, TextView descriptionView, ImageView mainImage, View background, View submitView) {
        this.manager = manager;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.mainImage = mainImage;
        this.background = background;
        this.submitView = submitView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewGroup stars = (ViewGroup) view;
        View starView = RateUsDialogManager.findChildAtX(manager, (int) event.getX(), stars);
        if (starView == null || !(starView.getTag() instanceof RateUsStar)) {
            return true;
        }
        RateUsStar star = (RateUsStar) starView.getTag();
        RateUsDialogManager.updateStarSelection(manager, star, stars);
        manager.selectedIndex = star.score - 1;
        if (titleView != null) {
            titleView.setText(star.title);
        }
        if (descriptionView != null) {
            descriptionView.setText(star.description);
        }
        if (mainImage != null && star.score >= 1 && star.score <= manager.rateUsImageIds.length) {
            mainImage.setImageResource(manager.rateUsImageIds[star.score - 1]);
        }
        if (submitView != null) {
            submitView.setEnabled(true);
        }
        return true;
    }
}
