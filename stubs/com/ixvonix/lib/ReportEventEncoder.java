// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for ReportEvent.
package com.ixvonix.lib;

public final class ReportEventEncoder {
    public static final ReportEventEncoder INSTANCE = new ReportEventEncoder();

    private ReportEventEncoder() {
    }
}
