/*
 * Refresh-header contract: supplies its view and spinner style, takes primary colors, receives
 * move, release, start and finish callbacks.
 */
package com.ixvonix.lib;

import android.view.View;

public interface RefreshHeader extends StateChangedListener {

    int onFinish(RefreshLayout refreshLayout, boolean success);

    SpinnerStyle getSpinnerStyle();

    View getView();

    void onStartAnimator(RefreshLayout refreshLayout, int i, int i1);

    void onMoving(RefreshKernel kernel, int x, int y);

    void onReleased(RefreshLayout refreshLayout, int i, int i1);

    void setPrimaryColors(int... colors);
}
