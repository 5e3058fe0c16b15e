// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for ReportRequest.
package com.ixvonix.lib;

public final class ReportRequestEncoder {
    public static final ReportRequestEncoder INSTANCE = new ReportRequestEncoder();

    private ReportRequestEncoder() {
    }
}
