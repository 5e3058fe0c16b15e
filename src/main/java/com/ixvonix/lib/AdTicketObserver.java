package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.norsalix.art.activity.BadgeQuestActivity;

/**
 * Keeps the badge quest screen's ad ticket count up to date. Kind 0 observes the count itself;
 * kind 1 observes tickets just rewarded and shows the count the view model holds after them.
 */
public final class AdTicketObserver extends Lambda implements UnaryFunction {
    public final BadgeQuestActivity activity;
    public final int kind;

    public AdTicketObserver(BadgeQuestActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object count = value;
        if (kind != 0) {
            AdTicketViewModel viewModel = activity.adTicketViewModel;
            count = viewModel != null ? viewModel.adTicketCount.getValue() : null;
        }
        AppCompatTextView countText = activity.tvAdTicketCount;
        if (countText != null && count != null) {
            countText.setText(String.valueOf(count));
        }
        return Unit.INSTANCE;
    }
}
