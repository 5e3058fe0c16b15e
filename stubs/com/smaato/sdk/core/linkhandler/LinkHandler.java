// Stand-in for Smaato's internal class com.smaato.sdk.core.linkhandler.LinkHandler (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.linkhandler;

import java.util.List;

public final class LinkHandler {
    public static void c(LinkHandler handler, List urls) {
    }

    /** Hands a step of opening a link on: the stand-in runs it at once. */
    public static void a(Runnable step) {
        step.run();
    }

    /** Hands the other kind of step on: the stand-in runs it at once. */
    public static void d(Runnable step) {
        step.run();
    }
}
