/*
 * Wraps a one-argument callback whose behaviour is fixed by the case index passed to the
 * constructor. invoke casts its argument to Boolean, runs the selected case and always returns
 * Unit. Case 0 hides the owner dialog's watermark view when the flag is true. Any other index only
 * checks the argument and reads a feature flag.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionWatermarkAction extends Lambda implements UnaryFunction {
  public final int caseIndex;
  
  public final TaskDetailDialog owner;
  
  public SubscriptionWatermarkAction(TaskDetailDialog paramPaintingFragment, int paramInt) {
    // Declares an arity of one to the Kotlin Lambda base class, matching the single argument that
    // invoke takes.
    super(1);
    this.caseIndex = paramInt;
    this.owner = paramPaintingFragment;
  }
  
  public final void onSubscribedChanged(Boolean paramBoolean) {
    int i = this.caseIndex;
    TaskDetailDialog paintingFragment = this.owner;
    switch (i) {
      case 0:
        e62.s(paramBoolean, "subscribed");
        paramBoolean.booleanValue();
        paintingFragment.getClass();
        // When the flag is false, the watermark keeps whatever visibility it had; when it is true,
        // setVisibility(8) applies View.GONE, which also removes the view from layout.
        if (paramBoolean) {
          View view = paintingFragment.ivWaterMark;
          // If the view is unset, the field name goes to e62.R0 and then throw null raises a
          // NullPointerException, so this path never continues without a view.
          if (view == null) {
            e62.R0("ivWaterMark");
            throw null;
          } 
          view.setVisibility(8);
        } 
        return;
      default:
        e62.s(paramBoolean, "it");
        paramBoolean.booleanValue();
        paintingFragment.getClass();
        // The flag is read but its value is not used.
        boolean flag = FeatureFlags3.enabled;
        return;
    } 
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    Unit unit = Unit.INSTANCE;
    // The cast throws ClassCastException for an argument that is not a Boolean, before either case
    // runs.
    onSubscribedChanged((Boolean)paramObject);
    return unit;
  }
}
