/*
 * Abstract hooks called when a sheet view is created and when it is bound.
 */
package com.ixvonix.lib;

import android.view.View;

public abstract class BottomSheetCallbackBase {

    public abstract void onViewCreated(View bottomSheet);

    public abstract void onViewBound(int slideOffset, View sheet);
}
