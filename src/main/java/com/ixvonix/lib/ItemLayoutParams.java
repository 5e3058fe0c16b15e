/*
 * LinearLayout layout parameters that also carry a position and an interpolator for each child.
 * Every constructor only forwards to the matching LinearLayout.LayoutParams constructor, so
 * position starts at 0 and interpolator at null until code sets them.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class ItemLayoutParams extends LinearLayout.LayoutParams {
  public int position;
  
  public Interpolator interpolator;
  
  public ItemLayoutParams(int paramInt1, int paramInt2)
  {
    super(paramInt1, paramInt2);
  }
  
  public ItemLayoutParams(Context paramContext, AttributeSet paramAttributeSet)
  {
    // The superclass reads the standard layout attributes from XML here, but position and
    // interpolator are never read from attributes.
    super(paramContext, paramAttributeSet);
  }
  
  public ItemLayoutParams(ViewGroup.LayoutParams paramLayoutParams)
  {
    super(paramLayoutParams);
  }
  
  public ItemLayoutParams(ViewGroup.MarginLayoutParams paramMarginLayoutParams)
  {
    super(paramMarginLayoutParams);
  }
  
  public ItemLayoutParams(LinearLayout.LayoutParams paramLayoutParams)
  {
    super(paramLayoutParams);
  }
}
