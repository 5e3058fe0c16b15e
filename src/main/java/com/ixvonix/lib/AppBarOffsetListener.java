/*
 * Callback that receives an app bar's vertical offset whenever it changes.
 */
package com.ixvonix.lib;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {

   void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
