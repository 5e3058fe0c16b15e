/*
 * Click listener that routes by type: 0 passes the target and the clicked view to
 * CloseableContainer.a, and any other type dismisses the target dialog, allowing state loss.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.views.CloseableContainer;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Arguments come as target then type, and the target must fit that type's cast, or the click
     * throws ClassCastException.
     */
    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CloseableContainer.a((CloseableContainer) this.target, view);
                return;
            default: {
                BaseDialogFragment dialog = (BaseDialogFragment) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
