// Stand-in for ironSource's com.ironsource.mediationsdk.testSuite.TestSuiteActivity: the SDK's test-suite
// screen, only passed along by the project's code.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
}
