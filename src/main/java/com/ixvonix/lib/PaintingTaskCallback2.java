/*
 * A one-argument callback whose kind decides how the value it is given updates the
 * DailyPageFragment. Kind 1 stores a task list and pushes it into the adapter. Kind 2 replaces the
 * set of processing task ids. Every other kind treats the value as a Boolean and passes it to
 * onSubscriptionChanged. Each kind returns Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class PaintingTaskCallback2 extends Lambda implements UnaryFunction {
    public final int kind;
    public final DailyPageFragment fragment;

    public PaintingTaskCallback2(DailyPageFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 copies the flag onto the adapter's isDiscountSource and then calls
     * notifyDataSetChanged, so every row is redrawn. Any other kind reaching here only requires
     * the adapter to be set and changes nothing.
     */
    public final void onSubscriptionChanged(Boolean isSubscribed) {
        switch (this.kind) {
            case 0:
                DailyPageFragment fragment0 = this.fragment;
                Intrinsics.checkNotNullExpressionValue(isSubscribed, "isSubscribed");
                isSubscribed.booleanValue();
                PaintingTaskAdapter adapter = fragment0.paintingTaskAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }

                adapter.isDiscountSource = isSubscribed;
                RecyclerView.Adapter currentAdapter = fragment0.paintingTaskAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }

                currentAdapter.notifyDataSetChanged();
                break;
            default:
                // Only kinds other than 0, 1 and 2 reach this branch, through invoke's default.
                // For them a missing adapter ends in an exception, and otherwise nothing changes.
                if (this.fragment.paintingTaskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(isSubscribed, "it");
                isSubscribed.booleanValue();
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                this.onSubscriptionChanged((Boolean) p1);
                break;
            case 1:
                List it = (List) p1;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The list is stored on the fragment before the adapter is checked. If
                // paintingTaskAdapter is unset, tasks2 is still updated before the exception.
                this.fragment.tasks2 = it;
                PaintingTaskAdapter adapter = this.fragment.paintingTaskAdapter;
                if (adapter != null) {
                    adapter.setItems(it);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                break;
            case 2:
                Set set = (Set) p1;
                // Clearing and then calling addAll swaps the contents in place, keeping the same
                // Set instance. For example, {1, 2} followed by an update of {2, 3} leaves exactly
                // {2, 3}.
                this.fragment.processingTaskIds.clear();
                Set taskIds = this.fragment.processingTaskIds;
                Intrinsics.checkNotNullExpressionValue(set, "set");
                taskIds.addAll((Collection) set);
                break;
            default:
                // Negative kinds and kinds above 2 take the subscription path, which for them only
                // checks the adapter.
                this.onSubscriptionChanged((Boolean) p1);
                break;
        }

        return Unit.INSTANCE;
    }
}
