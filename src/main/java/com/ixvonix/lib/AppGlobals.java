/*
 * Shared statics: one ApiConfig instance and a Lazy built from ApiProvider.REPORT_EVENT_API.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

public abstract class AppGlobals {

    public static final ApiConfig bus = new ApiConfig();

    public static final Lazy sharedLazy = CoroutineLauncher.lazy(ApiProvider.REPORT_EVENT_API);
}
