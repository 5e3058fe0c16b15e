// Stand-in for the Smaato SDK's internal com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {
    public static void c(ViewVisibilityObserver observer) {
    }

    public static void a(ViewVisibilityObserver observer, android.view.View view) {
    }

    public static void b(ViewVisibilityObserver observer, android.view.View view) {
    }
}
