// Stand-in for a Firebase datatransport model class (datatransport is not served): the log event
// its encoder is registered for.
package com.ixvonix.lib;

public class ReportEvent {
}
