/*
 * Reads the reward amount and source from the intent, binds the views, and hands the double and
 * collect buttons, back press and a posted step to listener objects told apart by kind. Three
 * value animators start at once: a 400 ms scale-in, a 600 ms gift bounce repeating back and forth,
 * and a looping 4 s light spin. onDestroy cancels the two endless ones. finishWithHint is the exit
 * that credits diamonds through the view model.
 */
package com.norsalix.art.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.ActivityBackCallback;
import com.ixvonix.lib.ActivityRunnable;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DiamondRewardClickListener;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.LiveDataObserver;
import com.ixvonix.lib.RewardAnimationListener2;
import com.ixvonix.lib.TrackerHelper;
import com.ixvonix.lib.ViewAnimatorListener;
import com.norsalix.art.R;
import com.norsalix.art.view.LoadingView;

/**
 * The window that hands out a diamond reward: it shows the gift, the amount and the user's
 * diamonds, and offers to double the reward by watching a rewarded ad. Closing it credits the
 * reward once.
 */
public final class DiamondRewardFinishActivity extends BaseActivity {
    /** Companion values that the callbacks read. */
    public static int INITIAL_VALUE;
    public static int RC_SIGN_IN;

    public TextView titleView;
    public TextView diamondCountView;
    public TextView descriptionView;
    public ImageView giftImageView;
    public ImageView lightImageView;
    public ImageView diamondImageView;
    public View animatedView;
    public LoadingView loadingAdView;
    /** The rewarded ad that doubles the reward. */
    public AdManager lifecycleHelper;
    public DiamondViewModel diamondViewModel;
    public String eventPrefix = "";
    public int rewardAmount;
    public boolean rewardClaimed;
    /** Set once the reward is credited; from then on closing only finishes. */
    public boolean hintSent;
    public boolean canFinish;
    private ValueAnimator giftBounce;
    private ValueAnimator lightSpin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_reward_finish);
        Intent intent = getIntent();
        // A missing extra gives 0, so the description reads "+0".
        rewardAmount = intent.getIntExtra("extra_reward_amount", 0);
        String from = intent.getStringExtra("extra_from");
        // eventPrefix is never null; an absent source becomes the empty string.
        eventPrefix = from == null ? "" : from;
        titleView = findViewById(R.id.tv_reward_title);
        diamondCountView = findViewById(R.id.tv_diamond_count);
        descriptionView = findViewById(R.id.tv_reward_description);
        giftImageView = findViewById(R.id.iv_reward_gift);
        lightImageView = findViewById(R.id.iv_reward_light);
        diamondImageView = findViewById(R.id.iv_reward_diamond);
        animatedView = findViewById(R.id.v_reward_animated);
        loadingAdView = findViewById(R.id.v_loading_ad);
        descriptionView.setText("+" + rewardAmount);
        lifecycleHelper = TrackerHelper.createAdManager();
        diamondViewModel = new ViewModelProvider(this).get(DiamondViewModel.class);
        // The observer is bound to this activity's lifecycle, so count changes stop reaching it
        // once the activity is destroyed.
        diamondViewModel.diamondCount.observe(this, new LiveDataObserver(this, 0));
        findViewById(R.id.btn_reward_double).setOnClickListener(new DiamondRewardClickListener(this, 0));
        findViewById(R.id.btn_reward_collect).setOnClickListener(new DiamondRewardClickListener(this, 1));
        // With this activity as owner, the back callback is removed on destroy; kind 1 picks its
        // body.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 1));
        // The kind 19 step runs later on the main thread, after onCreate returns and the view is
        // attached.
        titleView.post(new ActivityRunnable(this, 19));
        startAnimations();
    }

    private void startAnimations() {
        ValueAnimator scaleIn = ValueAnimator.ofFloat(0f, 1f);
        // Kinds 1, 0 and 2 of the update listener drive the scale-in, bounce and spin; only the
        // scale-in also gets an end listener.
        scaleIn.addUpdateListener(new RewardAnimationListener2(this, 1));
        scaleIn.addListener(new ViewAnimatorListener(this, 1));
        scaleIn.setDuration(400L);
        scaleIn.start();
        giftBounce = ValueAnimator.ofFloat(0f, 1f);
        giftBounce.addUpdateListener(new RewardAnimationListener2(this, 0));
        // With REVERSE each 600 ms pass alternates 0 to 1 and 1 to 0, so the gift bounces instead
        // of snapping back.
        giftBounce.setRepeatMode(ValueAnimator.REVERSE);
        giftBounce.setRepeatCount(ValueAnimator.INFINITE);
        giftBounce.setDuration(600L);
        giftBounce.start();
        lightSpin = ValueAnimator.ofFloat(0f, 1f);
        lightSpin.addUpdateListener(new RewardAnimationListener2(this, 2));
        lightSpin.setRepeatCount(ValueAnimator.INFINITE);
        lightSpin.setDuration(4000L);
        lightSpin.start();
    }

    /** Credits the given number of diamonds once and closes the window. */
    public final void finishWithHint(int amount) {
        // A repeated call skips the credit but still sets the result and finishes.
        if (!hintSent) {
            hintSent = true;
            diamondViewModel.addDiamonds(amount);
        }
        canFinish = true;
        // The result carries this call's amount, not rewardAmount.
        setResult(RESULT_OK, new Intent().putExtra("extra_reward_amount", amount));
        finish();
    }

    @Override
    public void onDestroy() {
        // Left running, the endless animators would keep calling listeners that hold this
        // activity.
        giftBounce.cancel();
        lightSpin.cancel();
        super.onDestroy();
    }
}
