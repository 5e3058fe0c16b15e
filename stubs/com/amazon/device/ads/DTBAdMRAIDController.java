// Stand-in for Amazon's internal class com.amazon.device.ads.DTBAdMRAIDController (in no served library): the constructors its subclasses call and the touch step the project's listener calls; it reports the touch as not handled.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.amazon.device.ads;

public abstract class DTBAdMRAIDController {
    public DTBAdMRAIDController() {
    }

    /** The SDK's controller for an ad view; AdControllerBase passes null. */
    public DTBAdMRAIDController(android.view.View adView) {
    }

    public static boolean c(DTBAdMRAIDController controller, android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
