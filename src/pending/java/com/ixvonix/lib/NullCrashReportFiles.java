/*
 * Gives CrashlyticsFiles users no locations at all: the six directory getters name no folder and
 * getApplicationExitInfo reports no exit. Code that opens, lists or reads any of these results
 * must check for null first, or it fails with NullPointerException.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

/**
 * Provides no crash report files; every accessor returns {@code null}.
 */
public final class NullCrashReportFiles implements CrashlyticsFiles {

    @Override
    public File getCompleteReportsDir() {
        return null;
    }

    @Override
    public File getFinalizedReportsDir() {
        return null;
    }

    @Override
    public File getInvalidReportsDir() {
        return null;
    }

    @Override
    public File getNativeReportsDir() {
        return null;
    }

    @Override
    public File getOpenSessionsDir() {
        return null;
    }

    @Override
    public File getReportsDir() {
        return null;
    }

    @Override
    public CrashlyticsReport.ApplicationExitInfo getApplicationExitInfo() {
        return null;
    }
}
