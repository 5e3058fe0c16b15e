/*
 * One callback class serves three observers of a DailyBadgeFragment, chosen by kind. Kind 0
 * applies a subscription flag, kind 1 applies a task list, and any other kind shows a count in the
 * fragment's binding. Each branch stores the value on the fragment first and then pushes it to the
 * adapter or view when present. Every branch that completes returns Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SubscriptionBinder extends Lambda implements UnaryFunction {
    public final DailyBadgeFragment owner;
    public final int kind;

    public SubscriptionBinder(DailyBadgeFragment badgeFragment, int i) {
        // Arity 1: invoke takes the single observed value.
        super(1);
        this.kind = i;
        this.owner = badgeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        DailyBadgeFragment dailyBadgeFragment = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "isSubscribed");
                // The flag is stored on the fragment whether or not an adapter exists yet.
                dailyBadgeFragment.discountActive = bool;
                PaintingTaskAdapter paintingTaskAdapter = dailyBadgeFragment.adapter;
                if (paintingTaskAdapter != null) {
                    paintingTaskAdapter.isDiscountSource = bool;
                }
                RecyclerView.Adapter adapter = dailyBadgeFragment.adapter;
                if (adapter != null) {
                    // A full data-set refresh redraws every row with the new flag, because no
                    // single item changed.
                    adapter.notifyDataSetChanged();
                }
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // The list reference is kept as is, and setItems receives the same instance.
                dailyBadgeFragment.unlockTaskInfos = list;
                PaintingTaskAdapter adapter2 = dailyBadgeFragment.adapter;
                if (adapter2 != null) {
                    adapter2.setItems(list);
                }
                return unit;
            default:
                // Any kind other than 0 or 1 ends up here; a null Long is shown as the text
                // "null".
                Long l = (Long) obj;
                HintBinding hintBinding = dailyBadgeFragment.binding;
                if (hintBinding != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) hintBinding.pumpkinCountTv;
                    appCompatTextView.setText(String.valueOf(l));
                    return unit;
                }
                // Unlike the adapter branches, a missing binding throws instead of being skipped.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
