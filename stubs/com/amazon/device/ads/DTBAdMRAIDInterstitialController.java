// Stand-in for Amazon's internal class com.amazon.device.ads.DTBAdMRAIDInterstitialController (in no served library): the static steps the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.amazon.device.ads;

public abstract class DTBAdMRAIDInterstitialController {
    public static void e(DTBAdMRAIDInterstitialController controller) {
    }

    public static void f(DTBAdMRAIDInterstitialController controller) {
    }

    public static void g(DTBAdMRAIDInterstitialController controller) {
    }

    public static void h(DTBAdMRAIDInterstitialController controller) {
    }

    public static void i(DTBAdMRAIDInterstitialController controller) {
    }

    public static void j(DTBAdMRAIDInterstitialController controller) {
    }

    public static void k(DTBAdMRAIDInterstitialController controller) {
    }

    public static void l(DTBAdMRAIDInterstitialController controller) {
    }
}
