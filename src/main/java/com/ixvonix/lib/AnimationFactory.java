/*
 * One Kotlin zero-argument lambda class stands for many behaviours, chosen by the int type that
 * each instance holds. The shared instances TYPE_0 to TYPE_20, and the named aliases at the end,
 * are built once. Callers run them through invoke(), which switches on type and passes the work to
 * a helper that switches on the same field. Results differ by type: Unit, Boolean.FALSE, a looping
 * ScaleAnimation, an Integer, a new AnimatorSet, an Integer array, or a list of strings.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.animation.AnimatorSet;
import android.os.Build;
import android.view.animation.ScaleAnimation;

import java.util.List;

public final class AnimationFactory extends Lambda implements Function0 {
  public static final AnimationFactory TYPE_0 = new AnimationFactory(0);
  public static final AnimationFactory TYPE_1 = new AnimationFactory(1);
  public static final AnimationFactory TYPE_2 = new AnimationFactory(2);
  public static final AnimationFactory TYPE_3 = new AnimationFactory(3);
  public static final AnimationFactory TYPE_4 = new AnimationFactory(4);
  public static final AnimationFactory TYPE_5 = new AnimationFactory(5);
  public static final AnimationFactory TYPE_6 = new AnimationFactory(6);
  public static final AnimationFactory TYPE_7 = new AnimationFactory(7);
  public static final AnimationFactory TYPE_8 = new AnimationFactory(8);
  public static final AnimationFactory TYPE_9 = new AnimationFactory(9);
  public static final AnimationFactory TYPE_10 = new AnimationFactory(10);
  public static final AnimationFactory TYPE_11 = new AnimationFactory(11);
  public static final AnimationFactory TYPE_12 = new AnimationFactory(12);
  public static final AnimationFactory TYPE_13 = new AnimationFactory(13);
  public static final AnimationFactory TYPE_14 = new AnimationFactory(14);
  public static final AnimationFactory TYPE_15 = new AnimationFactory(15);
  public static final AnimationFactory TYPE_16 = new AnimationFactory(16);
  public static final AnimationFactory TYPE_17 = new AnimationFactory(17);
  public static final AnimationFactory TYPE_18 = new AnimationFactory(18);
  public static final AnimationFactory TYPE_19 = new AnimationFactory(19);
  public static final AnimationFactory TYPE_20 = new AnimationFactory(20);
  public final int type;

  public AnimationFactory(int type) {
    // Arity 0 for Lambda, matching Function0, whose invoke takes no arguments.
    super(0);
    this.type = type;
  }

  /**
   * Type 11 gets its own fixed list. Every other type gets the four-name list, including type 20,
   * which invoke also sends here. Each call wraps a freshly built array.
   */
  public final List getLabels() {
    switch (type) {
      case 11:
        return CoroutineLauncher.arrayToList(new String[]{"", "", "", "", "KmWcXonF4A", "", "", "", "", "", "", "", "", "KBapTomBqb", "AfW5zXofwZ", "7x-XIizqi-", "bF9-QVIVk4", "4HIVrFag6b", "IZS4thCzoV", "BGVYH-Qhpv", "ZFvkxVAuVS", "jXT7cKjbTO", "w2kKUi8XeS", "xWYnnS6-b4"});
      default:
        return CoroutineLauncher.arrayToList(new String[]{"Coral Mirage", "Elven Grove", "Beach", "Starry Sky"});
    }
  }

  /**
   * Pivot type 1 with 0.5 makes the view scale about its own centre. Repeat count -1 loops forever
   * and mode 2 reverses each pass. So type 2 swells from 95% to 100% and back, one round trip
   * taking 2000 ms. Any other type, which invoke reaches only for 13, pulses between 100% and 110%
   * in 1600 ms round trips.
   */
  public final ScaleAnimation createScaleAnimation() {
    switch (this.type) {
      case 2: {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1f, 0.95f, 1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(2);
        return scaleAnimation;
      }
      default: {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(800L);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(2);
        return scaleAnimation;
      }
    }
  }

  public final AnimatorSet createAnimatorSet() {
      return new AnimatorSet();
  }

  @Override
  public final Object invoke() {
    Object object = Unit.INSTANCE;
    switch (this.type) {
      // Type 0 yields Boolean.FALSE in every case.
      case 0: {
        boolean enabled = FeatureFlags3.enabled;
        return Boolean.FALSE;
      }
      case 1:
      case 7:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
        return object;
      case 2:
      case 13:
        return this.createScaleAnimation();
      // Case 6 falls to getBadgeResId's default and so yields 3, like any type outside 3 to 5.
      case 3:
      case 4:
      case 5:
      case 6:
        return this.getBadgeResId();
      case 8:
      case 9:
      case 10:
        return this.createAnimatorSet();
      // The result depends on the running API level: five fixed values from API 30 on, and an
      // empty array below it. It is an Integer[], not a List.
      case 12:
        return Build.VERSION.SDK_INT >= 30
              ? new Integer[]{3, 6, 0, 7, 9} : new Integer[0];
      case 11:
      default:
        return this.getLabels();
    }
  }

  /**
   * Types 3 to 5 map to the local task tab positions 2, 1 and 0 (LocalTaskPagerAdapter); any
   * other type maps to 3.
   */
  public final Integer getBadgeResId() {
    switch (this.type) {
      case 3:
          List badges = LocalTaskPagerAdapter.TAB_PAGES;
          return Integer.valueOf(2);
      case 4:
          badges = LocalTaskPagerAdapter.TAB_PAGES;
          return Integer.valueOf(1);
      case 5:
          badges = LocalTaskPagerAdapter.TAB_PAGES;
          return Integer.valueOf(0);
      default:
          badges = LocalTaskPagerAdapter.TAB_PAGES;
          return Integer.valueOf(3);
    }
  }

  /** No-op actions TaskDetailDialog resets its pending action to once an action has run. */
  public static final AnimationFactory idleAction = TYPE_14;
  /**
   * Types 15 to 18 also return Unit from invoke, so these named actions are no-ops too.
   */
  public static final AnimationFactory adLoadingAction = TYPE_15;
  public static final AnimationFactory adUnavailableAction = TYPE_16;
  public static final AnimationFactory shareAction = TYPE_17;
  public static final AnimationFactory downloadAction = TYPE_18;
}
