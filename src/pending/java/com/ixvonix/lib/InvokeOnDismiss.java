package com.ixvonix.lib;

/**
 * Dismiss listener that runs a stored callback; both kind values currently invoke the same
 * callback the same way.
 */
public final class InvokeOnDismiss implements OnDismissListener {
    public final int kind;
    public final AdGlobalState callback;

    public InvokeOnDismiss(int kind, TaskRewardListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.ixvonix.lib.OnDismissListener
    public final void onDismiss() {
        int kind = this.kind;
        AdGlobalState callback = this.callback;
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
