/*
 * A process-wide singleton builds and shows a five-star rating dialog. showDialog inflates the
 * layout, fills the star container with five star views each tagged with a RateUsStar (scores 1 to
 * 5 plus title and description text), and attaches a touch listener to the container. The static
 * helpers map a touch x position to a star and select every star up to that score.
 * clearStarSelection and cancelAnimation reset what the dialog left behind. Views and the animator
 * are held through weak references, so this long-lived object does not keep an activity's views
 * alive.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class RateUsDialogManager {
    public static final RateUsDialogManager instance = new RateUsDialogManager();
    /**
     * Read from preferences once, when the singleton instance is created.
     */
    public boolean showedBefore = false;
    /**
     * The current dialog; showDialog replaces it, so at most one is kept at a time.
     */
    public Dialog dialog = null;
    /**
     * The weak reference may be emptied once the dialog's views are collected, and every reader
     * checks for that.
     */
    public WeakReference starsContainerRef = null;
    public WeakReference handImageRef = null;
    public int clickCount = 0;
    public int selectedIndex = -1;
    public WeakReference animatorRef = null;
    public RateUsListener unusedListener = null;
    /** Where the rate dialog was last opened from (3: the settings screen). */
    public int entrySource;
    public final int[] rateUsImageIds = {DrawableIds3.rate_us_dialog_img_1, DrawableIds3.rate_us_dialog_img_2,
            DrawableIds3.rate_us_dialog_img_3, DrawableIds3.rate_us_dialog_img_4, DrawableIds3.rate_us_dialog_img_5};

    public RateUsDialogManager() {
        this.showedBefore = AnalyticsLogger.getBoolean("prefRateUsDialogShowed", false);
    }

    // Returns the child whose hit rect spans the given x position, or null.
    public static View findChildAtX(RateUsDialogManager manager, int x, ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        View childAt;
        for (int i = 0; i < count; i++) {
            childAt = viewGroup.getChildAt(i);
            final Rect rect = new Rect();
            childAt.getHitRect(rect);
            if (rect.contains(x, rect.top)) {
                return childAt;
            }
        }
        childAt = null;
        return childAt;
    }

    /**
     * A null star changes nothing. Otherwise every child tagged with a score at or below the
     * star's score is selected and all other children are cleared, untagged ones included.
     * Example: star score 3 selects stars 1 to 3 and clears stars 4 and 5.
     */
    public static void updateStarSelection(RateUsDialogManager manager, RateUsStar star, ViewGroup viewGroup) {
        if (star != null) {
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                final View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    final Object tag = childAt.getTag();
                    boolean selected;
                    if (tag instanceof RateUsStar && ((RateUsStar) tag).score <= star.score) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    // setSelected is called only when the state actually changes.
                    if (childAt.isSelected() != selected) {
                        childAt.setSelected(selected);
                    }
                }
            }
        }
    }

    public final void clearStarSelection() {
        Reference containerRef = this.starsContainerRef;
        ViewGroup viewGroup;
        if (containerRef != null) {
            viewGroup = (ViewGroup) containerRef.get();
        } else {
            viewGroup = null;
        }
        // Returns without action if no dialog was ever built or its container has been collected.
        if (viewGroup == null) {
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View childAt = viewGroup.getChildAt(i);
            if (childAt != null && childAt.isSelected()) {
                childAt.setSelected(false);
            }
        }
    }

    public final void cancelAnimation() {
        Reference animatorReference = this.animatorRef;
        AnimatorSet animatorSet;
        if (animatorReference != null) {
            animatorSet = (AnimatorSet) animatorReference.get();
        } else {
            animatorSet = null;
        }
        // The reference is cleared first, so a repeated call finds nothing to stop.
        this.animatorRef = null;
        if (animatorSet != null) {
            // Listeners are removed before cancel and end, so they are not notified of the stop.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet.end();
        }
    }

    public final void showDialog(BaseActivity baseActivity) {
        // The instanceof check also rejects null, and a finishing activity gets no dialog.
        if (!(baseActivity instanceof Activity)) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        View dialogRoot;
        if (baseActivity == null) {
            dialogRoot = null;
        } else {
            final FrameLayout frameLayout = new FrameLayout(baseActivity);
            // The temporary FrameLayout only supplies a parent for resolving the root's layout
            // params; attach is false, so the inflated view is not added to it.
            dialogRoot = LayoutInflater.from(baseActivity).inflate(LayoutRes.dialog_rate_us, frameLayout, false);
            final View closeHitArea = dialogRoot.findViewById(ResourceIds.rate_us_close_btn_hit_area);
            final View closeButton = dialogRoot.findViewById(ResourceIds.rate_us_close_btn_img);
            final ImageView handImage = (ImageView) dialogRoot.findViewById(ResourceIds.rate_us_hand);
            final View submitButton = dialogRoot.findViewById(ResourceIds.submit);
            Boolean debugChecks = AppFlags.debugChecks;
            if (debugChecks) {
                DebugChecker.instance.check();
            }
            final ViewGroup starsContainer = (ViewGroup) dialogRoot.findViewById(ResourceIds.rate_us_stars_container);
            // The reference is stored even when the container is missing from the layout.
            this.starsContainerRef = new WeakReference<>(starsContainer);
            if (starsContainer != null) {
                final AppCompatImageView mainImage = (AppCompatImageView) dialogRoot.findViewById(ResourceIds.rate_us_main_img);
                final View background = dialogRoot.findViewById(com.facebook.appevents.i.m(baseActivity.getResources(),
                        "rate_us_bg", "id", baseActivity.getPackageName()));
                final TextView titleView = (TextView) dialogRoot.findViewById(ResourceIds.rate_us_title);
                final TextView descriptionView = (TextView) dialogRoot.findViewById(ResourceIds.rate_us_description);
                final View submitView = dialogRoot.findViewById(ResourceIds.submit);
                if (debugChecks) {
                    DebugChecker.instance.check();
                }
                // The listener receives the title, description, main image, background and submit
                // views, so it can update them as the touched star changes.
                starsContainer.setOnTouchListener(new RateUsStarsTouchListener(this, titleView, descriptionView,
                        mainImage, background, submitView));
                // Any children already in the inflated container are dropped, so the container
                // holds only the stars built below.
                starsContainer.removeAllViews();
                final LayoutInflater layoutInflater = LayoutInflater.from(baseActivity);
                final Resources resources = baseActivity.getResources();
                // -2 is WRAP_CONTENT in both directions, and the star margin is applied equally on
                // the left and right.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.rightMargin = layoutParams.leftMargin = resources.getDimensionPixelSize(DimenRes.rate_us_star_margin);
                final String[] titles = resources.getStringArray(ResourceArrays.rate_us_title_ary);
                final String[] descriptions = resources.getStringArray(ResourceArrays.rate_us_description_ary);
                // Texts are only consumed by stars that were actually inflated.
                int textIndex = 0;
                for (int i = 0; i < 5; i++) {
                    final View starView = layoutInflater.inflate(LayoutRes.view_rate_us_star, null);
                    if (starView != null) {
                        String title;
                        String description;
                        // An index past the end of either string array yields a null title or
                        // description rather than an exception.
                        if (textIndex >= 0) {
                            if (textIndex < titles.length) {
                                title = titles[textIndex];
                            } else {
                                title = null;
                            }
                            description = textIndex < descriptions.length ? descriptions[textIndex] : null;
                        } else {
                            description = null;
                            title = null;
                        }
                        textIndex++;
                        final RateUsStar scoreDetails = new RateUsStar();
                        // The score follows the loop position i, while the texts follow textIndex.
                        // If an inflation returned null, later stars would take texts one position
                        // earlier than their score.
                        scoreDetails.score = i + 1;
                        scoreDetails.title = title;
                        scoreDetails.description = description;
                        starView.setTag(scoreDetails);
                        starsContainer.addView(starView, layoutParams);
                    }
                }
            }
            if (submitButton != null) {
                // The submit button starts disabled.
                submitButton.setEnabled(false);
                submitButton.setOnClickListener(new TaggedClickListener(this, 9));
            }
            if (closeButton != null) {
                closeButton.setOnTouchListener(new TouchConsumer(this, 1));
            }
            if (closeHitArea != null) {
                closeHitArea.setOnClickListener(new ActionClickListener(this, 6));
            }
            this.handImageRef = new WeakReference<>(handImage);
        }
        if (dialogRoot != null) {
            final Dialog dialog = new Dialog(baseActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE; the transparent ColorDrawable(0) background
            // then lets the layout's own shape show through.
            dialog.requestWindowFeature(1);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(dialogRoot);
            // The back button can cancel the dialog, but touches outside it cannot.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setOnShowListener(new DialogShowListener(1, this, baseActivity));
            dialog.setOnCancelListener(new com.facebook.internal.s0(this, 1));
            Dialog previousDialog = this.dialog;
            // An earlier dialog is dismissed before it is replaced, so a second call does not
            // leave two dialogs on screen.
            if (previousDialog != null) {
                previousDialog.dismiss();
                this.dialog = null;
            }
            this.dialog = dialog;
        }
        // Shows whatever dialog the field now holds.
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.show();
        }
    }
}
