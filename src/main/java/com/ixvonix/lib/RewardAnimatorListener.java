package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;

/**
 * Ends the steps of the constellation reward animation (ConstellationsDialog), which shows both
 * backgrounds again before each run: kind 1, once the constellation has grown in, hides the first
 * background; kind 0, once the task card is shown, hides the second.
 */
public final class RewardAnimatorListener extends AnimatorListenerAdapter {
    public final ConstellationsRewardTaskAnimationView view;
    public final int kind;

    public RewardAnimatorListener(ConstellationsRewardTaskAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            view.background1.setVisibility(View.INVISIBLE);
        } else {
            view.background2.setVisibility(View.INVISIBLE);
        }
    }
}
