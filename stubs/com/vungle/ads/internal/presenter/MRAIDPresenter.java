// Stand-in for Vungle's internal class com.vungle.ads.internal.presenter.MRAIDPresenter (in no served library): the static steps the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.presenter;

public abstract class MRAIDPresenter {
    public static void a(MRAIDPresenter presenter) {
    }

    public static void c(MRAIDPresenter presenter) {
    }

    public static void d(MRAIDPresenter presenter) {
    }

    public static void e(MRAIDPresenter presenter) {
    }

    public static void f(MRAIDPresenter presenter) {
    }
}
