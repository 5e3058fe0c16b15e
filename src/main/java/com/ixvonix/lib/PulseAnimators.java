/*
 * Five endlessly repeating animators are built, each moving from 1 down to a low value and back.
 * Each reports through an ArrayValueAnimatorListener that is given its index. Start delays are
 * symmetric about the middle, so index 2 moves first and the wave spreads to both ends. Every
 * animator is already started when the list is returned.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class PulseAnimators extends ProgressIndicator {
  public final int type;

  public PulseAnimators(int type) {
    super(2);
    this.type = type;
  }

  @Override
  public final ArrayList createAnimators() {
    // Type 0 runs 900 ms cycles down to 0.3 with 250 ms delay steps. Every other type uses 1000 ms
    // cycles down to 0.4 with 200 ms steps, and passes 6 instead of 5 to the listener.
    switch (this.type) {
      case 0:
        ArrayList arrayList = new ArrayList();
        long[] arrayOfLong = {500L, 250L, 0L, 250L, 500L};
        for (int i = 0; i < 5; i++) {
          ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[] {1.0F, 0.3F, 1.0F});
          valueAnimator.setDuration(900L);
          valueAnimator.setRepeatCount(-1);
          valueAnimator.setStartDelay(arrayOfLong[i]);
          valueAnimator.addUpdateListener(new ArrayValueAnimatorListener(this, i, 5));
          valueAnimator.start();
          arrayList.add(valueAnimator);
        } 
        return arrayList;
    } 
    ArrayList<ValueAnimator> arrayList1 = new ArrayList();
    long[] arrayOfLong1 = {400L, 200L, 0L, 200L, 400L};
    for (int i = 0; i < 5; i++) {
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[] {1.0F, 0.4F, 1.0F});
      valueAnimator.setDuration(1000L);
      valueAnimator.setRepeatCount(-1);
      valueAnimator.setStartDelay(arrayOfLong1[i]);
      valueAnimator.addUpdateListener(new ArrayValueAnimatorListener(this, i, 6));
      valueAnimator.start();
      arrayList1.add(valueAnimator);
    } 
    return arrayList1;
  }
}
