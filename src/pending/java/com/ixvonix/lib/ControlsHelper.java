/*
 * Drives a player's control overlay: it keeps an integer state, shows and hides single views,
 * posts delayed hide tasks on the host view, and plays animator sets that fade the controller and
 * slide the progress view and bottom bar. Clicks and toggles end in scheduleHide, which cancels
 * pending hide callbacks before posting a new one, so each call replaces any queued hide task with
 * at most one new task. State changes go through setVisibilityState, which also switches the host
 * between GONE and VISIBLE and notifies the host's visibility listeners.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages the display and interaction animation for the controls.
 */
public final class ControlsHelper {

    public final PlayerViewHolder host;

    /**
     * All five tasks share one class and differ only by the selector passed in;
     * cancelHideCallbacks removes the four hide tasks but not this one.
     */
    public final ControlsTask showProgressTask;

    public final ControlsTask hideProgressTask;

    public final ControlsTask hideDelayedTask;

    public final ControlsTask hideTimeoutTask;

    public final ControlsTask hideRetryTask;

    public final LayoutChangeHandler layoutChangeListener;

    /**
     * When false, scheduleHide posts hideRetryTask instead of a timeout task, and toggleVisibility
     * resets the state to 0 instead of starting an animation.
     */
    public boolean autoHideEnabled;
    /**
     * In this class, state 2 hides the host view, 3 blocks scheduleHide and makes toggles set
     * pendingHide, and 4 makes toggleVisibility return without rescheduling.
     */
    public int controlsState;
    /**
     * Holds views requested visible through setViewVisible, including views that were actually set
     * INVISIBLE during an animation.
     */
    public final ArrayList visibleViews;

    public final View backgroundView;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressView;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShowButton;
    public final AnimatorSet hideAnimatorSet;
    public final AnimatorSet showAnimatorSet;
    public final AnimatorSet hideFullAnimatorSet;
    public final AnimatorSet showPartialAnimatorSet;
    public final AnimatorSet showFullAnimatorSet;
    public final ValueAnimator showOverflowAnimator;
    public final ValueAnimator hideOverflowAnimator;
    /**
     * While true, a standard control that is requested visible is set INVISIBLE instead of
     * VISIBLE.
     */
    public boolean hideDuringAnimation;
    /**
     * Set by toggleVisibility when a toggle arrives while the state is 3.
     */
    public boolean pendingHide;

    public ControlsHelper(PlayerViewHolder holder) {
        host = holder;
        showProgressTask = new ControlsTask(this,0);
        hideProgressTask = new ControlsTask(this,1);
        hideDelayedTask = new ControlsTask(this,2);
        hideTimeoutTask = new ControlsTask(this,3);
        hideRetryTask = new ControlsTask(this,4);
        layoutChangeListener = new LayoutChangeHandler(this,1);

        autoHideEnabled = true;
        controlsState = 0;
        visibleViews = new ArrayList();
        backgroundView = host.findViewById(R.id.exo_controls_background);
        centerControls = (ViewGroup) host.findViewById(R.id.exo_center_controls);
        minimalControls = (ViewGroup) host.findViewById(R.id.exo_minimal_controls);
        bottomBar = (ViewGroup) host.findViewById(R.id.exo_bottom_bar);
        timeView = (ViewGroup) host.findViewById(R.id.exo_time);
        progressView = host.findViewById(R.id.exo_progress);
        basicControls = (ViewGroup) host.findViewById(R.id.exo_basic_controls);
        extraControls = (ViewGroup) host.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = (ViewGroup) host.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowShowButton = host.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = host.findViewById(R.id.exo_overflow_hide);
        // The click listeners are wired only when both overflow buttons exist, so a layout with
        // only one of them gets neither listener.
        if (overflowShowButton != null && overflowHideButton != null) {
            overflowShowButton.setOnClickListener(new OverflowClickListener(this, 0));
            overflowHideButton.setOnClickListener(new OverflowClickListener(this, 1));
        }

        // This fade-out animator is used by both hide sets below, and showControllerAnimator by
        // both fading show sets.
        ValueAnimator hideControllerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideControllerAnimator.setInterpolator(new LinearInterpolator());
        hideControllerAnimator.addUpdateListener(new ControlsUpdateListener(this,2));
        hideControllerAnimator.addListener(new ControlsAnimatorListener(this,0));
        ValueAnimator showControllerAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showControllerAnimator.setInterpolator(new LinearInterpolator());
        showControllerAnimator.addUpdateListener(new ControlsUpdateListener(this,3));
        showControllerAnimator.addListener(new ControlsAnimatorListener(this,1));

        Resources resources = host.getResources();
        // With a 60 px bottom bar and a 12 px progress bar, this is 48 and
        // centerControlsTranslationY is 60. The sets below slide progressView and bottomBar
        // between the positions 0, 48 and 60.
        float timeViewTranslationY = resources.getDimension(R.dimen.exo_styled_bottom_bar_height)
                - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float centerControlsTranslationY = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(250);
        hideAnimatorSet.addListener(new ControlsAnimatorSetListener(this, host, 0));
        // Fades the controller out while sliding both views down from 0 to timeViewTranslationY.
        hideAnimatorSet
                .play(hideControllerAnimator)
                .with(createTranslationAnimator(0, timeViewTranslationY, progressView))
                .with(createTranslationAnimator(0, timeViewTranslationY, bottomBar));

        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(250);
        showAnimatorSet.addListener(new ControlsAnimatorSetListener(this, host, 1));
        // Has no fade; it only moves both views from timeViewTranslationY to
        // centerControlsTranslationY, 48 to 60 in the example above.
        showAnimatorSet
                .play(createTranslationAnimator(timeViewTranslationY, centerControlsTranslationY, progressView))
                .with(createTranslationAnimator(timeViewTranslationY, centerControlsTranslationY, bottomBar));

        hideFullAnimatorSet = new AnimatorSet();
        hideFullAnimatorSet.setDuration(250);
        hideFullAnimatorSet.addListener(new ControlsAnimatorSetListener(this, host, 2));
        // Fades out while sliding both views from 0 straight to the full bottom-bar height.
        hideFullAnimatorSet
                .play(hideControllerAnimator)
                .with(createTranslationAnimator(0, centerControlsTranslationY, progressView))
                .with(createTranslationAnimator(0, centerControlsTranslationY, bottomBar));

        showPartialAnimatorSet = new AnimatorSet();
        showPartialAnimatorSet.setDuration(250);
        showPartialAnimatorSet.addListener(new ControlsAnimatorListener(this, 2));
        // Fades in while bringing both views back from timeViewTranslationY to 0.
        showPartialAnimatorSet
                .play(showControllerAnimator)
                .with(createTranslationAnimator(timeViewTranslationY, 0, progressView))
                .with(createTranslationAnimator(timeViewTranslationY, 0, bottomBar));

        showFullAnimatorSet = new AnimatorSet();
        showFullAnimatorSet.setDuration(250);
        showFullAnimatorSet.addListener(new ControlsAnimatorListener(this, 3));
        // Fades in while bringing both views back from the full bottom-bar height to 0.
        showFullAnimatorSet
                .play(showControllerAnimator)
                .with(createTranslationAnimator(centerControlsTranslationY, 0, progressView))
                .with(createTranslationAnimator(centerControlsTranslationY, 0, bottomBar));

        // The two overflow animators run from 0 to 1 and from 1 to 0 over 250 ms, each with its
        // own update and end listener.
        showOverflowAnimator = ValueAnimator.ofFloat(0f, 1f);
        showOverflowAnimator.setDuration(250);
        showOverflowAnimator.addUpdateListener(new ControlsUpdateListener(this,0));
        showOverflowAnimator.addListener(new ControlsAnimatorListener(this,4));

        hideOverflowAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideOverflowAnimator.setDuration(250);
        hideOverflowAnimator.addUpdateListener(new ControlsUpdateListener(this,1));
        hideOverflowAnimator.addListener(new ControlsAnimatorListener(this,5));
    }

    /**
     * Every overflow click first restarts the hide countdown. The button id then picks the
     * overflow animator to start; any other id only reschedules.
     */
    public static void onOverflowButtonClick(ControlsHelper helper, View button) {
        helper.scheduleHide();
        if (button.getId() == R.id.exo_overflow_show) {
            helper.showOverflowAnimator.start();
        } else if (button.getId() == R.id.exo_overflow_hide) {
            helper.hideOverflowAnimator.start();
        }
    }

    /**
     * Returns 0 for null. Otherwise returns the laid-out width, plus the left and right margins
     * when the layout params carry margins: a width of 100 with margins 8 and 8 gives 116. Other
     * params types add nothing.
     */
    public static int getViewWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            width += marginParams.leftMargin + marginParams.rightMargin;
        }
        return width;
    }

    /**
     * Animates the property by name, which ObjectAnimator resolves to the view's setTranslationY.
     */
    public static ObjectAnimator createTranslationAnimator(float start, float end, View view) {
        return ObjectAnimator.ofFloat(view, "translationY", start, end);
    }

    /**
     * Matches the bottom bar and the previous, next, rewind and fast-forward buttons, including
     * both with-amount variants; setViewVisible keeps these views INVISIBLE during animations.
     */
    public static boolean isStandardControl(View view) {
        int id = view.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id
                .exo_rew || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id
                .exo_ffwd_with_amount;
    }

    /**
     * Progress 0 leaves extraControlsScrollView shifted right by its full width, with the time and
     * basic controls opaque; progress 1 brings the shift to 0 and fades both out. At 0.25 with a
     * 400 px wide scroll view, the shift is 300 and the alpha 0.75; the int cast drops fractional
     * pixels.
     */
    public final void updateFadeProgress(float progress) {
        if (extraControlsScrollView != null) {
            int hiddenControlsOffset = (int) ((1 - progress) * extraControlsScrollView.getWidth());
            extraControlsScrollView.setTranslationX(hiddenControlsOffset);
        }
        if (timeView != null) {
            timeView.setAlpha(1 - progress);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1 - progress);
        }
    }

    /**
     * Checks membership in visibleViews, not the view's actual visibility flag; null always gives
     * false.
     */
    public final boolean isVisibleView(View view) {
        return view != null && visibleViews.contains(view);
    }

    /**
     * Negative delays are dropped without posting; a zero delay is still posted.
     */
    public final void postDelayedTask(ControlsTask task, long delayMs) {
        if (delayMs >= 0) {
            host.postDelayed(task, delayMs);
        }
    }

    public final void cancelHideCallbacks() {
        host.removeCallbacks(hideRetryTask);
        host.removeCallbacks(hideProgressTask);
        host.removeCallbacks(hideTimeoutTask);
        host.removeCallbacks(hideDelayedTask);
    }

    /**
     * In state 3 nothing is cancelled or posted, and a non-positive timeout only cancels. With a
     * 5000 ms timeout: auto-hide off posts hideRetryTask at 5000 ms, state 1 posts hideDelayedTask
     * at a fixed 2000 ms, and any other state posts hideTimeoutTask at 5000 ms.
     */
    public final void scheduleHide() {
        if (controlsState == 3) {
            return;
        }
        cancelHideCallbacks();
        int time = host.getShowTimeoutMs();
        if (time > 0) {
            if (!autoHideEnabled) {
                postDelayedTask(hideRetryTask, time);
            } else if (controlsState == 1) {
                postDelayedTask(hideDelayedTask, 2000);
            } else {
                postDelayedTask(hideTimeoutTask, time);
            }
        }
    }

    /**
     * Null views are ignored. Hiding uses GONE, so a hidden view also gives up its layout space.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            if (hideDuringAnimation && isStandardControl(view)) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            visibleViews.add(view);
        } else {
            view.setVisibility(View.GONE);
            visibleViews.remove(view);
        }
    }

    /**
     * Only state 2 hides the host; leaving state 2 shows it again, and other transitions leave the
     * host's visibility alone. Listeners are notified only when the state actually changes, and
     * each listener in the list must be a ControlsVisibilityListener or the cast fails.
     */
    public final void setVisibilityState(int visibilityState) {
        int previousState = controlsState;
        controlsState = visibilityState;
        PlayerViewHolder parent = (PlayerViewHolder) host;
        if (visibilityState == 2) {
            host.setVisibility(View.GONE);
        } else if (previousState == 2) {
            host.setVisibility(View.VISIBLE);
        }
        if (previousState != visibilityState) {
            Iterator iterator = parent.visibilityListeners.iterator();

            while(iterator.hasNext()) {
                VisibilityListener listener = (VisibilityListener) iterator.next();
                host.getVisibility();
                ((ControlsVisibilityListener)listener).owner.updateVisibility();
            }
        }
    }

    /**
     * With auto-hide off, a toggle forces state 0 and restarts the countdown. Otherwise state 1
     * starts the partial show set, 2 starts the full show set, 3 only records pendingHide, 4
     * returns without rescheduling, and 0 or any other state just restarts the countdown.
     */
    public final void toggleVisibility() {
        if (!autoHideEnabled) {
            setVisibilityState(0);
            scheduleHide();
            return;
        }
        switch (controlsState) {
            case 1:
                showPartialAnimatorSet.start();
                break;
            case 2:
                showFullAnimatorSet.start();
                break;
            case 3:
                pendingHide = true;
                break;
            case 4:
                return;
            default:
                break;
        }
        scheduleHide();
    }
}
