// Stand-in for Fetch2's stored download row com.tonyodev.fetch2.database.DownloadInfo (the library
// is not served): the download's id, address and network setting.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;

public class DownloadInfo implements Download {
    public int id;
    public String url = "";
    public int networkType;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getNetworkType() {
        return networkType;
    }
}
