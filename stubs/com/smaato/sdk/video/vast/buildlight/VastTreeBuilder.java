// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.buildlight.VastTreeBuilder (in no served library): the
// member the project's consumer calls. No VAST is parsed here, so the step does nothing.
package com.smaato.sdk.video.vast.buildlight;

public class VastTreeBuilder {
    public static void a(java.util.Set results, com.smaato.sdk.video.fi.NonNullConsumer consumer, VastResult result) {
    }
}
