/*
 * Ad callback that, when the ad is closed, clears the shared flag, hides the view if one was
 * given, and then runs the completion callback. Reward callbacks are ignored.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class ViewHideTask extends AdCallback {
    public final int mode;
    public final BooleanHolder2 state;
    public final View view;
    public final Function0 onDone;

    /**
     * mode selects the branch in onAdClosed(); both branches currently do the same work.
     */
    public ViewHideTask(BooleanHolder2 state, View view, Function0 onDone, int mode) {
        this.mode = mode;
        this.state = state;
        this.view = view;
        this.onDone = onDone;
    }

    @Override
    public final void onRewarded(int errorCode, String errorMessage) {}

    @Override
    public final void onAdClosed() {
        int i = mode;
        Function0 adGlobalState = onDone;
        View view = this.view;
        BooleanHolder2 state = this.state;
        switch (i) {
            case 0:
                state.value = false;
                if (view != null) {
                    // 8 is View.GONE, so the view also stops taking layout space.
                    view.setVisibility(8);
                }
                // onDone runs last, so it sees the flag already cleared and the view already
                // hidden.
                adGlobalState.invoke();
                return;
            default:
                state.value = false;
                if (view != null) {
                    view.setVisibility(8);
                }
                adGlobalState.invoke();
                return;
        }
    }
}
