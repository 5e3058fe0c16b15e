// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for BatchReport.
package com.ixvonix.lib;

public final class BatchReportEncoder {
    public static final BatchReportEncoder INSTANCE = new BatchReportEncoder();

    private BatchReportEncoder() {
    }
}
