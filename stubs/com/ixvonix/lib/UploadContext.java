// Stand-in for Google datatransport's internal TransportContext (which backend and priority a batch of events goes
// to), as the project's upload scheduling names it; datatransport is not served.
package com.ixvonix.lib;

public class UploadContext {
}
