/*
 * Routes a dialog button click to one of two static handlers on c2 according to mode. The owner,
 * dialog and clicked button index are passed unchanged; mode 0 uses c and every other mode uses b.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;

import com.applovin.impl.c2;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

   public final c2 owner;
   public final int mode;

   public DialogButtonListener(c2 owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      c2 owner = this.owner;
      switch (mode) {
         case 0:
            c2.c(owner, dialog, which);
            break;
         default:
            c2.b(owner, dialog, which);
            break;
      }
   }
}
