/*
 * Declares the persistence contract for DownloadInfo records, with single and bulk writes, lookups
 * by several keys and a count. A DownloadInfoTracker delegate is set and read back through the
 * same object, and because it extends Closeable, owners release it with close() when done.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public interface DownloadDao extends Closeable {
    void delete(DownloadInfo downloadInfo);

    void deleteAll(List list);

    void clear();

    List get();

    List getDownloadsByStatus(int status);

    DownloadInfo getFirstDownload();

    List getDownloadsByGroup(int groupId);

    long getCount(boolean follower);

    DownloadInfo getDownloadByFile(String filePath);

    List getDownloadsByIds(List list);

    void insert(DownloadInfo downloadInfo);

    void insertAll(ArrayList downloads);

    KeyValuePair getPendingRequest(DownloadInfo download);

    void setDelegate(DownloadInfoTracker delegate);

    DownloadInfoTracker getDelegate();

    void update(DownloadInfo downloadInfo);
}
