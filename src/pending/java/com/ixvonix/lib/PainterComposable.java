/*
 * A two-argument Kotlin lambda captures every argument of an image draw and replays it. invoke
 * takes a Composer and an int, ignores the int's value, and calls NavigationFlags.drawImage with
 * the stored arguments and that Composer.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class PainterComposable extends Lambda implements SuspendAction {
  public final Painter painter;
  public final String contentDescription;
  public final Alignment alignment;
  public final ContentScale contentScale;
  public final float alpha;
  public final Modifier modifier;
  public final ColorFilter colorFilter;
  public final int changedFlags;

  public PainterComposable(Modifier modifier, Painter painter, String contentDescription, Alignment
        alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int
        changedFlags) {
    super(2);
    this.modifier = modifier;
    this.painter = painter;
    this.contentDescription = contentDescription;
    this.alignment = alignment;
    this.contentScale = contentScale;
    this.alpha = alpha;
    this.colorFilter = colorFilter;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer)object;
    ((Number)object2).intValue();
    NavigationFlags.drawImage(this.modifier, this.painter, this.contentDescription, this.alignment,
          this.contentScale, this.alpha, this.colorFilter, composer, this.changedFlags | 1);
    return Unit.INSTANCE;
  }
}
