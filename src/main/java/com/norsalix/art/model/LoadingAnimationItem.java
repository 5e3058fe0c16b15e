/*
 * Holds plain state for one loading overlay: flags, a stop counter, a minimum duration in ms and
 * the views that show it. It runs no timer and invokes nothing itself, since it has only fields
 * and accessors. So the timing in the class comment depends on the code that reads and sets these
 * values.
 */
package com.norsalix.art.model;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

/**
 * State of a screen's loading overlay: its views, whether it is showing its animation, and
 * whether it may be hidden yet. A loading overlay stays up for at least defaultLoadingTime; after
 * that canHideLoading turns true and hideLoadingListener, when set, is called once.
 */
public class LoadingAnimationItem {
    /**
     * Starts true, so before any loading begins the overlay counts as hideable.
     */
    private boolean canHideLoading = true;
    /**
     * Function0 is Kotlin's no-argument callback type. It is null until set, and setting it
     * replaces any earlier listener.
     */
    private Function0 hideLoadingListener;
    private boolean initialized;
    private boolean animating;
    /**
     * Starts at 0, so the loading image is shown until the first stop is counted.
     */
    private int onStopCount;
    /**
     * 1000 ms, one second, unless setDefaultLoadingTime changes it. The setter stores any value as
     * given, zero or negative included.
     */
    private long defaultLoadingTime = 1000L;

    /**
     * Each view starts null and stays null until its setter runs. While set, these references keep
     * the views reachable for as long as this object lives.
     */
    private TextView tvLoading;
    private LottieAnimationView lavLoading;
    private ProgressBar pbLoading;
    private ImageView ivLoadingImage;
    private CardView cvLoadingImage;
    private TextView tvLoadingImage;
    private ImageView ivProcessCursor;

    public final boolean getCanHideLoading() {
        return canHideLoading;
    }

    public final void setCanHideLoading(boolean canHideLoading) {
        this.canHideLoading = canHideLoading;
    }

    public final Function0 getHideLoadingListener() {
        return hideLoadingListener;
    }

    public final void setHideLoadingListener(Function0 hideLoadingListener) {
        this.hideLoadingListener = hideLoadingListener;
    }

    public final boolean getInitialized() {
        return initialized;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final boolean isAnimating() {
        return animating;
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /** How often the screen was stopped while loading; the loading image shows only before that. */
    public final int getOnStopCount() {
        return onStopCount;
    }

    public final void setOnStopCount(int onStopCount) {
        this.onStopCount = onStopCount;
    }

    /** The shortest time, in ms, the loading overlay stays up. */
    public final long getDefaultLoadingTime() {
        return defaultLoadingTime;
    }

    public final void setDefaultLoadingTime(long defaultLoadingTime) {
        this.defaultLoadingTime = defaultLoadingTime;
    }

    public final TextView getTvLoading() {
        return tvLoading;
    }

    public final void setTvLoading(TextView tvLoading) {
        this.tvLoading = tvLoading;
    }

    public final LottieAnimationView getLavLoading() {
        return lavLoading;
    }

    public final void setLavLoading(LottieAnimationView lavLoading) {
        this.lavLoading = lavLoading;
    }

    public final ProgressBar getPbLoading() {
        return pbLoading;
    }

    public final void setPbLoading(ProgressBar pbLoading) {
        this.pbLoading = pbLoading;
    }

    public final ImageView getIvLoadingImage() {
        return ivLoadingImage;
    }

    public final void setIvLoadingImage(ImageView ivLoadingImage) {
        this.ivLoadingImage = ivLoadingImage;
    }

    public final CardView getCvLoadingImage() {
        return cvLoadingImage;
    }

    public final void setCvLoadingImage(CardView cvLoadingImage) {
        this.cvLoadingImage = cvLoadingImage;
    }

    public final TextView getTvLoadingImage() {
        return tvLoadingImage;
    }

    public final void setTvLoadingImage(TextView tvLoadingImage) {
        this.tvLoadingImage = tvLoadingImage;
    }

    public final ImageView getIvProcessCursor() {
        return ivProcessCursor;
    }

    public final void setIvProcessCursor(ImageView ivProcessCursor) {
        this.ivProcessCursor = ivProcessCursor;
    }
}
