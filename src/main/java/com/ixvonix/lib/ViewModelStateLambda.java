/*
 * Applies an observed value to a RacingEventFragment: kind 0 expects a Set and refills the
 * fragment's processingTaskIds with it, and any other kind expects a List and stores it as
 * unlockedTasks.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ViewModelStateLambda extends Lambda implements UnaryFunction {
    public final int kind;
    public final RacingEventFragment owner;

    public ViewModelStateLambda(RacingEventFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.ixvonix.lib.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RacingEventFragment owner = this.owner;
        switch (kind) {
            case 0:
                Set set = (Set) obj;
                // Clearing and then adding keeps the set instance the fragment already holds,
                // rather than replacing the reference as the list branch does.
                owner.processingTaskIds.clear();
                Set set1 = owner.processingTaskIds;
                e62.s(set, "set");
                set1.addAll((Collection) set);
                return unit;
            default:
                List list = (List) obj;
                e62.s(list, "list");
                owner.unlockedTasks = list;
                return unit;
        }
    }
}
