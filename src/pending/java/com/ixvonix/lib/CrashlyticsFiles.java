/*
 * Accessors for a set of report directories named by stage, and for a report's ApplicationExitInfo
 * from the Crashlytics report model.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public interface CrashlyticsFiles {
    CrashlyticsReport.ApplicationExitInfo getApplicationExitInfo();

    File getCompleteReportsDir();

    File getFinalizedReportsDir();

    File getInvalidReportsDir();

    File getNativeReportsDir();

    File getOpenSessionsDir();

    File getReportsDir();
}
