/*
 * Builds two lists parallel to the mask list, so index i of each holds the path and opacity
 * animations made from mask i.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the mask path and opacity animations created for each mask.
 */
public final class MaskAnimationSet {
  public final List masks;
  public final ArrayList maskPathAnimations;
  public final ArrayList opacityAnimations;

  public MaskAnimationSet(List masks) {
    this.masks = masks;
    // Both lists are presized to the mask count, and an empty mask list yields two empty lists.
    maskPathAnimations = new ArrayList<>(masks.size());
    opacityAnimations = new ArrayList<>(masks.size());
    for (int i = 0; i < masks.size(); i++) {
      maskPathAnimations.add(((Mask) masks.get(i)).getMaskPath().createAnimation());
      opacityAnimations.add(((Mask) masks.get(i)).getOpacity().createAnimation());
    }
  }
}
