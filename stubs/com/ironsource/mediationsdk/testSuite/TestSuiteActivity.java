// Stand-in for ironSource's com.ironsource.mediationsdk.testSuite.TestSuiteActivity: the SDK's test-suite
// screen, and the two internal steps the project's task
// calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
    }

    public static void d(TestSuiteActivity activity) {
    }
}
