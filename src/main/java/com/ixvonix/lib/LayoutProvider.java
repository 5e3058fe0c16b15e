/*
 * Abstraction for anything that can hand back a ViewGroup layout.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

public interface LayoutProvider {

  public ViewGroup getLayout();
}
