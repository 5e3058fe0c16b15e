package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;

import kotlin.jvm.functions.Function0;

/**
 * Clicks on the constellation reward card: kind 0 (the cancel control) hides the card, kind 1
 * (the colour button) runs the card's listener.
 */
public final class ConstellationsRewardClickListener implements View.OnClickListener {
    public final ConstellationsRewardTaskAnimationView view;
    public final int kind;

    public ConstellationsRewardClickListener(ConstellationsRewardTaskAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (kind == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        Function0 listener = view.listener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
