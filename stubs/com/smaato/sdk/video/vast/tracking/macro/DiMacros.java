// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.tracking.macro.DiMacros (in no served library): the
// registration steps the project's consumer calls. The SDK is absent, so nothing is registered.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiMacros {
    public static void o(DiRegistry registry) {
    }

    public static void c(DiRegistry registry) {
    }
}
