/*
 * Mutable holder for the views of a double-hints gift overlay, together with flags for animating
 * and visible state and the listener that controls the gift container.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.view.DoubleHintsOpenGiftView;

public final class DoubleHintsViews {

   public AppCompatImageView IMG_DOUBLE_HINTS_OVERLAY;
   public ConstraintLayout DOUBLE_HINTS_ITEM;
   public ConstraintLayout DOUBLE_HINTS_ITEM_2;
   public DoubleHintsOpenGiftView GIFT_VIEW_DOUBLE_HINTS;
   public View CONTAINER_VIEW;
   public AppCompatImageView IV_GIFT_CLOSE;
   public boolean animating;
   public boolean visible;
   public GiftContainerListener controller;
}
