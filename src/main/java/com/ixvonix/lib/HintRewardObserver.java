package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.BadgeQuestActivity;

/**
 * Keeps the badge quest screen's hint count up to date. Kind 0 observes the count itself; kind 1
 * observes hints just rewarded and shows the count the view model holds after them.
 */
public final class HintRewardObserver implements Observer {
    public final BadgeQuestActivity activity;
    public final int kind;

    public HintRewardObserver(BadgeQuestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object count = value;
        if (kind != 0) {
            HintRewardViewModel viewModel = activity.hintRewardViewModel;
            count = viewModel != null ? viewModel.hintCount.getValue() : null;
        }
        AppCompatTextView countText = activity.tvHintCount;
        if (countText != null && count != null) {
            countText.setText(String.valueOf(count));
        }
    }
}
