// Stand-in for the Amazon DTB SDK's internal com.amazon.device.ads.DTBAdMRAIDBannerController (in no served library):
// the animation steps the project's listener calls. No MRAID banner is shown here, so each step does nothing.
package com.amazon.device.ads;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class DTBAdMRAIDBannerController {
    public static void p(DTBAdMRAIDBannerController controller, ViewGroup container, boolean flag, ValueAnimator animator) {
    }

    public static void w(DTBAdMRAIDBannerController controller, ViewGroup container, boolean flag, ValueAnimator animator) {
    }
}
