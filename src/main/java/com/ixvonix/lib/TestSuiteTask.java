/*
 * Runs one of two static TestSuiteActivity calls for the held activity: type 0 runs c, and any
 * other value runs d.
 */
package com.ixvonix.lib;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask implements Runnable {
    public final int type;
    public final TestSuiteActivity activity;

    public TestSuiteTask(TestSuiteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.type == 0) {
            TestSuiteActivity.c(this.activity);
        } else {
            TestSuiteActivity.d(this.activity);
        }
    }
}
