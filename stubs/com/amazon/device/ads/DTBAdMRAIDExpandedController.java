// Stand-in for Amazon's internal class com.amazon.device.ads.DTBAdMRAIDExpandedController (in no served library): the touch step the project's listener calls; it reports the touch as not handled.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.amazon.device.ads;

public abstract class DTBAdMRAIDExpandedController extends DTBAdMRAIDController {
    public static boolean e(DTBAdMRAIDExpandedController controller, android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
