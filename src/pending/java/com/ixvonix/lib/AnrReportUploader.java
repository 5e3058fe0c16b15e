/*
 * Lists report files in the reports directory, loads each one, keeps the valid reports, sorts
 * them, and sends at most five as a JSON array under the name anr_reports, handing the full sorted
 * list to the callback. Any exception is recorded with CrashShieldTracker instead of propagating.
 * The upload is skipped when the class is already tracked or when com.facebook.internal.r0.y
 * returns true.
 */
package com.ixvonix.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReportUploader {
    public static final AtomicBoolean started;

    public static final void uploadAnrReports() {
        if (CrashShieldTracker.isTracked(AnrReportUploader.class)) {
            return;
        }

        try {
            if (com.facebook.internal.r0.y()) {
                return;
            }

            final File anrDir = InstrumentFiles.reportsDir();
            File[] listFiles;
            // A missing directory or a failed listing becomes an empty array, so the loop below
            // sees zero files instead of null.
            if (anrDir == null) {
                listFiles = new File[0];
            } else {
                listFiles = anrDir.listFiles(new com.facebook.internal.p0(3));
                if (listFiles == null) {
                    listFiles = new File[0];
                }
            }
            final List anrFiles = new ArrayList(listFiles.length);
            for (final File file : listFiles) {
                anrFiles.add(AnrReportLoader.load(file));
            }

            final Collection validReports = new ArrayList();
            final Iterator reportIterator = anrFiles.iterator();
            while (reportIterator.hasNext()) {
                final Object report = reportIterator.next();
                if (((AnrReport) report).isValid()) {
                    validReports.add(report);
                }
            }
            final List sortedWith = CollectionJoinUtil.sortedWith(new SwitchComparator(3), validReports);
            final JSONArray jsonArray = new JSONArray();
            // At most the first five reports are sent.
            final Iterator iterator = ClampUtils.rangeUntil(0, Math.min(sortedWith.size(), 5)).iterator();
            while (iterator.hasNext()) {
                // With 8 sorted reports the limit is min(8, 5) = 5, so the reports at indexes 0
                // through 4 are added.
                jsonArray.put(sortedWith.get(((PrimitiveIntIterator) iterator).nextInt()));
            }
            InstrumentFiles.sendReports("anr_reports", jsonArray, new AnrUploadCallback(sortedWith, 0));
        } catch (Throwable t) {
            CrashShieldTracker.recordCrash(AnrReportUploader.class, t);
        }
    }

    static {
        started = new AtomicBoolean(false);
    }
}
