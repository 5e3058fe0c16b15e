/*
 * Dismiss listener that invokes its stored callback once per onDismiss call; both kind branches do
 * the same thing, so kind does not change the behaviour.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class InvokeOnDismiss implements OnDismissListener {
    public final int kind;
    public final Function0 callback;

    /**
     * A TaskRewardListener is stored in a Function0 field, so that listener type has to implement
     * Function0.
     */
    public InvokeOnDismiss(int kind, TaskRewardListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.ixvonix.lib.OnDismissListener
    public final void onDismiss() {
        int kind = this.kind;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }
}
