/*
 * Click listener that passes the stored PlayerControlView and the clicked view to the static
 * PlayerControlView.a on every click.
 */
package com.ixvonix.lib;

import android.view.View;

import io.bidmachine.media3.ui.PlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
   public final int mode;
   public final PlayerControlView controlView;

   public PlayerControlClickListener(PlayerControlView controlView, int mode) {
      this.mode = mode;
      this.controlView = controlView;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      PlayerControlView.a(controlView, view);
   }
}
