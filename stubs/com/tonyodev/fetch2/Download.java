// Stand-in for Fetch2's download record com.tonyodev.fetch2.Download (the library is not served):
// the id, address and network setting that the app's download listeners read.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    String getUrl();

    int getNetworkType();
}
