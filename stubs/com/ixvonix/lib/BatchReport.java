// Stand-in for a Firebase datatransport model class (datatransport is not served): the batched log request
// its encoder is registered for.
package com.ixvonix.lib;

public class BatchReport {
}
