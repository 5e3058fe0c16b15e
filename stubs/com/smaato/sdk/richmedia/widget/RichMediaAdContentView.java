// Stand-in for Smaato's internal class com.smaato.sdk.richmedia.widget.RichMediaAdContentView (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public interface Callback {
    }

    public static void c(RichMediaAdContentView view, Callback callback, com.smaato.sdk.core.util.Whatever value) {
    }

    public static void d(RichMediaAdContentView view, Callback callback, com.smaato.sdk.core.util.Whatever value) {
    }
}
