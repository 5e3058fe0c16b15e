/*
 * One function object with three behaviors chosen by kind, each applying an update to a
 * StartButtonHolder and returning Unit. Kind 0 takes a map from product id to product info and
 * shows one product's price, kind 1 replaces the set of processing task ids, and any other kind
 * stores a list as the pending tasks.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateUpdateFunction extends Lambda implements UnaryFunction {
    public final int kind;
    public final StartButtonHolder state;

    public StateUpdateFunction(StartButtonHolder startButtonHolder, int i) {
        super(1);
        this.kind = i;
        this.state = startButtonHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        StartButtonHolder startButtonHolder = this.state;
        switch (i) {
            case 0:
                Map map = (HashMap) obj;
                Intrinsics.checkNotNullExpressionValue(map, "map");
                // Map keys are unique, so the price text is set at most once, and tvPrice must be
                // initialized only when that product id is present.
                for (Object obj2 : map.entrySet()) {
                    String str = (String) ((Map.Entry) obj2).getKey();
                    ProductInfo productInfo = (ProductInfo) ((Map.Entry) obj2).getValue();
                    if (Intrinsics.areEqual(str, "1.99_unlock_event_pics")) {
                        TextView textView = startButtonHolder.tvPrice;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
                            throw null;
                        }
                        textView.setText(productInfo.getFormattedPrice());
                    }
                }
                break;
            case 1:
                Set set = (Set) obj;
                // Clearing first makes processingTaskIds mirror the incoming set instead of
                // accumulating; a null set still clears before the check throws.
                startButtonHolder.processingTaskIds.clear();
                Intrinsics.checkNotNullExpressionValue(set, "set");
                startButtonHolder.processingTaskIds.addAll(set);
                break;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // Stores the list reference itself, so later changes to that list show up in
                // pendingTasks.
                startButtonHolder.pendingTasks = list;
                break;
        }
        return unit;
    }
}
