/*
 * Defers one of several static actions on a DTBAdMRAIDInterstitialController until the Runnable is
 * run, with the action code fixed at construction.
 */
package com.ixvonix.lib;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;

public final class ControllerActionRunnable implements Runnable {
   public final int action;
   public final DTBAdMRAIDInterstitialController controller;

   public ControllerActionRunnable(DTBAdMRAIDInterstitialController controller, int action) {
      this.action = action;
      this.controller = controller;
   }

   @Override
   public final void run() {
      // Codes 0 to 6 each select one static method, and all of them receive the same controller;
      // any other code, including negatives, runs e.
      switch(this.action) {
      case 0:
         DTBAdMRAIDInterstitialController.g(this.controller);
         break;
      case 1:
         DTBAdMRAIDInterstitialController.h(this.controller);
         break;
      case 2:
         DTBAdMRAIDInterstitialController.k(this.controller);
         break;
      case 3:
         DTBAdMRAIDInterstitialController.l(this.controller);
         break;
      case 4:
         DTBAdMRAIDInterstitialController.f(this.controller);
         break;
      case 5:
         DTBAdMRAIDInterstitialController.j(this.controller);
         break;
      case 6:
         DTBAdMRAIDInterstitialController.i(this.controller);
         break;
      default:
         DTBAdMRAIDInterstitialController.e(this.controller);
      }

   }
}
