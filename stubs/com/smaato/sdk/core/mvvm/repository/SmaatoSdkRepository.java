// Stand-in for Smaato's internal class com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.mvvm.repository;

public final class SmaatoSdkRepository {
    public static void d(SmaatoSdkRepository repository, String key, com.smaato.sdk.core.util.fi.Consumer callback) {
    }

    public static void n(SmaatoSdkRepository repository, com.smaato.sdk.core.util.fi.Consumer callback) {
    }

    public static void m(com.smaato.sdk.core.util.fi.Consumer callback, Throwable error) {
    }

    public static void l(SmaatoSdkRepository repository, java.util.List values) {
    }

    public static void f(com.smaato.sdk.core.util.fi.Consumer callback) {
    }

    public static void o(com.smaato.sdk.core.util.fi.Consumer callback) {
    }
}
