/*
 * Touch listener that starts a shrink animation on a press. It acts only for items whose id the
 * owning adapter lists in shownPositions.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final SearchResultAdapter owner;
    public final int targetId;

    public ScaleTouchListener(SearchResultAdapter searchResultAdapter, int i) {
        this.owner = searchResultAdapter;
        this.targetId = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchResultAdapter adapter = this.owner;
        if (!adapter.shownPositions.contains(Integer.valueOf(this.targetId))) {
            return false;
        }

        // Action 0 is ACTION_DOWN; moves and releases are ignored.
        if (view == null || motionEvent == null || motionEvent.getAction() != 0) {
            return false;
        }

        ViewPropertyAnimator animator = view.animate().scaleX(0.9f).scaleY(0.9f);
        animator.setDuration(300L);
        animator.setListener(new AnimatorCleanupListener(animator, view));
        // Every path returns false, so the touch is never consumed and click handling still runs.
        // The animation brings the view to 90% scale over 300 ms.
        return false;
    }
}
