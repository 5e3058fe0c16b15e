// Stand-in for Google datatransport's internal WorkScheduler (schedules the upload of a transport's pending events);
// datatransport is not served.
package com.ixvonix.lib;

public interface WorkScheduler {
    void schedule(UploadContext context, int attemptNumber, boolean force);
}
